package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/** Drives the control-task screens as a user would: home tiles, list rows, popups, map markers, the photo picker. */
abstract class ControlTestSupport extends AppTestSupport {

    /** The home tiles' names once the grid has loaded. */
    static List<String> tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) names.add(((HomeIconBen) item).getName());
        return names;
    }

    /** Taps the home tile with this name. */
    static void openTile(MainActivity main, String name) {
        int position = tiles(main).indexOf(name);
        assertTrue("no tile " + name, position >= 0);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, grid, position);
    }

    /** The visible fragment of this class in the activity (at any depth), once there is one. */
    static <T extends SupportFragment> T shown(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName() + " to show", () -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), type, found);
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    private static <T> void collect(FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((SupportFragment) f).isSupportVisible()) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, out);
        }
    }

    /** The list's plates once it holds these (in this order). */
    static List<InspectionItemBean> rows(RecyclerView list, String... plates) {
        List<String> want = List.of(plates);
        waitFor("rows " + want, () -> plates(list).equals(want));
        return new ArrayList<>(data(list));
    }

    @SuppressWarnings("unchecked")
    static List<InspectionItemBean> data(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<InspectionItemBean, ?>) list.getAdapter()).getData();
    }

    static List<String> plates(RecyclerView list) {
        List<String> plates = new ArrayList<>();
        for (InspectionItemBean item : data(list)) plates.add(item.getCarNo());
        return plates;
    }

    /** The bound row of the car with this plate, laid out. */
    static View row(RecyclerView list, String plate) {
        int position = plates(list).indexOf(plate);
        assertTrue("no row " + plate, position >= 0);
        return rowAt(list, position);
    }

    /** The bound row at this position, laid out. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's action button. */
    static void act(RecyclerView list, String plate) {
        View button = row(list, plate).findViewById(R.id.btn_del);
        waitFor("the screen to settle", () -> true);
        button.performClick();
    }

    /** Back from a screen the list opened: the list reloads as it shows again. */
    static void backTo(MainActivity main, RecyclerView list) {
        List<InspectionItemBean> before = data(list);
        main.onBackPressed();
        waitFor("the list to reload", () -> data(list) != before);
    }

    /** A user's tap: the looper runs first (ButterKnife ignores a second click before it has). */
    static void tap(View root, int id) {
        waitFor("the screen to settle", () -> true);
        root.findViewById(id).performClick();
        waitFor("the tap to be handled", () -> true);
    }

    /** Taps the topmost shown view that reads text (or the clickable view holding it), e.g. a popup's row. */
    static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" to show", () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    /** The map's markers holding objects of this type, zooming out with the screen's button (if it has one) until count show. */
    static List<Marker> markers(View root, AMap map, Class<?> type, int count) {
        List<Marker> found = new ArrayList<>();
        waitFor(count + " " + type.getSimpleName() + " markers", () -> {
            found.clear();
            for (Marker m : map.getMapScreenMarkers()) if (type.isInstance(m.getObject())) found.add(m);
            if (found.size() < count && root.findViewById(R.id.iv_reduce) != null) root.findViewById(R.id.iv_reduce).performClick();
            return found.size() == count;
        });
        return found;
    }

    /** Chooses a photo in the picker the app opened, as the gallery hands it back. */
    static void pickPhoto(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Waits until the app's loading dialog has gone. */
    static void waitLoaded() {
        waitFor("loading to end", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

}
