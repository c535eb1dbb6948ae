package com.evnovo.highwayplatform.stats;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/** Drives the statistics screens: home tiles, screens on the main stack, month pickers, tables. */
abstract class StatsSupport extends AppTestSupport {

    static RecyclerView homeGrid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    /** The position of the home tile whose switch id (HomeIconBen role) is given, or -1. */
    static int tile(MainActivity main, int role) {
        List<?> tiles = ((BaseQuickAdapter<?, ?>) homeGrid(main).getAdapter()).getData();
        for (int i = 0; i < tiles.size(); i++) {
            HomeIconBen t = (HomeIconBen) tiles.get(i);
            if (t.getItemType() == HomeIconBen.TYPE_CONTENT && t.getUserRole() == role) return i;
        }
        return -1;
    }

    static void tapTile(MainActivity main, int role) {
        int at = tile(main, role);
        assertTrue("no tile " + role, at >= 0);
        row(homeGrid(main), at).performClick();
    }

    /** Starts a screen the code gives no way in on the main screen's stack, as its home tiles start theirs. */
    static <T extends SupportFragment> T open(MainActivity main, T screen) {
        ((MainMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.lay_container)).startBrotherFragment(screen);
        return shown(main, screen.getClass());
    }

    /** The fragment of this class the activity shows once its view is up. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<?> type) {
        waitFor(type.getSimpleName(), () -> find(activity, type) != null);
        return (T) find(activity, type);
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return f;
        }
        return null;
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

    /** The rows of a statistics list once it holds n of them, each as "title number compare". */
    static List<String> cards(View root, int n) {
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n && !empty(root));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            View row = row(list, i);
            out.add(text(row, R.id.tv_title) + " " + text(row, R.id.tv_number) + " " + text(row, R.id.tv_compare));
        }
        return out;
    }

    /** Whether the screen's state view shows its empty state (暂无数据) instead of the content. */
    static boolean empty(View root) {
        MultiStateView state = root.findViewById(R.id.SimpleMultiStateView);
        if (state == null) return false;
        for (int i = 0; i < state.getChildCount(); i++) {
            View child = state.getChildAt(i);
            if (child instanceof TextView && "暂无数据".contentEquals(((TextView) child).getText())) return child.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /** Whether the screen's list or table holds rows. */
    static boolean filled(View root) {
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        SmartTable<?> table = root.findViewById(R.id.table) != null ? root.findViewById(R.id.table) : root.findViewById(R.id.case_table);
        return list != null ? list.getAdapter().getItemCount() > 0
                : table.getTableData() != null && table.getTableData().getT() != null && !table.getTableData().getT().isEmpty();
    }

    /**
     * Opens the month picker with a tap on view id and confirms the month typed (yyyy-MM), once the screen shows its
     * first answer (that answer arriving late would otherwise overwrite the picked month's).
     */
    static void pickMonth(Activity activity, View root, int id, String month) {
        waitFor("the screen's first answer", () -> empty(root) || filled(root));
        tap(root.findViewById(id));
        BasePopupView picker = popup(activity);
        EditText input = (EditText) first(picker, EditText.class);
        input.setText(month);
        clickText(picker, "确定");
    }

    /** Clicks the view once the clicks before it have settled (ButterKnife lets one click through per main-loop turn). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The popup the activity shows on top (XPopup lays its popups over the content view). */
    static BasePopupView popup(Activity activity) {
        waitFor("a popup", () -> top(activity) != null);
        return top(activity);
    }

    static BasePopupView top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof BasePopupView ? (BasePopupView) last : null;
    }

    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first shown view whose text is exactly this. */
    static void clickText(View root, String text) {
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

    /** Taps the row of the popup's list that shows this text. */
    static void pickRow(View popup, String text) {
        RecyclerView list = (RecyclerView) first(popup, RecyclerView.class);
        waitFor("the list of " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text.equals(text(row, R.id.tvTitle))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The table's rows once it has n of them, each its cells' texts joined by "|". */
    static List<String> table(View root, int id, int n) {
        SmartTable<?> table = root.findViewById(id);
        waitFor(n + " table rows", () -> table.getTableData() != null && table.getTableData().getT().size() == n && !empty(root));
        List<String> out = new ArrayList<>();
        for (int r = 0; r < n; r++) {
            StringBuilder line = new StringBuilder();
            for (int c = 0; table.getCellInfo(r, c) != null; c++) line.append(c == 0 ? "" : "|").append(table.getCellInfo(r, c).value);
            out.add(line.toString());
        }
        return out;
    }

    /** The text colour the table gives a cell (0: the style's own). */
    static int cellColor(View root, int id, int row, int col) {
        SmartTable<?> table = root.findViewById(id);
        CellInfo cell = table.getCellInfo(row, col);
        return table.getConfig().getContentCellBackgroundFormat().getTextColor(cell);
    }
}
