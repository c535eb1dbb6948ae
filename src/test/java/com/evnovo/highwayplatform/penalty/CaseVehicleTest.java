/*
 * Checks the case-vehicle list and detail screens against the seeded stays: two of one car and one
 * of another. openList logs in, waits for the dictionary cache, and pushes CaseCarListFragment
 * onto the main stack. open waits for all three rows before clicking one and returns the detail
 * fragment's view. The first test reads a finished stay's weighing, police check, road case and
 * fines, opens an attachment, and folds sections. The second reads a parked stay with only a
 * weighing. The third narrows the list by plate, then through the filter drawer by status and
 * dates, and resets it.
 */
package com.evnovo.highwayplatform.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.frags.casecar.CaseCarDetailFragment;
import com.evnovo.highwayplatform.frags.casecar.CaseCarListFragment;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Case vehicles. Nothing in the app opens CaseCarListFragment (no home code or switch case names it): it is
 * started on the main stack directly, as the home screen starts its siblings.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseVehicleTest extends PenaltyTestSupport {

    /** Logs in, lets the main screen fill the dictionary cache the rows' names come from, and starts the list. */
    private static MainActivity openList() {
        // The order matters: the rows' names come from the dictionary cache, so the list is
        // started only after parking statuses are in it.
        MainActivity main = login("admin", "Admin@123");
        waitFor("the dictionary cache", () -> !DbDao.getCategoryType(DbDao.PARKING_STATUS).isEmpty());
        startOnMainStack(main, CaseCarListFragment.newInstance());
        return main;
    }

    private static View list(MainActivity main) {
        return shown(main, CaseCarListFragment.class).getView();
    }

    /**
     * Waiting for three rows first makes sure position exists; the detail is found as the fragment
     * now shown.
     */
    private static View open(MainActivity main, int position) {
        RecyclerView rows = list(main).findViewById(R.id.mRecyclerView);
        rows(rows, 3);
        row(rows, position).performClick();
        return shown(main, CaseCarDetailFragment.class).getView();
    }

    @Test
    public void aStayShowsItsWeighingPoliceRoadAndTransportRecords() {
        MainActivity main = openList();
        View list = list(main);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 3);
        assertEquals("涉案车辆", text(list, R.id.tv_status));
        // The car 湘A90001 has two stays, the parked one at row 0 and the one that has left at row
        // 2.
        assertEquals(List.of("湘A90001", "湘A90002", "湘A90001"), column(rows, R.id.tv_carNumber));
        assertEquals("进场时间：2024-06-01 08:00:00", rowText(rows, 2, R.id.tv_enterTime));
        assertEquals("出场时间：2024-06-03 17:00:00", rowText(rows, 2, R.id.tv_exitTime));
        assertEquals(List.of("在场", "在场", "已离场"), column(rows, R.id.tv_nodeName));
        assertEquals(List.of("示例停车场一", "示例停车场二", "示例停车场一"), column(rows, R.id.tv_siteName));

        // Row 2 is the stay that has left, the one with every section filled.
        View detail = open(main, 2);
        assertEquals(List.of("湘A90001", "已离场", "示例停车场一", "三轴车"), List.of(text(detail, R.id.tv_carNumber),
                text(detail, R.id.tv_nodeName), text(detail, R.id.tv_siteName), text(detail, R.id.tv_axis)));
        // Each section of the detail arrives on its own, so each is waited on through a field it
        // fills before its values are compared.
        waitFor("the weighing", () -> !text(detail, R.id.tv_weight_time).isEmpty());
        // The overweight is total minus limit, 58.0 − 49.0 = 9.0. The overrun is 9.0 / 49.0 × 100
        // = 18.367, shown rounded as 18.37.
        assertEquals(List.of("58.0", "9.0", "49.0", "18.37", "砂石"), List.of(text(detail, R.id.tv_allWeight), text(detail, R.id.tv_overweight),
                text(detail, R.id.tv_limitWeight), text(detail, R.id.tv_overrun), text(detail, R.id.tv_goodsName)));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.img_recycler)).getAdapter().getItemCount());

        waitFor("the police check", () -> !text(detail, R.id.tv_audit_status).isEmpty());
        assertEquals(List.of("已处置", "交警甲", "通过", "交警乙"), List.of(text(detail, R.id.tv_audit_status),
                text(detail, R.id.tv_audit_one_person), text(detail, R.id.tv_audit_one_result), text(detail, R.id.tv_audit_two_person)));

        waitFor("the road case", () -> !text(detail, R.id.tv_road_number).isEmpty());
        // The fine amount shows "--" while the score shows 6.
        assertEquals(List.of("卸载后放行", "LZ20240601001", "6", "--"), List.of(text(detail, R.id.tv_road_content),
                text(detail, R.id.tv_road_number), text(detail, R.id.tv_road_score), text(detail, R.id.tv_road_fineMoney)));
        assertEquals("示例市治超站", text(detail, R.id.tv_road_delDept));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.file_recycler)).getAdapter().getItemCount());

        // The fines list: row 0 has no amount and 无 as its file, and row 1 has 200.0 and 附件1.
        RecyclerView fines = detail.findViewById(R.id.recyclerView);
        rows(fines, 2);
        assertEquals(List.of("处罚记录1", "处罚记录2"), column(fines, R.id.tv_record_number));
        assertEquals(List.of("", "200.0"), column(fines, R.id.tv_fineMoney));
        assertEquals(List.of("无", "附件1"), column(fines, R.id.tv_file1));
        assertEquals("未随车携带道路运输证", rowText(fines, 1, R.id.tv_rule_content));
        assertEquals("示例市治超站", rowText(fines, 1, R.id.tv_deal_dept));
        View fine = row(fines, 1);
        assertNotNull(fine.findViewById(R.id.iv_mark));                  // the row's mark, the anchor its attachments open from
        // Clicking the attachment text of row 1 opens it, here in the image viewer.
        fine.findViewById(R.id.tv_file1).performClick();
        assertTrue(popup(main) instanceof ImageViewerPopupView);          // a photo: the image viewer

        // Each tap toggles its section, so tapping the weighing header twice brings the section
        // back.
        tap(detail, R.id.tv_weight_visible);                              // sections fold and unfold
        assertEquals(View.GONE, detail.findViewById(R.id.ll_case_car_weight_info).getVisibility());
        tap(detail, R.id.tv_trans_visible);
        assertEquals(View.GONE, fines.getVisibility());
        tap(detail, R.id.tv_weight_visible);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_case_car_weight_info).getVisibility());
    }

    @Test
    public void aStayWithOnlyAWeighingLeavesTheOtherSectionsEmpty() {
        MainActivity main = openList();
        View detail = open(main, 1);                                      // 湘A90002, still parked
        assertEquals("湘A90002", text(detail, R.id.tv_carNumber));
        // With no exit, only the label is shown.
        assertEquals("出场时间：", text(detail, R.id.tv_exitTime));
        waitFor("the weighing", () -> "29.03".equals(text(detail, R.id.tv_overrun)));
        waitFor("the road case's empty answer", () -> text(detail, R.id.tv_road_score).isEmpty());   // over the layout's "--"
        // A stay with only a weighing has no photos, no police check, no road case and no fines.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.img_recycler)).getAdapter().getItemCount());
        assertEquals(List.of("", "", "", ""), List.of(text(detail, R.id.tv_audit_status), text(detail, R.id.tv_road_number),
                text(detail, R.id.tv_road_score), text(detail, R.id.tv_road_fineMoney)));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void plateStatusAndEntryAndExitTimesNarrowTheList() {
        MainActivity main = openList();
        View list = list(main);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 3);
        // The plate search leaves only the one stay of 湘A90002.
        search(list, R.id.edit_search, "湘A90002");
        waitFor("one stay", () -> column(rows, R.id.tv_carNumber).equals(List.of("湘A90002")));

        list.findViewById(R.id.iv_high_search).performClick();           // still parked: two stays
        View drawer = popup(main);
        // The drawer's status row 在场 is chosen before searching. The result lists both parked
        // stays, including 湘A90001, so the plate search no longer applies.
        clickRow(drawer.findViewById(R.id.status_recycler), R.id.btn_title, "在场");
        drawer.findViewById(R.id.btn_search).performClick();
        waitFor("still parked", () -> column(rows, R.id.tv_carNumber).equals(List.of("湘A90001", "湘A90002")));

        list.findViewById(R.id.iv_high_search).performClick();           // and entered from 4 June: one
        drawer = popup(main);
        // An entry start of 2024-06-04 leaves only the parked stay entered 2024-06-05.
        pickDate(main, drawer, R.id.ll_StartTime, "2024-06-04 00:00:00");
        drawer.findViewById(R.id.btn_search).performClick();
        waitFor("entered from 4 June", () -> column(rows, R.id.tv_enterTime).equals(List.of("进场时间：2024-06-05 08:00:00")));

        list.findViewById(R.id.iv_high_search).performClick();           // and left by 4 June: none, it is still parked
        drawer = popup(main);
        // Setting an exit end of 2024-06-04 gives no rows, because the parked stay has no exit
        // time.
        pickDate(main, drawer, R.id.ll_exitEndTime, "2024-06-04 00:00:00");
        drawer.findViewById(R.id.btn_search).performClick();
        // An empty result hides swipeLayout in favour of the empty view instead of leaving zero
        // rows shown.
        waitFor("the empty view", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);

        list.findViewById(R.id.iv_high_search).performClick();           // reset: every stay again
        // Reset drops every drawer filter, so the list shows all three stays again.
        popup(main).findViewById(R.id.btn_reset).performClick();
        waitFor("every stay", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
    }
}
