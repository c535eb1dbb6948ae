/*
 * Shows the info-query tab by adding MainInfoQueryFragment into MainMenuFragment's child
 * container, the parent its row clicks cast to. It then reads the row titles and checks which
 * query fragment each row starts. The rows depend on the IS_SOURCE_ENTERPRISE preference, so the
 * second test writes that flag before building the tab. The result is a single row that opens the
 * company list.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainInfoQueryFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.frags.search.SearchCarInfoFragment;
import com.evnovo.highwayplatform.frags.search.SearchDriverDataFragment;
import com.evnovo.highwayplatform.frags.search.SearchOwnerDataFragment;
import com.evnovo.highwayplatform.frags.work.CompanyListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The older info-query tab. Nothing in the code opens it, so the test shows it as the main screen's tab it
 * was (a child of MainMenuFragment, which its row clicks cast their parent to); its rows open the queries.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoQueryTabTest extends ShellSupport {

    private static RecyclerView showTab(MainActivity main) {
        MainMenuFragment menu = menu(main);
        MainInfoQueryFragment info = MainInfoQueryFragment.newInstance();
        // commitNow attaches the fragment at once, so getView below is not null, and
        // showHideFragment then makes it the visible child.
        menu.getChildFragmentManager().beginTransaction().add(R.id.lay_container, info, MainInfoQueryFragment.class.getName()).commitNow();
        menu.showHideFragment(info);
        RecyclerView rows = info.getView().findViewById(R.id.mRecyclerView);
        // The rows fill in after the fragment starts, so the test waits until at least one row
        // exists.
        waitFor("the rows", () -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // The titles are collected in adapter order, so the list comparison also checks the row
        // order.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) out.add(text(row(rows, i), R.id.tv_title));
        return out;
    }

    @Test
    public void itsRowsOpenTheCarDriverAndOwnerQueries() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView rows = showTab(main);
        assertEquals(List.of("车辆信息查询", "驾驶员信息查询", "车主信息查询", "源头企业查询"), titles(rows));
        // The second row's subtitle is the driver query's hint.
        assertEquals("输入身份证号即可查询", text(row(rows, 1), R.id.tv_subTitle));

        row(rows, 0).performClick();
        started(main, SearchCarInfoFragment.class);
        // Back pops the query, and the test waits until the tab's list is visible again before
        // clicking the next row.
        main.onBackPressed();
        waitFor("back on the tab", () -> rows.isShown());
        row(rows, 1).performClick();
        started(main, SearchDriverDataFragment.class);
        main.onBackPressed();
        waitFor("back on the tab", () -> rows.isShown());
        row(rows, 2).performClick();
        started(main, SearchOwnerDataFragment.class);
    }

    @Test
    public void aSourceEnterpriseUserSeesOnlyTheSourceEnterpriseRow() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = login("admin", "Admin@123");
        // The flag is written after login but before showTab, so the tab's rows are built with it
        // set to 1.
        app.getSharedPreferences(app.getPackageName() + "_preference", Context.MODE_PRIVATE).edit().putInt("IS_SOURCE_ENTERPRISE", 1).commit();
        RecyclerView rows = showTab(main);
        assertEquals(List.of("源头企业查询"), titles(rows));
        row(rows, 0).performClick();
        // With only one row left, row 0 is the 源头企业查询 row and opens the company list.
        started(main, CompanyListFragment.class);
    }
}
