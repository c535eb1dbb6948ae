/*
 * Exercises the penalty-record screen behind home tile 13 through the PenaltyTestSupport helpers:
 * each test logs in as admin, waits for the four listed records, then follows one path through
 * them. Rows are matched by plate and stage together, because one plate has two records. Clicking
 * a row launches ShowPunishRecordDetailActivity, whose tabs live as fragments in that activity's
 * own fragment manager and are looked up by type. The counts screen is pushed on the main stack
 * from the list's add icon and read only once its text has filled in. Going back reloads the list,
 * and the test detects this when the adapter's data list is replaced by a new object.
 */
package com.evnovo.highwayplatform.penalty;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowPunishRecordDetailActivity;
import com.evnovo.highwayplatform.frags.count.CaseOverRunCountFragment;
import com.evnovo.highwayplatform.frags.overrun.CaseInfoFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishDetailApproveFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishDetailBaseFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishRecordListFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Penalty records (home tile 13): the list, its filters, the stage counts and a record's detail tabs. */
@RunWith(RobolectricTestRunner.class)
public class PunishRecordTest extends PenaltyTestSupport {

    /**
     * Waits until the list fragment is resumed, visible and has a view, so callers can read its
     * widgets at once.
     */
    private static View list(MainActivity main) {
        return shown(main, PunishRecordListFragment.class).getView();
    }

    /**
     * The detail tabs are fragments added to the detail activity's fragment manager, not the main
     * one, so a tab is only found once it has been created. This waits for the first fragment of
     * the type and returns that fragment's view.
     */
    private static <T extends Fragment> View tab(ShowPunishRecordDetailActivity detail, Class<T> type) {
        waitFor(type.getSimpleName(), () -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * A plate alone is ambiguous here: 湘A50001 appears in both row 0 and row 3. The row is
     * therefore matched on plate and stage text together, and its click is expected to start the
     * detail activity, which launchNext picks up.
     */
    private static ShowPunishRecordDetailActivity open(RecyclerView rows, String carNo, String status) {
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size(); i++) {
            if (carNo.equals(rowText(rows, i, R.id.tv_carNumber)) && status.equals(rowText(rows, i, R.id.tv_carSpeed))) {
                row(rows, i).performClick();
                return launchNext(ShowPunishRecordDetailActivity.class);
            }
        }
        // Reached only if no row pairs this plate with this stage, so a wrong fixture fails here
        // rather than opening the wrong record.
        throw new AssertionError("no row " + carNo);
    }

    @Test
    public void closedCaseOpensWithItsBaseInfoApprovalsAndCaseInfo() {
        MainActivity main = openTile("admin", "Admin@123", 13);
        View list = list(main);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        rows(rows, 4);                                                   // the record inserted by hand (insertType 2) is left out
        assertEquals("处罚记录", text(list, R.id.tv_status));
        // The order is the list's own order from the server and must match exactly. The plate
        // 湘A50001 occurs twice, at different stages.
        assertEquals(List.of("湘A50001", "湘B60003", "湘A50002", "湘A50001"), column(rows, R.id.tv_carNumber));
        assertEquals(List.of("立案审批", "案件结案", "案件审核", "待立案"), column(rows, R.id.tv_carSpeed));
        // Row 0's axle view shows the placeholder "--", presumably because that record has no axle
        // value.
        assertEquals("--", rowText(rows, 0, R.id.tv_axis));
        assertEquals("42.86%", rowText(rows, 1, R.id.tv_overRun));
        assertEquals("站点名称：示例市北超限检测站", rowText(rows, 1, R.id.tv_stationName));
        assertEquals("违法时间:2024-06-03 14:00:00", rowText(rows, 1, R.id.tv_time));

        ShowPunishRecordDetailActivity detail = open(rows, "湘B60003", "案件结案");
        assertEquals("处罚记录详情", text(detail.getWindow().getDecorView(), R.id.txt_title));
        assertEquals("6 轴", text(detail.getWindow().getDecorView(), R.id.tv_axis));
        TabLayout tabs = detail.findViewById(R.id.tab_gank);
        // A closed case gets a fourth tab. The open cases in the next test show only three.
        assertEquals(4, tabs.getTabCount());
        assertEquals("案件信息", tabs.getTabAt(3).getText().toString());

        View base = tab(detail, PunishDetailBaseFragment.class);
        assertEquals("示例市北超限检测站", text(base, R.id.tv_site));
        assertEquals("示例市", text(base, R.id.tv_area));
        assertEquals("42.86%", text(base, R.id.tv_overRate));
        assertEquals("21.0", text(base, R.id.tv_overRun));

        // Selecting the tab creates the approvals fragment. Its list holds two entries, and the
        // assertions read them newest first.
        tabs.getTabAt(2).select();
        RecyclerView approvals = tab(detail, PunishDetailApproveFragment.class).findViewById(R.id.mRecyclerView);
        rows(approvals, 2);
        assertEquals(List.of("处罚决定", "案件登记"), column(approvals, R.id.tv_title));
        assertEquals(List.of("管理员", "执法员"), column(approvals, R.id.tv_person));
        assertEquals("同意处罚", rowText(approvals, 0, R.id.tv_option));

        tabs.getTabAt(3).select();
        // Selecting tab 3 must move the pager to page 3 as well, which ties the tab strip to the
        // pager.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.vp_gank)).getCurrentItem());
        View info = tab(detail, CaseInfoFragment.class);
        // The case info is filled in after the tab's view exists, so the test waits for the case
        // number before asserting anything.
        waitFor("the case info", () -> !text(info, R.id.tv_check_caseNum).isEmpty());
        assertEquals("示超罚〔2024〕0003号", text(info, R.id.tv_check_caseNum));
        assertEquals("一般案件", text(info, R.id.tv_caseType));
        assertEquals("2024-06-10", text(info, R.id.tv_check_juedingTime));
        assertEquals("无", text(info, R.id.tv_check_juedingUrl));
        assertEquals("示例物流有限公司", text(info, R.id.tv_check_companyName));
        assertEquals("统一社会信用代码", text(info, R.id.tv_check_companyCardType));
        // The person block is hidden and the company block shown, as expected for a party that is
        // a company.
        assertEquals(View.GONE, info.findViewById(R.id.ll_punish_person_user_info).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_punish_person_company_info).getVisibility());
        assertEquals("男", text(info, R.id.tv_check_driverSex));
        assertEquals("13900000022", text(info, R.id.tv_linkPhone));
        assertEquals("21.0", text(info, R.id.tv_check_unloadTotal));
    }

