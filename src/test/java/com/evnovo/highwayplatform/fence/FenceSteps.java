package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Steps the fence tests share: open a home tile, find the screen it started, work its lists. */
abstract class FenceSteps extends AppTestSupport {

    /** Logs in and taps the home tile of this role id (MainOverRunFragment's switch). */
    static MainActivity openTile(String account, String password, int role) {
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 10);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int position = -1;
        for (int i = 0; i < tiles.size(); i++) if (((HomeIconBen) tiles.get(i)).getUserRole() == role) position = i;
        assertTrue("tile " + role + " shown", position >= 0);
        row(grid, position).performClick();
        return main;
    }

    /** The visible fragment of this class, once the app has shown it. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName() + " shown", () -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), type, found);
            return !found.isEmpty() && found.get(found.size() - 1).getView() != null;
        });
        return found.get(found.size() - 1);
    }

    private static <T> void collect(FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, out);
        }
    }

    /** The laid-out view of row position (scrolled to and laid out first). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        return holder.itemView;
    }

    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The adapter's rows once it has at least n. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The texts of the TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static AMap map(Fragment screen) {
        return ((MapView) screen.getView().findViewById(R.id.map)).getMap();
    }

    /** The objects of the markers the map shows (laid out on a phone-sized screen) that are of this type. */
    static <T> List<T> marked(AMap map, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) if (type.isInstance(m.getObject())) out.add(type.cast(m.getObject()));
        return out;
    }

    /** Taps the first shown marker whose object is of this type and passes the check. */
    static <T> void tapMarker(AMap map, Class<T> type, Predicate<T> which) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (type.isInstance(m.getObject()) && which.test(type.cast(m.getObject()))) {
                map.performMarkerClick(m);
                return;
            }
        }
        throw new AssertionError("no such " + type.getSimpleName() + " marker");
    }

    /** Types into the search field and presses the keyboard's search key. */
    static void search(View root, int id, String text) {
        EditText edit = root.findViewById(id);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A tap after a pause, so the app's guards against double taps (TimeUtils.isFastClick) let it through. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("tapped " + view, view.performClick());
    }

    /** Whether the backend holds the warning of this id at this status. */
    static boolean warningAt(String id, int status) {
        return stored("fenceWarning").stream().anyMatch(w -> w.get("id").getAsString().equals(id) && w.get("status").getAsInt() == status);
    }

    /** What the backend replacement holds in this collection, newest first. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> stored(String collection) {
        try {
            Field field = server.getClass().getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(server);
            Method find = store.getClass().getDeclaredMethod("find", String.class, Map.class);
            find.setAccessible(true);
            return (List<JsonObject>) find.invoke(store, collection, Map.of());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The user picks a photo in the gallery the app opened (PictureSelector hands it to the app's callback);
     * returns once the app has uploaded it.
     */
    static void pickPhoto() {
        int uploaded = stored("sysAttach").size();
        try {
            File photo = File.createTempFile("car-head", ".jpg");
            Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // stored, and the app's loading dialog closed on the answer
        waitFor("the photo uploaded", () -> stored("sysAttach").size() > uploaded && !ShadowDialog.getLatestDialog().isShowing());
    }

    static void waitForToast(String text) {
        try {
            waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last was " + ShadowToast.getTextOfLatestToast());
        }
    }
}
