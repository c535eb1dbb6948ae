/*
 * Drives the road-event list, started on the main stack as admin, through its default 处理中 filter.
 * The first test checks how rows are drawn, deletes one event through the confirm popup and
 * refreshes to see the deletion kept. The second narrows the list by start time, then through the
 * search drawer's department. codes() turns the adapter's items into a string such as "[LZ0003]"
 * so that a whole list can be compared in one check.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.model.poptab.SearchHighwayListPopView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The road-event list (nothing in the app opens it: started on the main stack) shows, filters and deletes events. */
@RunWith(RobolectricTestRunner.class)
public class RoadEventListTest extends RoadSupport {

    @Test
    public void listsEventsInHandlingAndDeletesOne() {
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        HighwayListFragment fragment = shown(main, HighwayListFragment.class);
        View screen = fragment.getView();
        // The list opens filtered to events in handling.
        assertEquals("处理中", text(screen, R.id.tv_status));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        rows(list, 2);
        View first = row(list, 0);
        assertEquals("事件编号：LZ0003", text(first, R.id.tv_number));
        // The title joins the road name with the start stake and end stake, as in "K5+300-K6".
        assertEquals("G92杭甬高速K5+300-K6", text(first, R.id.tv_title));
        assertEquals("状态：处理中", text(first, R.id.tv_statusName));
        assertEquals("流程环节：大队审核", text(first, R.id.tv_node));
        // An event in handling offers no edit button; only drafts are edited.
        assertEquals(View.GONE, first.findViewById(R.id.btn_edit).getVisibility());

        later();
        first.findViewById(R.id.btn_delete).performClick();
        View root = main.getWindow().getDecorView();
        waitFor("the confirm popup", () -> findText(root, "是否删除该项") != null);
        // Confirms the delete; the adapter then drops to one item, LZ0001.
        findText(root, "确定").performClick();
        rows(list, 1);
        assertEquals("LZ0001", ((HighwayItemBean) rows(list, 1).getData().get(0)).getCode());
        // the server forgot it too: a pull to refresh brings back only the other event in handling
        java.util.List<?> before = rows(list, 1).getData();
        fragment.onRefresh();
        waitFor("the reload", () -> rows(list, 1).getData() != before);     // the refreshed answer, not the list it replaces
        assertEquals("LZ0001", ((HighwayItemBean) rows(list, 1).getData().get(0)).getCode());
    }

    @Test
    public void theTimeRangeAndTheDrawerFilterTheEvents() {
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        View screen = shown(main, HighwayListFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        rows(list, 2);
        pickTime(main, screen.findViewById(R.id.tv_startTime), "2024-05-02 00:00:00");   // LZ0001 was found on 05-01
        waitFor("LZ0003 alone", () -> "[LZ0003]".equals(codes(list)));

        // Opens the search drawer, which is shown on top of the activity, not inside the list's
        // view.
        tap(screen, R.id.iv_high_search);
        View drawer = shownOnTop(main, SearchHighwayListPopView.class);
        tap(drawer, R.id.ll_select_dept);
        tapText(main.getWindow().getDecorView(), "示例二市治超站");                    // LZ0003's is 示例市治超站
        tap(drawer, R.id.btn_search);
        waitFor("LZ0001 alone", () -> "[LZ0001]".equals(codes(list)));
    }

    /**
     * Collects each item's code in adapter order; an empty adapter gives "[]".
     */
    private static String codes(RecyclerView list) {
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (Object event : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) codes.add(((HighwayItemBean) event).getCode());
        return codes.toString();
    }
}
