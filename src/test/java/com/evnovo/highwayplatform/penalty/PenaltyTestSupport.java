package com.evnovo.highwayplatform.penalty;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/** Drives the penalty screens: home tiles, fragments on the main stack, searches, list rows. */
abstract class PenaltyTestSupport extends AppTestSupport {

    /** The switch ids (HomeIconBen roles) of the home grid's items, a group title as -1. */
    static List<Integer> tileRoles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<Integer> roles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            HomeIconBen tile = (HomeIconBen) item;
            roles.add(tile.getItemType() == HomeIconBen.TYPE_CONTENT ? tile.getUserRole() : -1);
        }
        return roles;
    }

    /** Logs in and taps the home tile whose switch id is given. */
    static MainActivity openTile(String account, String password, int role) {
        MainActivity main = login(account, password);
        int at = tileRoles(main).indexOf(role);
        assertTrue("no tile " + role, at >= 0);
        row(main.findViewById(R.id.mRecyclerView), at).performClick();
        return main;
    }

    /** Starts a screen the app gives no way in on the main stack, as its siblings are started. */
    static void startOnMainStack(MainActivity main, me.yokeyword.fragmentation.SupportFragment screen) {
        ((MainMenuFragment) main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()))
                .startBrotherFragment(screen);
    }

    /** The fragment of this class the activity's stack shows once its view is up. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Types into the box and presses the keyboard's search key. */
    static void search(View root, int editId, String text) {
        EditText edit = root.findViewById(editId);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the view with this id and lets the main looper run, as between a person's taps. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list's adapter once it holds n items, laid out down to the last: a paged list asks for its next page on the
     * way (and a late one would cancel the next search's first page), so it has it before the test goes on.
     */
    static BaseQuickAdapter<?, ?> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        if (n > 0) row(list, n - 1);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The laid-out view of the item at this adapter position. */
    static View row(RecyclerView list, int position) {
        settle(list, position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Lays the list out down to this position; a paged list that asks for its next page on the way gets it. */
    private static void settle(RecyclerView list, int position) {
        layout(list, position);
        if (list.getAdapter() instanceof LoadMoreModule) {
            BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule();
            waitFor("the next page", () -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
            layout(list, position);
        }
    }

    private static void layout(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The popup the activity shows on top (XPopup lays its popups over the content view). */
    static BasePopupView popup(Activity activity) {
        waitFor("a popup", () -> top(activity) != null);
        return top(activity);
    }

    private static BasePopupView top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BasePopupView ? (BasePopupView) last : null;
    }

    /** Taps the view with this id in the filter drawer, types the date into the picker it opens and confirms it. */
    static void pickDate(Activity activity, View drawer, int id, String date) {
        pickTime(activity, drawer.findViewById(id), date);
    }

    /** Clicks the row whose view with this id shows the text. */
    static void clickRow(RecyclerView list, int id, String text) {
        waitFor("a row showing " + text, () -> column(list, id).contains(text));    // a drawer may fill its lists after it shows
        int at = column(list, id).indexOf(text);
        assertTrue("no row shows " + text, at >= 0);
        row(list, at).performClick();
    }

    /** The row texts of the view with this id, top to bottom (as far as the rows are laid out: it may be read while they change). */
    static List<String> column(RecyclerView list, int id) {
        settle(list, Math.max(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() - 1));
        layout(list, 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null || holder.itemView.findViewById(id) == null) break;
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}
