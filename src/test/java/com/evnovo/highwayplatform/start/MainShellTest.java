/*
 * Exercises the main screen's bottom bar and its home grid. The visibleTab helper takes the first
 * child fragment of the menu fragment that is not hidden. The tiles helper reads the names of the
 * home grid's content items. The first test switches tabs by tapping, opens the message tab by
 * posting a String on EventBus, and checks that one back press leaves the activity running while a
 * second finishes it. The second test compares the tiles of the admin and officer roles, which
 * come from each role's menu tree.
 */
package com.evnovo.highwayplatform.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMeFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.frags.main.MainOverRunFragment;
import com.evnovo.highwayplatform.frags.main.MessageFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The three tabs, back twice to exit, an EventBus String opens Message; the role's home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends AppTestSupport {

    /**
     * Relies on inactive tabs being hidden rather than removed; returns null when every child is
     * hidden.
     */
    private static Fragment visibleTab(MainActivity main) {
        MainMenuFragment menu = (MainMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.lay_container);
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    static List<String> tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        // The grid is filled after login, so this waits for an adapter with at least one item.
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            // Keeps only content items, so items of other types in the grid add no names.
            if (((HomeIconBen) item).getItemType() == HomeIconBen.TYPE_CONTENT) names.add(((HomeIconBen) item).getName());
        }
        return names;
    }

    @Test
    public void tabsSwitchAStringEventOpensMessagesAndBackTwiceExits() {
        MainActivity main = login("admin", "Admin@123");
        BottomBar bar = main.findViewById(R.id.bar_bottomBar);
        assertTrue(visibleTab(main) instanceof MainOverRunFragment);
        bar.getChildAt(2).performClick();
        waitFor("the Me tab", () -> visibleTab(main) instanceof MainMeFragment);
        bar.getChildAt(0).performClick();
        waitFor("the Home tab", () -> visibleTab(main) instanceof MainOverRunFragment);

        // The String's value is not checked here; posting "notice" is enough to switch to the
        // message tab.
        EventBus.getDefault().post("notice");
        waitFor("the Message tab", () -> visibleTab(main) instanceof MessageFragment);
        bar.getChildAt(0).performClick();
        waitFor("the Home tab again", () -> visibleTab(main) instanceof MainOverRunFragment);

        main.onBackPressed();
        // The first back press only warns and leaves the activity open.
        assertFalse("one back press only warns", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTilesFollowTheRolesMenuTree() {
        List<String> admin = tiles(login("admin", "Admin@123"));
        assertTrue(admin.containsAll(List.of("公路超限检测", "不停车检测", "流动执法", "值班打卡", "车辆黑名单")));

        List<String> officer = tiles(login("officer", "Officer@123"));
        assertTrue(officer.containsAll(List.of("公路超限检测", "不停车检测", "流动执法", "车辆查询", "人员查询")));
        // The officer lacks two tiles that the admin has.
        assertFalse(officer.contains("值班打卡") || officer.contains("车辆黑名单"));
        // The admin's grid has strictly more tiles than the officer's.
        assertTrue(admin.size() > officer.size());
    }
}
