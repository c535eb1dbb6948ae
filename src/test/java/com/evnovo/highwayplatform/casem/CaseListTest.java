/*
 * Covers the ways into a case: the case list from home tile 12 with its text search and weight
 * drawer, the detail screen's tabs, the my-cases page, and ShowCasePowerActivity started through
 * its show(). Lists are checked by row count and row text against the test server's cases. Opened
 * pages are checked for what they load and whether they offer a submit button and editable inputs.
 * shownPage finds the visible page of the power screen, whose tabs are a CommonTabLayout rather
 * than the detail's TabLayout.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.activies.ShowCasePowerActivity;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;
import com.evnovo.highwayplatform.frags.casem.CaseIsDealtWithFragment;
import com.evnovo.highwayplatform.frags.casem.CaseMeFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;
import com.evnovo.highwayplatform.frags.casem.OfficeListFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.poptab.SearchCasePopupView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The case list from the home tile (HomeModel.my_case), its search, and the detail's tabs up to the case's node; my cases and the case-power screen, which nothing in the app opens. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest extends CaseTestSupport {

    @Test
    public void caseListSearchesAndOpensTheDetailWithOneTabPerNodeSoFar() {
        MainActivity main = openTile("admin", "Admin@123", 12);
        View list = shown(main, CaseIsDealtWithFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Admin sees nine cases here, and the row assertions below rely on their order.
        rows(rows, 9);
        assertEquals("案件审核", text(list, R.id.tv_status));
        assertEquals("浙B60002", rowText(rows, 4, R.id.tv_carNumber));
        assertEquals("处罚告知", rowText(rows, 4, R.id.tv_nodeName));
        assertEquals("当事人：宁波示例物流有限公司", rowText(rows, 4, R.id.tv_partyInfo));
        // The row button depends on the node: 处理 for an open case, 查看 for a closed one.
        assertEquals("处理", rowText(rows, 4, R.id.btn_del));
        assertEquals("案件结案", rowText(rows, 3, R.id.tv_nodeName));
        assertEquals("查看", rowText(rows, 3, R.id.btn_del));             // a closed case is only viewed

        // Searching 浙B leaves only 浙B60002, whose button is then used to open the detail.
        search(list, R.id.edit_search, "浙B");
        rows(rows, 1);
        row(rows, 0).findViewById(R.id.btn_del).performClick();
        ShowCaseDetailActivity detail = launchNext(ShowCaseDetailActivity.class);
        assertEquals("浙B60002", text(detail.getWindow().getDecorView(), R.id.txt_title));
        TabLayout tabs = detail.findViewById(R.id.tab_gank);
        // needs discussion: register, file, investigate, review, discuss, notice (the current node)
        assertEquals(6, tabs.getTabCount());
        assertEquals("集体讨论", tabs.getTabAt(4).getText().toString());
        assertEquals("告知", tabs.getTabAt(5).getText().toString());
        // The pager opens on the last tab, index 5, which is the case's current node.
        assertEquals(5, ((ViewPager) detail.findViewById(R.id.vp_gank)).getCurrentItem());
    }

    @Test
    public void theDrawerNarrowsTheCasesByWeight() {
        MainActivity main = openTile("admin", "Admin@123", 12);
        View list = shown(main, CaseIsDealtWithFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 9);
        later();
        list.findViewById(R.id.iv_high_search).performClick();
        View drawer = shownOnTop(main, SearchCasePopupView.class);
        type(drawer, R.id.edit_minWeight, "60");                                 // 浙J60082 weighed 98 t, the others less or not yet
        later();
        drawer.findViewById(R.id.btn_search).performClick();
        // Only the 98 t case passes the 60 t minimum, so one row remains.
        rows(rows, 1);
        assertEquals("浙J60082", rowText(rows, 0, R.id.tv_carNumber));
    }

    @Test
    public void myCasesAreThoseTheUserHandlesAndOpenReadOnly() {
        // nothing in the app creates CaseMeFragment: it is started on the main screen's stack, where its back button leads
        MainActivity main = login("admin", "Admin@123");
        shown(main, MainMenuFragment.class).startBrotherFragment(CaseMeFragment.newInstance());
        View mine = shown(main, CaseMeFragment.class).getView();
        assertEquals("我的案件", text(mine, R.id.tv_status));
        RecyclerView rows = mine.findViewById(R.id.mRecyclerView);
        rows(rows, 8);                                                      // handler or assistant; not the officer's own 浙C60003
        assertEquals("浙G60007", rowText(rows, 7, R.id.tv_carNumber));      // admin assists in this one
        assertEquals("集体讨论", rowText(rows, 7, R.id.tv_nodeName));
        // None of the eight rows may be the officer's own case.
        for (int i = 0; i < 8; i++) assertNotEquals("浙C60003", rowText(rows, i, R.id.tv_carNumber));
        search(mine, R.id.edit_search, "浙B");
        rows(rows, 1);
        row(rows, 0).findViewById(R.id.btn_book).performClick();            // the case's documents
        // The documents page opens on the same main stack, so back returns to my cases with its
        // filtered row still in place.
        View docs = shown(main, OfficeListFragment.class).getView();
        rows(docs.findViewById(R.id.mRecyclerView), 2);
        main.onBackPressed();
        shown(main, CaseMeFragment.class);
        // The detail opened from my cases must hide the notice's pass button even though the case
        // is at that node.
        row(rows, 0).findViewById(R.id.btn_del).performClick();             // opened for viewing only
        ShowCaseDetailActivity detail = launchNext(ShowCaseDetailActivity.class);
        View notice = page(detail, CaseInformFragment.class, v -> !text(v, R.id.tv_notifyTime).isEmpty()
                && !text(v, R.id.tv_caseNumber).isEmpty());                  // the notice and the case: two answers
        assertEquals(View.GONE, notice.findViewById(R.id.btn_pass).getVisibility());
        assertEquals("浙B60002", text(detail.getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void theCasePowerScreenShowsTheNineNodes() {
        // nothing starts ShowCasePowerActivity; its show() is called from the main screen
        MainActivity main = login("admin", "Admin@123");
        // Only the case id C1002 is given, and every tab's page loads that case.
        ShowCasePowerActivity.show(main, null, "C1002");
        ShowCasePowerActivity power = launchNext(ShowCasePowerActivity.class);
        assertEquals("案件详情", ((Toolbar) power.findViewById(R.id.toolbar)).getTitle().toString());
        CommonTabLayout tabs = power.findViewById(R.id.mTabLayout);
        // Nine tabs, from 案件登记 at index 0 to 案件结案 at index 8.
        assertEquals(9, tabs.getTabCount());
        assertEquals("案件登记", tabs.getTitleView(0).getText().toString());
        assertEquals("案件结案", tabs.getTitleView(8).getText().toString());
        // one page a node for the case of the intent: the first shown, a tab shows its own
        shownPage(power, CaseRegisterFragment.class, v -> "浙交罚〔2024〕1002号".equals(text(v, R.id.tv_caseNumber)));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        View notice = shownPage(power, CaseInformFragment.class, v -> "浙交罚〔2024〕1002号".equals(text(v, R.id.tv_caseNumber)));
        assertEquals(View.GONE, notice.findViewById(R.id.btn_pass).getVisibility());
    }

    @Test
    public void theCasePowerScreenOffersNoReviewAtTheReviewNode() {
        MainActivity main = login("admin", "Admin@123");
        ShowCasePowerActivity.show(main, null, "C1005");                  // awaiting the legal section, which admin may review
        ShowCasePowerActivity power = launchNext(ShowCasePowerActivity.class);
        ((ViewGroup) ((CommonTabLayout) power.findViewById(R.id.mTabLayout)).getChildAt(0)).getChildAt(3).performClick();
        View check = shownPage(power, CaseCheckFragment.class, v -> text(v, R.id.edit_fzkOpinion).startsWith("违法事实清楚"));   // the permission's answer in
        // Although C1005 waits at this node for a review admin may give, this screen hides the
        // pass button and locks the opinion field.
        assertEquals(View.GONE, check.findViewById(R.id.btn_pass).getVisibility());
        assertFalse(check.findViewById(R.id.edit_fzkOpinion).isEnabled());
    }

    /**
     * Polls the fragments until the last one that is visible, has a view and passes loaded is of
     * type. shown is a one-slot array so the lambda can write it, and it is reset on each try so
     * an earlier match cannot end the wait.
     */
    private static View shownPage(ShowCasePowerActivity power, Class<? extends Fragment> type, Predicate<View> loaded) {
        Fragment[] shown = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            shown[0] = null;
            for (Fragment f : power.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden() && f.getView() != null && loaded.test(f.getView())) shown[0] = f;
            }
            return type.isInstance(shown[0]);
        });
        return shown[0].getView();
    }
}
