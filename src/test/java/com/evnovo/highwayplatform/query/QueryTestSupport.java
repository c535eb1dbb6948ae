package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;


/** Drives the info-query screens: home tiles, fragments on the main stack, searches, list rows. */
public abstract class QueryTestSupport extends AppTestSupport {

    /** Logs in and taps the home tile whose switch id (HomeIconBen role) is given. */
    protected static MainActivity openTile(String account, String password, int role) {
        MainActivity main = login(account, password);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> tiles = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < tiles.size(); i++) {
            HomeIconBen tile = (HomeIconBen) tiles.get(i);
            if (tile.getItemType() == HomeIconBen.TYPE_CONTENT && tile.getUserRole() == role) at = i;
        }
        assertTrue("no tile " + role, at >= 0);
        row(grid, at).performClick();
        return main;
    }

    /** The fragment of this class the activity's stack shows once its view is up. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && !f.isHidden() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Types into the box and presses the keyboard's search key. */
    protected static void search(View root, int editId, String text) {
        EditText edit = root.findViewById(editId);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The list's adapter once it holds n items. */
    protected static BaseQuickAdapter<?, ?> rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The laid-out view of the item at this adapter position; a paged list that asks for its next page on the way gets it. */
    protected static View row(RecyclerView list, int position) {
        layout(list, position);
        if (list.getAdapter() instanceof LoadMoreModule) {
            BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule();
            waitFor("the next page", () -> more.getLoadMoreStatus() != LoadMoreStatus.Loading);
            layout(list, position);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void layout(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The popup the activity shows on top (XPopup lays its popups over the content view). */
    protected static BasePopupView popup(Activity activity) {
        waitFor("a popup", () -> top(activity) != null);
        return top(activity);
    }

    protected static BasePopupView top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BasePopupView ? (BasePopupView) last : null;
    }

    /** Clicks the first shown view whose text is exactly this. */
    protected static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Clicks the row whose view with this id shows the text. */
    protected static void clickRow(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(rowText(list, i, id))) {
                row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
