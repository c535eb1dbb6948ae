package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;



import me.yokeyword.fragmentation.SupportFragment;

/** Drives the on-site case, road-event and axle-weight screens. */
abstract class RoadSupport extends AppTestSupport {

    /** A fresh process holds no button codes of an earlier login (they live in a static map). */
    @org.junit.Before
    public void forgetButtonCodes() {
        com.evnovo.highwayplatform.factory.helper.UserBtnHelper.clearALL();
    }

    /** Logs in as admin and starts the screen on the main stack, as a tile would. */
    static MainActivity openOnMain(SupportFragment screen) {
        return openOnMain("admin", "Admin@123", screen);
    }

    static MainActivity openOnMain(String account, String password, SupportFragment screen) {
        MainActivity main = login(account, password);
        waitFor("the main menu", () -> main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()) != null);
        waitForButtonCodes();
        ((MainMenuFragment) main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()))
                .startBrotherFragment(screen);
        return main;
    }

    /** The home screen loads the role's button codes after login; the screens read them as they open. */
    static void waitForButtonCodes() {
        waitFor("the button codes", () -> com.evnovo.highwayplatform.factory.helper.UserBtnHelper.containsKey("xczc_firstTrial"));
    }

    /** The fragment of this class the activity's stack shows once its view is up. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The list's adapter once it holds n items. */
    static BaseQuickAdapter<?, ?> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The laid-out view of the item at this adapter position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Logs in and taps the home tile with this code (HomeModel), as a finger on the grid does. */
    static MainActivity openTile(String account, String password, int code) {
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 10);
        java.util.List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < tiles.size(); i++) if (((HomeIconBen) tiles.get(i)).getUserRole() == code) at = i;
        org.junit.Assert.assertTrue("tile " + code + " shown", at >= 0);
        row(grid, at).performClick();
        return main;
    }

    /** The user allows the app the location and storage it asks for (the form asks as it opens). */
    static void allowLocationAndPhotos() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The device reports this position to the location service the app's HuaWeiLocation singleton listens to (it keeps the
     * application of the test that first used it); waits until the road-event form has taken it.
     */
    static void located(com.evnovo.highwayplatform.activies.AddNewHighwayActivity form, double lat, double lng) throws Exception {
        java.lang.reflect.Field client = com.evnovo.highwayplatform.factory.locate.HuaWeiLocation.class.getDeclaredField("fusedLocationProviderClient");
        client.setAccessible(true);
        java.lang.reflect.Field manager = com.huawei.hms.location.FusedLocationProviderClient.class.getDeclaredField("locationManager");
        manager.setAccessible(true);
        android.location.LocationManager service = (android.location.LocationManager)
                manager.get(client.get(com.evnovo.highwayplatform.factory.locate.HuaWeiLocation.getInstance()));
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(service).simulateLocation(here);
        java.lang.reflect.Field bean = form.getClass().getDeclaredField("mBean");
        bean.setAccessible(true);
        waitFor("the form to take the position", () -> {
            try {
                return String.valueOf(lat).equals(((com.evnovo.highwayplatform.model.bean.road.HighwayItemBean) bean.get(form)).getLat());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Waits for this text under root and taps the row (the nearest clickable view) that holds it. */
    static void tapText(View root, String text) {
        waitFor("\"" + text + "\" shown", () -> findText(root, text) != null);
        View v = findText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        later();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id, a moment after the last tap. */
    static void tap(View root, int id) {
        later();
        root.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the list row (the RecyclerView's child) that shows this text: a tree's row opens its branch. */
    static void tapRow(View root, String text) {
        waitFor("a row " + text, () -> findText(root, text) != null);
        View v = findText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        later();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
