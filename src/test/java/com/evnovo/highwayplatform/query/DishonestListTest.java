/*
 * Tests the dishonest lists reached through openTile(..., 7), using the list, popup and row
 * helpers of QueryTestSupport. chooseList picks the normal-road or highway list from the first
 * popup and returns the SearchBrokenListFragment that appears. From there the tests apply the
 * publication-status, city and text filters, open a row's BrokenDetailFragment, and reach its base
 * and illegal-history tabs through the detail's child fragment manager. The normal-road list holds
 * two vehicles, one from 宁波 awaiting publication and one from 杭州 already published, and the
 * highway list holds one from 温州. The last test pushes BrokenRecordFragment onto the main menu's
 * stack directly.
 */
package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.broken.BrokenBaseFragment;
import com.evnovo.highwayplatform.frags.broken.BrokenDetailFragment;
import com.evnovo.highwayplatform.frags.broken.BrokenRecordFragment;
import com.evnovo.highwayplatform.frags.broken.SearchBrokenListFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailCrimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dishonest lists (normal roads and highway), their filters, the detail with its base and illegal-history
 * tabs, and the orphaned BrokenRecordFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class DishonestListTest extends QueryTestSupport {

    /**
     * The tile first shows a popup of the two list kinds. Clicking one by its text leads to the
     * list fragment, which shown waits for and returns.
     */
    private static SearchBrokenListFragment chooseList(MainActivity main, String which) {
        clickText(popup(main), which);
        return shown(main, SearchBrokenListFragment.class);
    }

    @Test
    public void normalRoadListFiltersAndOpensTheDetailWithItsTabs() {
        MainActivity main = openTile("admin", "Admin@123", 7);
        View list = chooseList(main, "普通公路失信清单").getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Both normal-road vehicles appear before any filter is applied, and tv_status shows the
        // city filter's starting value, 全部.
        rows(rows, 2);
        assertEquals("全部", text(list, R.id.tv_status));
        assertEquals("浙B20002", rowText(rows, 0, R.id.tv_carNumber));
        assertEquals("待公示", rowText(rows, 0, R.id.tv_nodeName));
        assertEquals("失信名单区域：宁波", rowText(rows, 0, R.id.tv_area));
        assertEquals("已公示", rowText(rows, 1, R.id.tv_nodeName));

        // tv_tmp opens the publication-status popup. Choosing 已公示 leaves only 浙A10001, the
        // published vehicle.
        list.findViewById(R.id.tv_tmp).performClick();                  // 公示状态: 已公示
        clickRow(popup(main).findViewById(R.id.recyclerview), R.id.tvTitle, "已公示");
        rows(rows, 1);
        assertEquals("浙A10001", rowText(rows, 0, R.id.tv_carNumber));

        // The 已公示 filter is still set, so searching for the vehicle awaiting publication gives the
        // empty view; the text search and the status filter combine. The swipe layout is GONE when
        // the list is empty and VISIBLE again once a search finds rows.
        search(list, R.id.edit_search, "浙B20002");                       // awaiting publication: none published
        waitFor("the empty view", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);
        search(list, R.id.edit_search, "浙A10001");
        waitFor("the list again", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);

        // After the last search the only row is 浙A10001, so row 0 opens its detail.
        row(rows, 0).performClick();
        View detail = shown(main, BrokenDetailFragment.class).getView();
        // The detail fills in asynchronously, so the test waits for the date label's prefix before
        // checking the values.
        waitFor("the detail", () -> text(detail, R.id.tv_enterTime).startsWith("添加失信日期："));
        assertEquals("浙A10001", text(detail, R.id.tv_carNumber));
        assertEquals("已公示", text(detail, R.id.tv_nodeName));
        assertEquals("添加失信日期：2024-03-01", text(detail, R.id.tv_enterTime));
        assertEquals("失信名单区域：杭州", text(detail, R.id.tv_area));

        // The detail's tabs are child fragments, so each tab's view is found by type in the
        // detail's child fragment manager.
        BrokenDetailFragment detailFragment = shown(main, BrokenDetailFragment.class);
        View base = detailFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BrokenBaseFragment).findFirst().get().getView();
        // The base tab loads separately from the detail header, so the test waits until the holder
        // is filled.
        waitFor("the base tab", () -> !text(base, R.id.tv_carHolder).isEmpty());
        assertEquals("企业", text(base, R.id.tv_carHolderType));
        assertEquals("杭州示例物流有限公司", text(base, R.id.tv_carHolder));
        assertEquals("6", text(base, R.id.tv_axis));
        assertEquals("一年内三次超限", text(base, R.id.tv_info_remark));

        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(1).select();
        // Selecting the second tab moves the ViewPager to page 1, where OverRunDetailCrimeFragment
        // lists the vehicle's illegal records.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp_gank)).getCurrentItem());
        View crime = detailFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OverRunDetailCrimeFragment).findFirst().get().getView();
        RecyclerView records = crime.findViewById(R.id.mRecyclerView);
        // One record appears under the default status.
        rows(records, 1);
        assertEquals("杭州北超限检测站", rowText(records, 0, R.id.tv_siteName));
        assertEquals("62.5", rowText(records, 0, R.id.tv_totalWeight));
        // radio_two reloads the list for the other status. The wait watches the adapter's data
        // until its first record is WF0002, so it does not read the old row.
        crime.findViewById(R.id.radio_two).performClick();
        waitFor("the other status", () -> "WF0002".equals(((RecordsBean) rows(records, 1).getData().get(0)).getRecordCode()));
        assertEquals("萧山超限检测站", rowText(records, 0, R.id.tv_siteName));
    }

    @Test
    public void cityFilterNarrowsTheNormalRoadList() {
        MainActivity main = openTile("admin", "Admin@123", 7);
        View list = chooseList(main, "普通公路失信清单").getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 2);
        // On the normal-road list, tv_status opens a city popup.
        list.findViewById(R.id.tv_status).performClick();
        RecyclerView cities = popup(main).findViewById(R.id.recyclerview);
        rows(cities, 4);                                                  // 全部 and the three cities
        // Choosing 杭州 leaves one row and changes tv_status to the city's name.
        clickRow(cities, R.id.tvTitle, "杭州");
        waitFor("杭州 only", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("杭州", text(list, R.id.tv_status));
        assertEquals("浙A10001", rowText(rows, 0, R.id.tv_carNumber));
    }

    @Test
    public void highwayListHasNoCityFilterAndItsOwnRecords() {
        MainActivity main = openTile("admin", "Admin@123", 7);
        View list = chooseList(main, "高速失信清单").getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 1);
        // On the highway list, tv_status shows the list's title instead of a city.
        assertEquals("高速失信清单", text(list, R.id.tv_status));
        assertEquals("浙C30003", rowText(rows, 0, R.id.tv_carNumber));

        // Counts the children of the content view before and after the click. The test counts on a
        // popup adding a child there, so an equal count means no popup opened.
        int before = ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildCount();
        list.findViewById(R.id.tv_status).performClick();
        assertEquals("no city popup", before, ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildCount());

        // The highway vehicle opens the same BrokenDetailFragment, with its own area.
        row(rows, 0).performClick();
        View detail = shown(main, BrokenDetailFragment.class).getView();
        waitFor("the detail", () -> "浙C30003".equals(text(detail, R.id.tv_carNumber)));
        assertEquals("失信名单区域：温州", text(detail, R.id.tv_area));
    }

    @Test
    public void orphanedRecordFragmentPagesTheVehiclesIllegalRecords() {
        MainActivity main = openTile("admin", "Admin@123", 7);
        View list = chooseList(main, "普通公路失信清单").getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Row 1 of the unfiltered normal-road list is the 杭州 vehicle, 浙A10001; it is passed with
        // TYPE_NORMAL to the records fragment.
        BrokenItemBean hangzhou = (BrokenItemBean) rows(rows, 2).getData().get(1);

        // nothing in the app opens BrokenRecordFragment: it is started on the main stack directly
        ((MainMenuFragment) main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()))
                .startBrotherFragment(BrokenRecordFragment.newInstance(hangzhou, SearchBrokenListFragment.TYPE_NORMAL));
        // shown waits until the fragment started on the main stack is showing.
        View records = shown(main, BrokenRecordFragment.class).getView();
        RecyclerView recordRows = records.findViewById(R.id.mRecyclerView);
        // Both records of the vehicle are listed together, 萧山 first. The detail's history tab
        // showed only one per status.
        rows(recordRows, 2);
        // Each record row labels its area with 市县：.
        assertEquals("市县：", rowText(recordRows, 0, R.id.tv_city_title));
        assertEquals("萧山超限检测站", rowText(recordRows, 0, R.id.tv_siteName));
        assertEquals("杭州北超限检测站", rowText(recordRows, 1, R.id.tv_siteName));
        // Only the prefix of the overrun value is checked, so any text after 27.55 does not
        // matter.
        assertTrue(rowText(recordRows, 1, R.id.tv_overRun).startsWith("27.55"));
    }
}
