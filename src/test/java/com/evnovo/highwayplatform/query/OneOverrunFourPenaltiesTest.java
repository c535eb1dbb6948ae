/*
 * Tests the one-overrun-four-penalties search, opened through openTile(..., 40) and the
 * ShearingActivity that the tile starts. The search activity holds car, driver and enterprise
 * result fragments; the tv_tmp popup switches the kind, and the text box sends the query to that
 * kind's fragment. Clicking a result row starts a ShearingInfoActivity with a header, a
 * ShearingPunishListFragment and an info fragment for the same kind. page finds these fragments
 * once their views exist. In each test the search activity stays open after an info screen has
 * been started, so later searches and kind changes go back to the same root view.
 */
package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingActivity;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingCarFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingDriverFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingEnterpriseFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingInfoActivity;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingInfoCarFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingInfoDriverFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingInfoEnterpriseFragment;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingPunishListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * One overrun, four penalties: the car, driver and enterprise searches and the detail with its penalty list
 * and info tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OneOverrunFourPenaltiesTest extends QueryTestSupport {

    /**
     * The tile starts the search activity through an intent, and launchNext builds it from that
     * intent.
     */
    private static ShearingActivity openSearch() {
        openTile("admin", "Admin@123", 40);
        return launchNext(ShearingActivity.class);
    }

    /**
     * Waits until a fragment of the type is attached with its view created, then returns that
     * view. Only the activity's own fragment manager is searched, not any nested managers, and
     * with several of one type the first one is taken.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * tv_tmp opens the kind popup, and the row with the chosen title sets both the hint and the
     * result fragment.
     */
    private static void choose(ShearingActivity search, String kind) {
        search.findViewById(R.id.tv_tmp).performClick();
        clickRow(popup(search).findViewById(R.id.recyclerview), R.id.tvTitle, kind);
    }

    @Test
    public void carSearchOpensTheCarWithItsPenaltiesAndVehicleInfo() {
        ShearingActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        assertEquals("一超四罚查询", text(root, R.id.txt_title));
        // An empty search only shows a toast asking for input.
        search(root, R.id.my_task_map_edit, "");
        assertEquals("请输入信息后进行搜索", ShadowToast.getTextOfLatestToast());

        search(root, R.id.my_task_map_edit, "湘A12345");
        RecyclerView cars = page(search, ShearingCarFragment.class).findViewById(R.id.mRecyclerView);
        rows(cars, 1);
        assertEquals("湘A12345", rowText(cars, 0, R.id.searing_name));
        assertEquals("道路运输证号:430102000001", rowText(cars, 0, R.id.searing_number));
        assertEquals("违法次数：3", rowText(cars, 0, R.id.searing_count));
        assertEquals("待移送", rowText(cars, 0, R.id.searing_status));
        assertEquals(LoadMoreStatus.End, rows(cars, 1).getLoadMoreModule().getLoadMoreStatus());   // page 2 asked for, empty
        // Clicking the car row starts ShearingInfoActivity, whose header repeats the car's count
        // as 违法次数：3次 and adds the decision date.
        row(cars, 0).performClick();

        ShearingInfoActivity info = launchNext(ShearingInfoActivity.class);
        View head = info.getWindow().getDecorView();
        assertEquals("一超四罚车辆信息", text(head, R.id.txt_title));
        assertEquals("湘A12345", text(head, R.id.tv_name));
        assertEquals("判定时间：2024-03-10", text(head, R.id.tv_time));
        assertEquals("违法次数：3次", text(head, R.id.tv_num_times));
        View punish = page(info, ShearingPunishListFragment.class);
        // tv_num fills only after the penalties load; 2条 matches the two penalty rows read next.
        waitFor("the penalties", () -> "2条".equals(text(punish, R.id.tv_num)));
        RecyclerView penalties = punish.findViewById(R.id.recyclerView);
        assertEquals("行政处罚决定书号：湘交罚〔2024〕015号", rowText(penalties, 0, R.id.tv_number));
        assertEquals("处罚机构：长沙市交通运输综合行政执法支队", rowText(penalties, 1, R.id.tv_institution));
        View car = page(info, ShearingInfoCarFragment.class);
        // The vehicle tab loads on its own, so the test waits for the car number before checking
        // colour, axles, weight and VIN.
        waitFor("the vehicle", () -> !text(car, R.id.tv_carNumber).isEmpty());
        assertEquals("黄色", text(car, R.id.tv_carColor));
        assertEquals("6轴", text(car, R.id.tv_axis));
        assertEquals("62.5T", text(car, R.id.tv_totalWeight));
        assertEquals("LFWSRXRJ0J1A00001", text(car, R.id.tv_carCard));

        // Goes back to the search activity's root, which is still open behind the info screen.
        search(root, R.id.my_task_map_edit, "粤A54321");                   // on record, but in another province
        View carPage = page(search, ShearingCarFragment.class);
        // A GONE swipe layout is the empty result.
        waitFor("nothing in this province", () -> carPage.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);
    }

    @Test
    public void driverAndEnterpriseTabsSearchTheirOwnRecords() {
        ShearingActivity search = openSearch();
        View root = search.getWindow().getDecorView();

        // Switching to drivers changes the hint to name or qualification number.
        choose(search, "驾驶员");
        assertEquals("请输入姓名/从业资格证号进行搜索", ((android.widget.EditText) root.findViewById(R.id.my_task_map_edit)).getHint().toString());
        search(root, R.id.my_task_map_edit, "王五");
        RecyclerView drivers = page(search, ShearingDriverFragment.class).findViewById(R.id.mRecyclerView);
        rows(drivers, 1);
        assertEquals("从业资格证号:CY430100001", rowText(drivers, 0, R.id.searing_number));
        assertEquals("待审核", rowText(drivers, 0, R.id.searing_status));
        // One driver row and no second page, as with cars.
        assertEquals(LoadMoreStatus.End, rows(drivers, 1).getLoadMoreModule().getLoadMoreStatus());
        row(drivers, 0).performClick();
        // The driver's header shows the name and qualification number, and the driver tab shows
        // the ID number.
        ShearingInfoActivity driverInfo = launchNext(ShearingInfoActivity.class);
        assertEquals("王五", text(driverInfo.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("从业资格证号：CY430100001", text(driverInfo.getWindow().getDecorView(), R.id.tv_number));
        View punish = page(driverInfo, ShearingPunishListFragment.class);
        waitFor("the penalty", () -> "1条".equals(text(punish, R.id.tv_num)));
        View driver = page(driverInfo, ShearingInfoDriverFragment.class);
        waitFor("the driver", () -> "王五".equals(text(driver, R.id.tv_driverName)));
        assertEquals("430102198001011233", text(driver, R.id.tv_IDNumber));

        // The kind is changed on the same search activity that ran the driver search.
        choose(search, "运输企业");
        search(root, R.id.my_task_map_edit, "株洲示例运输有限公司");
        RecyclerView companies = page(search, ShearingEnterpriseFragment.class).findViewById(R.id.mRecyclerView);
        rows(companies, 1);
        assertEquals("货运车辆总数:20", rowText(companies, 0, R.id.searing_number));
        // The list shows the vehicle total and the overrun share. The info header shows the same
        // 20.0% with a full-width colon.
        assertEquals("违法超限运输车辆占比:20.0%", rowText(companies, 0, R.id.searing_count));
        assertEquals(LoadMoreStatus.End, rows(companies, 1).getLoadMoreModule().getLoadMoreStatus());
        row(companies, 0).performClick();
        ShearingInfoActivity companyInfo = launchNext(ShearingInfoActivity.class);
        View head = companyInfo.getWindow().getDecorView();
        assertEquals("一超四罚企业信息", text(head, R.id.txt_title));
        assertEquals("超限违法车辆占比：20.0%", text(head, R.id.tv_rate));
        View none = page(companyInfo, ShearingPunishListFragment.class);
        waitFor("no penalties", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())
                && none.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);   // the search lists toast 暂无数据 too
        // With no penalties, tv_num shows 无 instead of a count such as 0条.
        assertEquals("无", text(none, R.id.tv_num));
        View company = page(companyInfo, ShearingInfoEnterpriseFragment.class);
        waitFor("the enterprise", () -> "株洲示例运输有限公司".equals(text(company, R.id.tv_name)));
        // The enterprise tab shows the registration number and the business scope as text.
        assertEquals("430200000067890", text(company, R.id.tv_bisRegNumber));
        assertEquals("道路普通货物运输", text(company, R.id.tv_businessScopeCode));
    }
}
