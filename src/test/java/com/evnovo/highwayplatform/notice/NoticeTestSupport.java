package com.evnovo.highwayplatform.notice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.lxj.xpopup.core.BasePopupView;


import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Drives the notice screens as a person would: home tile, list rows, form fields, pickers, the signature pad. */
abstract class NoticeTestSupport extends AppTestSupport {

    /** Each test starts from the seed: what one test stores or deletes doesn't reach the next. */
    @Before
    public void freshBackend() throws IOException {
        server.stop();
        serveFromSeed();
    }

    /** A test that points the printer at its own, deleted, file leaves the next tests the default printer-out.txt. */
    @After
    public void defaultPrinterOut() {
        System.clearProperty("printer.out");
    }

    /**
     * Logs in; answers the main screen once its tiles and this user's button codes have loaded (the codes of an earlier
     * login, kept in a static table, are dropped first so that the wait sees this user's).
     */
    static MainActivity home(String account, String password) {
        UserBtnHelper.clearALL();
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        waitFor("button codes", () -> UserBtnHelper.containsKey(MenuType.highway_firstTrial.value()));  // both roles have it
        return main;
    }

    /** Logs in and taps the home tile whose switch id (HomeIconBen role) is given. */
    static MainActivity openTile(String account, String password, int role) {
        MainActivity main = home(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            HomeIconBen tile = (HomeIconBen) tiles.get(i);
            if (tile.getItemType() == HomeIconBen.TYPE_CONTENT && tile.getUserRole() == role) {
                row(grid, i).performClick();
                return main;
            }
        }
        throw new AssertionError("no tile " + role);
    }

    /** Lets a moment pass, as between a person's taps (guards drop a second tap within a second). */
    public static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of this class the activity's stack shows once its view is up. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void search(View root, String text) {
        EditText edit = root.findViewById(R.id.edit_search);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The list's adapter once it holds n items. */
    static BaseQuickAdapter<?, ?> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> size(list) == n);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** How many items the list holds (a paged list's adapter counts its load-more footer too). */
    static int size(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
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

    static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The popup the activity shows on top (XPopup lays its popups over the content view). */
    static BasePopupView popup(Activity activity) {
        waitFor("a popup", () -> top(activity) != null);
        return top(activity);
    }

    static boolean popupShown(Activity activity) {
        return top(activity) != null;
    }

    private static BasePopupView top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BasePopupView ? (BasePopupView) last : null;
    }

    /** Clicks the first shown view whose text is exactly this (or the clickable view it sits in), once it shows. */
    static void clickText(View root, String text) {
        waitFor(text, () -> shows(root, text) != null);
        View v = shows(root, text);
        while (v != root && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        return null;
    }

    /** Opens the picker with this view and taps the row of its list that shows the text, once the list has loaded. */
    static void pick(Activity activity, int opener, String text) {
        later();
        click(activity, opener);
        BasePopupView picker = popup(activity);
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        waitFor(text + " in the picker", () -> position(list, text) >= 0);
        row(list, position(list, text)).performClick();
        waitFor("the picker to close", () -> !popupShown(activity));
    }

    private static int position(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            row(list, i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (((TextView) v).getText().toString().equals(text)) return i;
        }
        return -1;
    }

    /** Signs on the pad the view opens and saves the signature; answers once the upload has shown it. */
    static void sign(Activity activity, int opener) {
        later();
        click(activity, opener);
        BasePopupView pad = popup(activity);
        View path = pad.findViewById(R.id.mPathView);
        path.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        path.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        path.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 150, 0));
        path.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 80, 0));
        path.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 560, 200, 0));
        pad.findViewById(R.id.tv_save).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the ID-card reader's own toast (a toast with its own view). */
    static String readerToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.fenrolor.idcard.R.id.toast_tv)).getText().toString();
    }

    /** Taps submit and waits for the message it answers with (a new toast, not an earlier one with the same words). */
    static void submitSays(Activity activity, String expected) {
        ShadowToast.reset();
        later();
        click(activity, R.id.btn_Submit);
        assertToast(expected);
    }

    static void assertToast(String expected) {
        waitFor("the toast " + expected, () -> expected.equals(toast()));
        assertTrue(expected.equals(toast()));
    }
}
