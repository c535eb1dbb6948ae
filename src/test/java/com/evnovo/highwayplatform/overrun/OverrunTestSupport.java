package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnovo.highwayplatform.factory.Account;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;


/** The overrun tests' support: a fresh backend per test, the home tiles, screens found in the running app. */
public abstract class OverrunTestSupport extends AppTestSupport {

    /** Each test starts from the seed, so what one test submits doesn't reach another. */
    @Before
    public void freshBackend() throws IOException {
        server.stop();
        serveFromSeed();
    }

    /** Clicks the home tile of this role id (HomeIconBen userRole) and returns the screen it opens. */
    public static <T extends Fragment> T openTile(MainActivity main, int role, Class<T> screen) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((HomeIconBen) adapter.getData().get(i)).getUserRole() == role) position = i;
        }
        if (position < 0) throw new AssertionError("no home tile " + role);
        adapter.getOnItemClickListener().onItemClick(adapter, grid, position);
        return shown(main, screen);
    }

    /** The fragment of this class the activity now holds (at any depth). */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> screen) {
        List<T> found = new ArrayList<>();
        waitFor(screen.getSimpleName() + " shown", () -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), screen, found);
            return !found.isEmpty() && found.get(found.size() - 1).getView() != null;
        });
        return found.get(found.size() - 1);
    }

    private static <T> void collect(FragmentManager fm, Class<T> screen, List<T> found) {
        for (Fragment f : fm.getFragments()) {
            if (screen.isInstance(f) && !f.isRemoving()) found.add(screen.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), screen, found);
        }
    }

    /** The rows of a list once it holds n of them, each turned into text by row. */
    public static <T> List<String> rows(RecyclerView list, int n, Function<T, String> row) {
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            @SuppressWarnings("unchecked") T t = (T) item;
            out.add(row.apply(t));
        }
        return out;
    }

    /** Waits until a list shows these rows (each turned into text by row), and fails with what it shows if it doesn't. */
    public static <T> void assertRows(List<String> expected, RecyclerView list, Function<T, String> row) {
        List<String> now = new ArrayList<>();
        try {
            waitFor("rows " + expected, () -> {
                now.clear();
                if (list.getAdapter() == null) return false;
                for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    @SuppressWarnings("unchecked") T t = (T) item;
                    now.add(row.apply(t));
                }
                return now.equals(expected);
            });
        } catch (AssertionError e) {
            assertEquals(expected, now);
        }
    }

    /** Taps row i of a BaseQuickAdapter list, as its item click listener gets it. */
    public static void tapRow(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > i);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertNotNull("no item click on " + list, adapter.getOnItemClickListener());
        adapter.getOnItemClickListener().onItemClick(adapter, list, i);
        idle();
    }

    /** Clicks a view, a second after the last click (the screens drop clicks closer than that). */
    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        idle();
    }

    /** Waits until the activity finishes (some screens close a little after their answer arrives). */
    public static void waitClosed(Activity activity) {
        waitFor(activity.getClass().getSimpleName() + " to close", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.isFinishing();
        });
    }

    /** Waits until no request is under way and their answers are handled (a user acts on a screen that has loaded). */
    public static void settle() {
        waitFor("the requests to be answered", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The popup of this class last laid over the activity (XPopup adds each to android.R.id.content). */
    public static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        waitFor(type.getSimpleName() + " shown", () -> {
            for (int i = root.getChildCount() - 1; i >= 0; i--) if (type.isInstance(root.getChildAt(i))) return true;
            return false;
        });
        for (int i = root.getChildCount() - 1; ; i--) if (type.isInstance(root.getChildAt(i))) return type.cast(root.getChildAt(i));
    }

    /** Types into a search box and presses the keyboard's search key. */
    public static void search(View root, int id, String text) {
        EditText box = root.findViewById(id);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Waits until the main screen has loaded the dictionary into the app's local store (the highway status tabs read it). */
    public static void dictionaryLoaded(FragmentActivity main) {
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preference", Context.MODE_PRIVATE);
        waitFor("the dictionary", () -> prefs.getBoolean("is_all_param", false));
    }

    /** The titles of a TabLayout. */
    public static List<String> tabs(View root, int id) {
        TabLayout tabs = root.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** Shows page i of a ViewPager and returns its fragment. */
    public static <T extends Fragment> T page(View root, int id, int i, Class<T> type) {
        ViewPager pager = root.findViewById(id);
        pager.setCurrentItem(i, false);
        idle();
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        waitFor(type.getSimpleName() + " page", () -> f.isResumed() && f.getView() != null);
        return type.cast(f);
    }

    /** Answers 确定 in the confirmation the screen asked. */
    public static void confirm(Activity activity) {
        View yes = withText(popup(activity, ConfirmPopupView.class), "确定");
        assertNotNull("no 确定 in the confirmation", yes);
        yes.performClick();
        idle();
    }

    /** The text of the last toast. */
    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row showing this text (its nearest clickable ancestor), once it shows. */
    public static void tapText(View root, String text) {
        waitFor("\"" + text + "\" shown", () -> withText(root, text) != null);
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        idle();
    }

    /** What the backend answers the logged-in user for a GET of this path and query (its data, as JSON). */
    public static JsonElement server(String pathAndQuery) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        http.setRequestProperty("Blade-Auth", Account.getToken());
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The activity's window content. */
    public static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the add cell of a photo grid (GridNetImageAdapter) and picks a photo in the picture selector it opens. */
    public static void addPhoto(RecyclerView grid, String name) throws IOException {
        waitFor("the add cell", () -> grid.getChildCount() > 0);
        GridNetImageAdapter photos = (GridNetImageAdapter) grid.getAdapter();
        int before = photos.getData().size();
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        idle();
        launchedPictureSelector();
        pickPhoto(name);
        waitFor("the photo uploaded", () -> photos.getData().size() > before);
    }

    /** Takes the picture selector off the started activities (the test picks in it through pickPhoto). */
    public static void launchedPictureSelector() {
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("the picture selector opens", selector != null && selector.getComponent().getClassName().startsWith("com.luck.picture"));
    }

    /** Picks a photo in the picture selector the screen opened, as a user would choose one in the gallery. */
    public static void pickPhoto(String name) throws IOException {
        File photo = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/jpeg");
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        // the screen uploads it under its loading dialog
        waitFor("the upload", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
