/*
 * Checks which tabs a record's detail screen shows, and what the tab pages display, by tile and
 * status. openDetail goes from the home screen through a tile's record list and its status popup
 * to the first row's detail, and the audit and case tests use it too. Each test finishes the
 * detail and pops the list before calling openDetail again, so every call starts from home. Tiles
 * 1, 2, 3 and 5 are covered at one or more statuses each.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.overrun.OverRunDetailCarFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.model.bean.overrun.NotifyItemBean;
import com.evnovo.highwayplatform.model.bean.overrun.OffsiteEducationBean;
import com.evnovo.highwayplatform.ui.overrun.OffsiteEducationFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunCaseInfoFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailApproveFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailCrimeFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailNotifyFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunEducationFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunHandOverInfoFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunSourceDisposeInfoFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunUnloadRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailBaseFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A record's detail screen and its tabs, by kind and status. */
@RunWith(RobolectricTestRunner.class)
public class OverrunDetailTest extends OverrunTestSupport {

    /** Opens the list of a tile at the status tab at index tab, and the detail of its first row (at that status). */
    static ShowOverRunActivity openDetail(MainActivity main, int tile, int tab, int status) {
        OverRunRecordFragment list = openTile(main, tile, OverRunRecordFragment.class);
        // The status button keeps its placeholder text until the tabs load, so the popup is opened
        // only after that.
        waitFor("the status tabs", () -> !text(list.getView(), R.id.tv_status).equals("状态"));
        settle();
        click(list.getView(), R.id.tv_status);
        tapRow(popup(main, StatusPartShadowPopupView.class).findViewById(R.id.mRecyclerView), tab);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // The first row's status is waited for so that a row left over from the previous tab is
        // never tapped. For example, tab 1 of tile 1 must first show a status-2 row.
        waitFor("a row at status " + status, () -> {
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            return !data.isEmpty() && ((RecordsBean) data.get(0)).getStatus() == status;
        });
        tapRow(rows, 0);
        return launchNext(ShowOverRunActivity.class);
    }

