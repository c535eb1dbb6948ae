/*
 * Opens the first road event in handling from the list and checks its detail header, its content
 * tab and its flow tab. In the flow tab it saves the handler's opinion on the link, after first
 * showing that an empty opinion is refused. Tabs are switched on the TabLayout, and the child
 * fragment behind each tab is found with child(). The final wait tells a reloaded flow apart from
 * the one first shown by the identity of its data item.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.road.HighwayContentFragment;
import com.evnovo.highwayplatform.frags.road.HighwayDetailFragment;
import com.evnovo.highwayplatform.frags.road.HighwayFlowFragment;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A road event's row opens its detail, content and handling flow; the handler closes his link with an opinion. */
@RunWith(RobolectricTestRunner.class)
public class RoadEventFlowTest extends RoadSupport {

    @Test
    public void detailShowsContentAndFlowAndSavesTheOpinion() {
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        RecyclerView list = shown(main, HighwayListFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(list, 2);
        later();
        // Row 0 is LZ0003, the event in handling at the 大队审核 link.
        row(list, 0).performClick();

        HighwayDetailFragment detail = shown(main, HighwayDetailFragment.class);
        View head = detail.getView();
        // The header fills in after the detail loads, so the test waits for the event number
        // before reading the other fields.
        waitFor("the detail", () -> text(head, R.id.tv_number).equals("事件编号：LZ0003"));
        assertEquals("状态：处理中", text(head, R.id.tv_statusName));
        assertEquals("流程环节：大队审核", text(head, R.id.tv_node));
        ((com.google.android.material.tabs.TabLayout) head.findViewById(R.id.tab_gank)).getTabAt(1).select();
        // child() blocks until the content fragment has a view, since the tab's fragment is
        // created only after the tab is selected.
        View content = child(detail, HighwayContentFragment.class).getView();
        waitFor("the content tab", () -> text(content, R.id.tv_desc).equals("路面抛洒物"));
        assertEquals("处理中", text(content, R.id.tv_status));
        assertEquals("K5处", text(content, R.id.tv_position));
        assertEquals("2024-05-03 11:00:00", text(content, R.id.tv_findDate));   // found then, entered at 11:05

        ((com.google.android.material.tabs.TabLayout) head.findViewById(R.id.tab_gank)).getTabAt(0).select();
        RecyclerView flow = child(detail, HighwayFlowFragment.class).getView().findViewById(R.id.mRecyclerView);
        Object typedInto = rows(flow, 2).getData().get(1);     // the link as loaded before the opinion is saved
        // Row 0 is the entry link and shows who entered the event.
        assertEquals("录入人员：执法员", text(row(flow, 0), R.id.tv_userName));
        View mine = row(flow, 1);
        assertEquals("大队审核", text(mine, R.id.tv_displayName));
        assertEquals("an end link asks for no next link", View.GONE, mine.findViewById(R.id.ll_nextNode).getVisibility());

        // no opinion: nothing is sent
        later();
        // Tapped with an empty opinion: only the toast asking for one appears, and the flow is not
        // saved.
        mine.findViewById(R.id.btn_complete).performClick();
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());

        ((EditText) mine.findViewById(R.id.edit_record)).setText("已清理，同意结案");
        later();
        mine.findViewById(R.id.btn_complete).performClick();
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reloaded flow comes from the server with the opinion kept
        waitFor("the reload", () -> rows(flow, 2) != null && rows(flow, 2).getData().get(1) != typedInto
                && "已清理，同意结案".equals(text(row(flow, 1), R.id.edit_record)));
    }

    /**
     * Polls the parent's child fragments until one of this class has a view, then returns the
     * first instance of that class.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        waitFor(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