    @Test
    public void openCasesHaveNoCaseInfoTabAndMayHaveNoApprovals() {
        MainActivity main = openTile("admin", "Admin@123", 13);
        RecyclerView rows = list(main).findViewById(R.id.recyclerview);
        rows(rows, 4);
        ShowPunishRecordDetailActivity inHand = open(rows, "湘A50002", "案件审核");
        TabLayout tabs = inHand.findViewById(R.id.tab_gank);
        // A case still in review has no case-info tab, so only tabs 0 to 2 exist.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        // This case has exactly one approval row.
        rows(tab(inHand, PunishDetailApproveFragment.class).findViewById(R.id.mRecyclerView), 1);

        ShowPunishRecordDetailActivity filed = open(rows, "湘A50001", "立案审批");   // no approvals yet, no weights
        ((TabLayout) filed.findViewById(R.id.tab_gank)).getTabAt(2).select();
        View approvals = tab(filed, PunishDetailApproveFragment.class);
        // With no approvals, the fragment hides its list: the list view becoming GONE is the sign
        // of the empty state.
        waitFor("the empty view", () -> approvals.findViewById(R.id.mRecyclerView).getVisibility() == View.GONE);
        View base = tab(filed, PunishDetailBaseFragment.class);
        // The base tab shows "--" for rate, axles and total weight when the record has no weights.
        assertEquals(List.of("--", "--", "--"), List.of(text(base, R.id.tv_overRate), text(base, R.id.tv_axis), text(base, R.id.tv_totalWeight)));
    }