    @Test
    public void aHighwayRecordAwaitingReviewShowsItsFirstOpinionAndApprovals() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Tile 1, tab 1, with a record at status 2 waiting for review.
        ShowOverRunActivity detail = openDetail(main, 1, 1, 2);
        View screen = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "审批记录"), tabs(screen, R.id.tab_gank));
        waitFor("the header", () -> text(screen, R.id.tv_carNumber).equals("湘C34567"));
        assertEquals("待复审", text(screen, R.id.tv_status));

        View base = page(screen, R.id.vp_gank, 0, OverRunDetailBaseFragment.class).getView();
        waitFor("the record", () -> text(base, R.id.tv_carNumber).equals("湘C34567"));
        // The over rate shows one decimal and a percent sign.
        assertEquals("18.0%", text(base, R.id.tv_overRate));
        assertEquals("超限事实清楚", text(base, R.id.tv_first_option));
        // At status 2 the two buttons read as review pass and review fail.
        assertEquals("复审通过", text(base, R.id.btn_pass));
        assertEquals("复审不通过", text(base, R.id.btn_nopass));

        // The one approval row gives the officer and the first opinion.
        RecyclerView approvals = page(screen, R.id.vp_gank, 2, OverRunDetailApproveFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(List.of("执法员 超限事实清楚"), rows(approvals, 1, (ApproveBean a) -> a.getAuditor() + " " + a.getContent()));
    }

    @Test
    public void highwayRecordsShowCaseEducationAndUnloadTabsByStatus() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // At status 5 a highway record adds case and unload tabs to the three base tabs.
        ShowOverRunActivity detail = openDetail(main, 1, 4, 5);
        View screen = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "审批记录", "案件信息", "卸载记录"), tabs(screen, R.id.tab_gank));
        View caseInfo = page(screen, R.id.vp_gank, 3, OverRunCaseInfoFragment.class).getView();
        waitFor("the case", () -> text(caseInfo, R.id.tv_check_caseNum).equals("湘示交罚〔2024〕0501号"));
        assertEquals("行政处罚决定书", text(caseInfo, R.id.tv_check_caseType));
        // The fine shows as a double's string form, with one decimal.
        assertEquals("2000.0", text(caseInfo, R.id.tv_check_punishMoney));
        assertEquals("行政处罚决定书编号：", text(caseInfo, R.id.tv_check_caseNum_title));
        detail.finish();
        shown(main, OverRunRecordFragment.class).pop();

        // Tab 6 at status 7 shows an education tab in place of the case tab.
        detail = openDetail(main, 1, 6, 7);
        View educated = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "审批记录", "教育记录", "卸载记录"), tabs(educated, R.id.tab_gank));
        View education = page(educated, R.id.vp_gank, 3, OverRunEducationFragment.class).getView();
        waitFor("the education", () -> text(education, R.id.tv_education).equals("驾驶员 孙八"));
        assertEquals("执法员", text(education, R.id.tv_person));
        View unload = page(educated, R.id.vp_gank, 4, OverRunUnloadRecordFragment.class).getView();
        waitFor("the unload", () -> text(unload, R.id.tv_unload_goods).equals("钢材"));
        assertEquals("固态", text(unload, R.id.tv_unload_good_status));
        assertEquals("立即转运", text(unload, R.id.tv_unload_deal_way));
    }

    @Test
    public void offsiteRecordsShowScreeningIllegalNoticeAndEducationTabs() {
        MainActivity main = login("admin", "Admin@123");
        // An offsite record at status 1 shows screening and illegal-record tabs in place of
        // approvals.
        ShowOverRunActivity detail = openDetail(main, 2, 0, 1);
        View screen = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "一次违法初筛", "违法记录"), tabs(screen, R.id.tab_gank));
        View base = page(screen, R.id.vp_gank, 0, OverRunDetailBaseFragment.class).getView();
        waitFor("the record", () -> text(base, R.id.tv_carNumber).equals("湘A11111"));
        assertEquals("下行", text(base, R.id.tv_stationDirection));
        assertEquals("初审", text(base, R.id.btn_pass));
        View car = page(screen, R.id.vp_gank, 1, OverRunDetailCarFragment.class).getView();
        waitFor("the vehicle", () -> text(car, R.id.tv_vehicleBrand).equals("解放牌"));
        assertEquals("示例运输公司", text(car, R.id.tv_carHolder));
        // City and owner address come from two separate fields on the car page.
        assertEquals("示例市 示例市建设路6号", text(car, R.id.tv_site) + " " + text(car, R.id.tv_owner_adress));
        // the same plate's other offsite records, then its illegal records by handling state
        RecyclerView screening = page(screen, R.id.vp_gank, 2, OverRunDetailRecordFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(List.of("FXC20240502003", "FXC20240502001"), rows(screening, 2, RecordsBean::getRecordCode));
        View crime = page(screen, R.id.vp_gank, 3, OverRunDetailCrimeFragment.class).getView();
        RecyclerView illegal = crime.findViewById(R.id.mRecyclerView);
        assertEquals(List.of("WF20240301001"), rows(illegal, 1, RecordsBean::getRecordCode));
        // The second radio button reloads the illegal-record list, which now holds another record.
        click(crime, R.id.radio_two);
        assertRows(List.of("WF20240310001"), illegal, RecordsBean::getRecordCode);
        detail.finish();
        shown(main, OverRunRecordFragment.class).pop();

        // At status 4 an offsite record has approvals at index 3 and notices at index 4.
        detail = openDetail(main, 2, 3, 4);
        View told = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "违法记录", "审批记录", "告知记录"), tabs(told, R.id.tab_gank));
        RecyclerView notices = page(told, R.id.vp_gank, 4, OverRunDetailNotifyFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(List.of("赵六 短信告知"), rows(notices, 1, (NotifyItemBean n) -> n.getName() + " " + n.getType()));
        RecyclerView approvals = page(told, R.id.vp_gank, 3, OverRunDetailApproveFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(approvals, 1, ApproveBean::getAuditor);
        // Only the option text of the first laid-out approval row is read here.
        assertEquals("复审通过", text(approvals.getLayoutManager().findViewByPosition(0), R.id.tv_option));
        detail.finish();
        shown(main, OverRunRecordFragment.class).pop();

        // For offsite records, tab index 7 also lands on status 7, and the fifth tab is the
        // offsite education list.
        detail = openDetail(main, 2, 7, 7);
        View toEducate = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "违法记录", "审批记录", "教育记录"), tabs(toEducate, R.id.tab_gank));
        RecyclerView education = page(toEducate, R.id.vp_gank, 4, OffsiteEducationFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(List.of("钱七 已进行超限危害短信教育"), rows(education, 1, (OffsiteEducationBean e) -> e.getName() + " " + e.getContent()));
    }

    @Test
    public void highSpeedAndSourceRecordsShowHandoverCaseAndDisposal() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Tile 3, tab 3, with a record at status 4 showing handover and case tabs.
        ShowOverRunActivity detail = openDetail(main, 3, 3, 4);
        View screen = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "移交信息", "案件信息"), tabs(screen, R.id.tab_gank));
        View base = page(screen, R.id.vp_gank, 0, OverRunDetailBaseFragment.class).getView();
        // The entry or exit field and the site title show this tile's own labels.
        waitFor("the record", () -> text(base, R.id.tv_high_enter).equals("出口"));
        assertEquals("收费站名称：", text(base, R.id.tv_site_title));
        RecyclerView handover = page(screen, R.id.vp_gank, 2, OverRunHandOverInfoFragment.class).getView().findViewById(R.id.recyclerview);
        // The handover page is a table of 8 rows, and the second row's value is checked.
        assertEquals("移交交警", rows(handover, 8, (CommonTableBean c) -> c.getContent()).get(1));
        View caseInfo = page(screen, R.id.vp_gank, 3, OverRunCaseInfoFragment.class).getView();
        waitFor("the case", () -> text(caseInfo, R.id.tv_check_caseNum).equals("湘交警〔2024〕0503号"));
        detail.finish();
        shown(main, OverRunRecordFragment.class).pop();

        // Tile 5, tab 1, with a record at status 2 showing a single disposal tab after the base
        // pages.
        detail = openDetail(main, 5, 1, 2);
        View source = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "处置信息"), tabs(source, R.id.tab_gank));
        RecyclerView disposal = page(source, R.id.vp_gank, 2, OverRunSourceDisposeInfoFragment.class).getView().findViewById(R.id.recyclerview);
        // The disposal table holds nine rows, and the values of the second and sixth rows are
        // checked.
        List<String> lines = rows(disposal, 9, (CommonTableBean c) -> c.getContent());
        assertEquals("责令整改", lines.get(1));
        assertEquals("示例水泥厂", lines.get(5));
    }
}
