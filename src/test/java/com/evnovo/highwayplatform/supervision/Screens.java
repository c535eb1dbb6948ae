package com.evnovo.highwayplatform.supervision;

import static com.evnovo.highwayplatform.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.factory.locate.HuaWeiLocation;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.luck.picture.lib.config.SelectorProviders;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.popup.TimePickerPopup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Drives the supervision screens as a user would: home tiles, list rows, popups, pickers, photos and location fixes. */
final class Screens {
    private Screens() {
    }

    /** Logs in and opens the home tile of that name; answers the main screen. */
    static MainActivity openTile(String account, String password, String tile) {
        MainActivity main = AppTestSupport.login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (tile.equals(((HomeIconBen) items.get(i)).getName())) {
                row(grid, i).performClick();
                return main;
            }
        }
        throw new AssertionError("no home tile " + tile);
    }

    /** The shown fragment of this type, once it is there (searching the children of shown fragments too). */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName() + " shown", () -> {
            found.clear();
            collect(activity.getSupportFragmentManager(), type, found);
            return !found.isEmpty() && found.get(found.size() - 1).getView() != null;
        });
        return found.get(found.size() - 1);
    }

    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, List<T> found) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || f.isHidden()) continue;
            if (type.isInstance(f)) found.add(type.cast(f));
            collect(f.getChildFragmentManager(), type, found);
        }
    }

    /** The row's view at this position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            frame();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the shown rows' views with this id read these texts (none while the list is hidden). */
    static void assertRows(RecyclerView list, int id, String... expected) {
        List<String> want = Arrays.asList(expected), seen = new ArrayList<>();
        try {
            waitFor("rows " + want, () -> {
                seen.clear();
                seen.addAll(rowTexts(list, id));
                return want.equals(seen);
            });
        } catch (AssertionError e) {
            assertEquals(want, seen);
        }
    }

    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null || !list.isShown()) return texts;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.getItemViewType() == BaseQuickAdapter.LOAD_MORE_VIEW) continue;   // a paged list's footer
            texts.add(holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Lets the main looper draw a frame (layout passes run on the choreographer's clock). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Clicks the view with this id a little over a second after the last tap (the app drops taps a second apart). */
    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        // a person taps a screen whose requests have been answered (answers can otherwise come back out of order)
        waitFor("the requests to be answered", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** The shown popup of this type. */
    static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName() + " shown", () -> {
            found.clear();
            for (int i = 0; i < content.getChildCount(); i++) {
                if (type.isInstance(content.getChildAt(i))) found.add(type.cast(content.getChildAt(i)));
            }
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    static boolean showing(Activity activity, Class<? extends BasePopupView> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) if (type.isInstance(content.getChildAt(i))) return true;
        return false;
    }

    /** Types the time into the shown time picker (null: keeps the one it shows) and confirms it. */
    static void pickTime(Activity activity, String time) {
        TimePickerPopup picker = popup(activity, TimePickerPopup.class);
        if (time != null) find(picker, EditText.class, v -> true).setText(time);
        find(picker, Button.class, b -> "确定".contentEquals(b.getText())).performClick();
        waitFor("time picked", () -> !showing(activity, TimePickerPopup.class));
    }

    /** The first view of this type under root that matches. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a toast with this text since the last wait for one (toasts can follow each other quickly). */
    static void waitForToast(String text) {
        try {
            waitFor("toast " + text, () -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            assertEquals("latest toast", text, ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    /** Answers the picture selector the app opened with a new image file, as if the user had taken it. */
    static void pickPhoto(String name) throws IOException {
        App app = (App) RuntimeEnvironment.getApplication();
        waitFor("picture selector", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * A GPS fix for the app's location client. The client is a process-wide singleton made with the Application of
     * the first test that used it (here each test has its own), so the fix goes to that Application's LocationManager.
     */
    static void locate(double latitude, double longitude) throws ReflectiveOperationException {
        Field field = HuaWeiLocation.class.getDeclaredField("mContext");
        field.setAccessible(true);
        Context context = (Context) field.get(HuaWeiLocation.getInstance());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    /** The flow-law list once its first page has answered, so a tab tap can't be overtaken by that answer. */
    static View flowLaw(MainActivity main) {
        View root = shown(main, FlowLawFragment.class).getView();
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        waitFor("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return root;
    }
}
