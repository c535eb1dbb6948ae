package com.evnovo.highwayplatform.general;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.locate.HuaWeiLocation;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Drives the general screens (road maintenance, video monitoring, laws) as a user does: home tiles, popups, list rows, the picture picker. */
final class Screens {
    private Screens() {
    }

    /** Clicks a view and lets the main thread run (ButterKnife ignores further clicks until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the home tile with this name, as a finger on the grid does. */
    static void openTile(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        AppTestSupport.waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < items.size(); i++) if (name.equals(((HomeIconBen) items.get(i)).getName())) at = i;
        assertTrue("no tile " + name, at >= 0);
        clickRow(grid, at);
    }

    /** Scrolls a list to the row and clicks it. */
    static View clickRow(RecyclerView list, int position) {
        View row = row(list, position);
        tap(row);
        return row;
    }

    /** Waits for the list to show a row holding this text and clicks it. */
    static void clickRow(RecyclerView list, String text) {
        tap(row(list, text));
    }

    /** The row holding this text, once the list shows it. */
    static View row(RecyclerView list, String text) {
        AppTestSupport.waitFor("a row " + text, () -> rowOf(list, text) >= 0);
        return row(list, rowOf(list, text));
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** The rows of a BaseQuickAdapter list, without its load-more footer. */
    static int size(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static int rowOf(RecyclerView list, String text) {
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            if (texts(holder.itemView).contains(text)) return i;
        }
        return -1;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The popup of this type showing over the activity. */
    static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        AppTestSupport.waitFor(type.getSimpleName() + " to show", () -> find(root, type) != null);
        return find(root, type);
    }

    static <T extends BasePopupView> T find(ViewGroup root, Class<T> type) {
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (type.isInstance(child) && ((BasePopupView) child).isShow()) return type.cast(child);
        }
        return null;
    }

    /**
     * The device reports this position to the location service the app's HuaWeiLocation singleton listens to (it keeps
     * the application of the test that first used it, so the current application's service wouldn't reach it).
     */
    static void moveTo(double lat, double lng) throws Exception {
        Field client = HuaWeiLocation.class.getDeclaredField("fusedLocationProviderClient");
        client.setAccessible(true);
        Field manager = FusedLocationProviderClient.class.getDeclaredField("locationManager");
        manager.setAccessible(true);
        LocationManager service = (LocationManager) manager.get(client.get(HuaWeiLocation.getInstance()));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(service).simulateLocation(here);
    }

    /** The user taps the add-picture button and picks this picture in the picture selector it opens. */
    static void pickPicture(View addButton, String name) throws Exception {
        tap(addButton);
        File file = File.createTempFile("pick", name);
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F', 0, 1, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(name);
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }
}