    @Test
    public void countsAreTheStagesOfTheRecordsTheListIsFilteredTo() {
        MainActivity main = openTile("admin", "Admin@123", 13);
        View list = list(main);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The data list object is kept only so its identity can be compared after returning from
        // the counts screen.
        List<?> before = rows(rows, 4).getData();
        list.findViewById(R.id.iv_add).performClick();
        View counts = shown(main, CaseOverRunCountFragment.class).getView();
        // The counts arrive asynchronously, so the test waits until the waiting-count text is
        // non-empty.
        waitFor("the counts", () -> !text(counts, R.id.tv_waitNumber).isEmpty());
        assertEquals("1个", text(counts, R.id.tv_waitNumber));
        assertEquals("2个", text(counts, R.id.tv_dealNumber));
        assertEquals("1个", text(counts, R.id.tv_comNumber));
        // The percentages are shares of the four records: 1 of 4 waiting gives 25.00%, and 2 of 4
        // in progress gives 50.00%.
        assertEquals("25.00%", text(counts, R.id.tv_wait_percent));
        assertEquals("50.00%", text(counts, R.id.tv_deal_percent));
        assertEquals("¥3500.0元", text(counts, R.id.tv_punishMoney));
        // The pie chart's centre shows the total, 4, which equals the stage counts 1 + 2 + 1.
        assertEquals("案件总数(件)\n4", ((PieChart) counts.findViewById(R.id.pieChart)).getCenterText().toString());
        main.onBackPressed();

        // The list reloads on return by replacing its data list, so a reference unequal to the
        // saved one means the reload happened.
        waitFor("the list reloaded on its return", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData() != before);
        rows(rows, 4);
        list.findViewById(R.id.iv_high_search).performClick();           // records since 3 June
        View drawer = popup(main);
        // Only a start time is set, which leaves the end of the range open.
        pickDate(main, drawer, R.id.ll_StartTime, "2024-06-03 00:00:00");
        drawer.findViewById(R.id.btn_search).performClick();
        waitFor("records since 3 June", () -> column(rows, R.id.tv_carNumber).equals(List.of("湘A50001", "湘B60003")));
        // The counts screen takes the list's current filter, so it counts only the two filtered
        // records.
        list.findViewById(R.id.iv_add).performClick();
        View since = shown(main, CaseOverRunCountFragment.class).getView();
        waitFor("the counts", () -> !text(since, R.id.tv_comNumber).isEmpty());
        // Of the two filtered records, none is waiting, one is in progress and one is closed, and
        // the money total shrinks to match.
        assertEquals(List.of("0个", "1个", "1个", "¥3000.0元"), List.of(text(since, R.id.tv_waitNumber),
                text(since, R.id.tv_dealNumber), text(since, R.id.tv_comNumber), text(since, R.id.tv_punishMoney)));
    }

    @Test
    public void plateSearchOverrunBandAndAPlateWithNoRecords() {
        MainActivity main = openTile("admin", "Admin@123", 13);
        View list = list(main);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        rows(rows, 4);
        search(list, R.id.edit_search, "湘A50001");
        // Searching that plate leaves its two records, in list order.
        rows(rows, 2);
        assertEquals(List.of("立案审批", "待立案"), column(rows, R.id.tv_carSpeed));

        search(list, R.id.edit_search, "湘Z99999");                       // no such plate
        // An unknown plate hides the swipe layout and shows a no-data toast.
        waitFor("the empty view", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.iv_high_search).performClick();           // the drawer's plate replaces the box's
        View drawer = popup(main);
        clickRow(drawer.findViewById(R.id.rate_recycler), R.id.btn_title, "20~50%");
        drawer.findViewById(R.id.btn_search).performClick();
        // The swipe layout reappears once the drawer's search returns results.
        waitFor("the list again", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);
        // The search polls the column until only the three records whose overrun falls in the
        // picked band remain. The box's earlier unknown plate no longer filters, so rows come back
        // at all.
        waitFor("20-50% only", () -> column(rows, R.id.tv_overRun).equals(List.of("42.86%", "20.93%", "27.55%")));
    }
}
