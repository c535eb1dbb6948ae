/*
 * Checks the weighing-record screen behind home tile 10: the three listed weighings, the detail
 * screen a row pushes on the main stack, plate search, and a start/end time filter set in the
 * drawer. It also checks that the admin account gets both tiles 10 and 13, while the officer
 * account gets 13 but not 10. Each test logs in afresh and waits for rows through the shared
 * helpers. After a filter, it polls the rendered column until it matches, because the reload
 * arrives asynchronously.
 */
package com.evnovo.highwayplatform.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.casecar.CarWeightListFragment;
import com.evnovo.highwayplatform.frags.casecar.CaseWeightDetailFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weighing records (home tile 10): the list, its plate and time filters, a record's detail from the row's data. */
@RunWith(RobolectricTestRunner.class)
public class WeighingRecordTest extends PenaltyTestSupport {

    @Test
    public void listShowsTheWeighingsAndARowOpensItsDetail() {
        MainActivity main = openTile("admin", "Admin@123", 10);
        View list = shown(main, CarWeightListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The list holds exactly three weighings, and the last row is laid out before the test
        // goes on.
        rows(rows, 3);
        assertEquals("称重记录", text(list, R.id.tv_status));
        assertEquals(List.of("湘A80001", "湘A80002", "湘A80001"), column(rows, R.id.tv_carNumber));
        // The first weighing has no total weight, so its row shows only the label with nothing
        // after it.
        assertEquals(List.of("总重：", "总重：38.0", "总重：55.2"), column(rows, R.id.tv_weight));
        assertEquals("称重时间：2024-06-03 07:40:00", rowText(rows, 0, R.id.tv_enterTime));
        assertEquals("运输货物：煤炭", rowText(rows, 0, R.id.tv_goods));

        // Position 2 is the second weighing of 湘A80001, the one with a total of 55.2.
        row(rows, 2).performClick();
        View detail = shown(main, CaseWeightDetailFragment.class).getView();
        assertEquals("车辆详情", text(detail, R.id.tv_status));
        assertEquals("湘A80001", text(detail, R.id.tv_carNumber));
        assertEquals("WDS-01", text(detail, R.id.tv_nodeName));
        assertEquals("55.2", text(detail, R.id.tv_allWeight));
        // The asserted figures agree with one another: 55.2 − 6.2 = 49, and 6.2 / 49 ≈ 0.1265,
        // which shows as 12.65%.
        assertEquals("12.65%", text(detail, R.id.tv_overrun));
        assertEquals("6.2", text(detail, R.id.tv_overweight));
        // The view with id tv_axis is asserted to hold the company name.
        assertEquals("示例建材公司", text(detail, R.id.tv_axis));
        assertEquals("砂石", text(detail, R.id.tv_goodsName));
        // This record carries two images, so the image list has two items.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.img_recycler)).getAdapter().getItemCount());

        detail.findViewById(R.id.iv_back).performClick();                 // a record within its limit: nothing over
        // The list fragment's view is fetched again after going back, rather than reusing the
        // earlier reference.
        list = shown(main, CarWeightListFragment.class).getView();
        RecyclerView again = list.findViewById(R.id.mRecyclerView);
        rows(again, 3);
        row(again, 1).performClick();
        View within = shown(main, CaseWeightDetailFragment.class).getView();
        assertEquals("湘A80002", text(within, R.id.tv_carNumber));
        // When nothing is over the limit, overweight and overrun show "--" while the limit itself,
        // 43.0, is still shown.
        assertEquals(List.of("--", "--", "43.0"), List.of(text(within, R.id.tv_overweight), text(within, R.id.tv_overrun),
                text(within, R.id.tv_limitWeight)));
        // This record has no images, so the image list is empty.
        assertEquals(0, ((RecyclerView) within.findViewById(R.id.img_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void plateAndWeighingTimeNarrowTheList() {
        MainActivity main = openTile("admin", "Admin@123", 10);
        View list = shown(main, CarWeightListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 3);
        search(list, R.id.edit_search, "湘A80001");
        // Two weighings share this plate. The assertion polls because the search result replaces
        // the rows asynchronously.
        waitFor("two weighings", () -> column(rows, R.id.tv_carNumber).equals(List.of("湘A80001", "湘A80001")));

        search(list, R.id.edit_search, "湘Z00000");                       // no such plate
        // An unknown plate empties the list, and the empty state hides the swipe layout.
        waitFor("the empty view", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);

        list.findViewById(R.id.iv_high_search).performClick();           // the drawer: 1-2 June, any plate
        View drawer = popup(main);
        pickDate(main, drawer, R.id.ll_StartTime, "2024-06-01 00:00:00");
        pickDate(main, drawer, R.id.ll_EndTime, "2024-06-02 23:59:59");
        // The end-time label shows exactly the value typed into the picker, which confirms the
        // picker wrote it back to the drawer.
        assertEquals("2024-06-02 23:59:59", text(drawer, R.id.tv_EndTime));
        drawer.findViewById(R.id.btn_search).performClick();
        waitFor("the list again", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);
        // Only two weighings fall in the range, listed with the later one first.
        waitFor("1-2 June", () -> column(rows, R.id.tv_enterTime).equals(List.of("称重时间：2024-06-02 11:20:00", "称重时间：2024-06-01 09:10:00")));
    }

    @Test
    public void theTilesFollowTheRolesMenus() {
        // Each login builds the home grid from that account's menus, and tileRoles reads the
        // switch id of each content tile.
        List<Integer> admin = tileRoles(login("admin", "Admin@123"));
        assertTrue(admin.contains(10) && admin.contains(13));
        List<Integer> officer = tileRoles(login("officer", "Officer@123"));
        assertTrue(officer.contains(13));
        // The officer account has the penalty-record tile but not the weighing-record tile.
        assertFalse(officer.contains(10));
    }
}
