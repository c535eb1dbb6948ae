/*
 * Runs the site query and the enforcement personnel list end to end under Robolectric, plus a site
 * information screen pushed onto the main stack by hand. Each test logs in through
 * QueryTestSupport and opens a home tile or pushes a fragment. Because results arrive after the
 * search call returns, it waits on the adapter's row count with rows() before reading row views.
 * Filter drawers are found as the topmost popup, and a mini-program launch is checked through the
 * SDK's opened-app count and its last open configuration.
 */
package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.frags.main.UserInfoFragment;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.ui.site.SiteInformationFragment;
import com.evnovo.highwayplatform.ui.site.SiteQueryFragment;
import com.evnovo.highwayplatform.ui.user.LawEnforcementPersonnelInformationFragment;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * The site query with its filter drawer and mini-program page, the orphaned site information screen, and
 * the enforcement personnel list with the chosen officer's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteAndPersonnelQueryTest extends QueryTestSupport {

    /**
     * Reads the code column of the first n rows in list order; rows() blocks until exactly n items
     * are in, so a result of any other size fails in the wait instead of yielding a short list.
     */
    private static List<String> codes(RecyclerView list, int n) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rows(list, n).getData().size(); i++) codes.add(rowText(list, i, R.id.tv_code));
        return codes;
    }

    @Test
    public void siteQueryFiltersAndOpensTheSitesMiniProgramPage() {
        MainActivity main = openTile("admin", "Admin@123", 34);
        View sites = shown(main, SiteQueryFragment.class).getView();
        RecyclerView list = sites.findViewById(R.id.recyclerview);
        assertEquals("站点查询", text(sites, R.id.tv_status));
        // The unfiltered list holds three sites with the highest code first, and the third row's
        // name is read from its laid-out view.
        assertEquals(List.of("ZD0003", "ZD0002", "ZD0001"), codes(list, 3));
        assertEquals("示例市北超限检测站", rowText(list, 2, R.id.tv_name));

        sites.findViewById(R.id.iv_high_search).performClick();
        BasePopupView drawer = popup(main);
        ((EditText) drawer.findViewById(R.id.edit_site_name)).setText("示例市南不停车检测点");
        drawer.findViewById(R.id.btn_search).performClick();
        // Waiting for exactly one row is what shows the drawer's search has been answered; reading
        // row 0 earlier could still see the three-row list.
        rows(list, 1);
        assertEquals("ZD0002", rowText(list, 0, R.id.tv_code));

        // The count is taken before the click, so the assertion below checks that exactly one more
        // mini-program opened, whatever earlier tests left open.
        int opened = DCUniMPSDK.getInstance().getOpenedAppIds().size();
        row(list, 0).performClick();
        assertEquals(opened + 1, DCUniMPSDK.getInstance().getOpenedAppIds().size());
        // The page path carries the tapped row's code as its query parameter.
        assertEquals("/pages/siteInfo/siteInfo?code=ZD0002", DCUniMPSDK.getInstance().getLastOpenConfiguration().path);

        sites.findViewById(R.id.iv_high_search).performClick();
        later();
        // popup() accepts any BasePopupView that is last in the content view, so the reopened
        // drawer is looked up only after later(); reset must bring all three rows back before the
        // name search.
        popup(main).findViewById(R.id.btn_reset).performClick();
        rows(list, 3);
        search(sites, R.id.edit_search, "邻市东超限检测站");
        rows(list, 1);
        assertEquals("ZD0003", rowText(list, 0, R.id.tv_code));

        search(sites, R.id.edit_search, "无此站点");
        // An empty answer hides the swipe layout, so the wait is on its visibility, and the
        // message comes as a toast.
        waitFor("the empty view", () -> sites.findViewById(R.id.swipeLayout).getVisibility() == View.GONE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orphanedSiteInformationShowsTheStationsRecord() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens SiteInformationFragment: it is started on the main stack directly
        MainMenuFragment menu = (MainMenuFragment) main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName());
        // The menu fragment is found with its class name as tag, the same convention shown()
        // relies on, and it pushes the screen for site ZD0001.
        menu.startBrotherFragment(SiteInformationFragment.newInstance("ZD0001"));
        View info = shown(main, SiteInformationFragment.class).getView();
        RecyclerView table = info.findViewById(R.id.recyclerview);
        // The record is a 14-row table: row 0 is a section title and later rows carry content read
        // straight from the adapter's data; row 1 is also checked through its laid-out view.
        List<?> rows = rows(table, 14).getData();
        assertEquals("站点信息", text(info, R.id.txt_title));
        assertEquals("基本信息", ((CommonTableBean) rows.get(0)).getTitle());
        assertEquals("示例市北超限检测站", rowText(table, 1, R.id.tv_content));
        assertEquals("ZD0001", ((CommonTableBean) rows.get(2)).getContent());
        assertEquals("陈站长", ((CommonTableBean) rows.get(6)).getContent());
        assertEquals("示例市治超站", ((CommonTableBean) rows.get(8)).getContent());
        assertEquals("G107", ((CommonTableBean) rows.get(11)).getContent());
    }

    @Test
    public void personnelListSearchesAndOpensTheOfficersDetails() {
        MainActivity main = openTile("admin", "Admin@123", 35);
        View people = shown(main, LawEnforcementPersonnelInformationFragment.class).getView();
        RecyclerView list = people.findViewById(R.id.recyclerview);
        assertEquals("执法人员", text(people, R.id.tv_status));
        rows(list, 3);
        assertEquals("ZF0002", rowText(list, 1, R.id.tv_code));

        people.findViewById(R.id.iv_high_search).performClick();
        BasePopupView drawer = popup(main);
        ((EditText) drawer.findViewById(R.id.edit_user_code)).setText("ZF0001");
        drawer.findViewById(R.id.btn_search).performClick();
        rows(list, 1);
        assertEquals("管理员", rowText(list, 0, R.id.tv_name));

        people.findViewById(R.id.iv_high_search).performClick();
        later();
        popup(main).findViewById(R.id.btn_reset).performClick();
        rows(list, 3);
        search(people, R.id.edit_search, "执法员");
        rows(list, 1);
        row(list, 0).performClick();

        View officer = shown(main, UserInfoFragment.class).getView();
        // The officer's details fill in after the fragment is up, so the name is awaited before
        // the other fields are read.
        waitFor("the officer", () -> "执法员".equals(text(officer, R.id.tv_userName)));
        assertEquals("人员信息", text(officer, R.id.tv_status));
        assertEquals("13800000002", text(officer, R.id.tv_phone));
        assertEquals("示例市治超站", text(officer, R.id.tv_deptName));
        assertEquals("ZF0002", text(officer, R.id.tv_enforceNumber));
        assertEquals("100100", text(officer, R.id.tv_city));
    }
}
