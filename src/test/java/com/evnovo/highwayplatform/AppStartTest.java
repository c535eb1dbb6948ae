/*
 * Drives a cold start under Robolectric against the seeded backend from AppTestSupport. It
 * launches the app, accepts the privacy dialog, and logs in on the AccountActivity that launch
 * opens. It then waits for the MainActivity started after login to load its home tiles, and checks
 * the header title, the bottom tab titles and the number of tiles.
 */
package com.evnovo.highwayplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.activies.AccountActivity;
import com.evnovo.highwayplatform.activies.LaunchActivity;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;
import com.evnovo.highwayplatform.widget.bottom.BottomBarTab;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launch, privacy consent, login as a seeded user, and the main screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void startsThroughPrivacyAndLoginToTheMainScreen() {
        // setup() runs the launch activity through create, start and resume, which shows the
        // privacy dialog.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Tapping the agreement view gives consent, after which the launch screen goes on to start
        // AccountActivity.
        privacy.findViewById(R.id.ll_user_agreement).performClick();

        // launchNext waits until an activity start is recorded, asserts that it is
        // AccountActivity, and builds it from that intent.
        View login = launchNext(AccountActivity.class).getWindow().getDecorView();
        // These are the account and password of the seeded user.
        type(login, R.id.edit_phones, "admin");
        type(login, R.id.edit_passwords, "Admin@123");
        login.findViewById(R.id.btn_submit).performClick();

        MainActivity main = launchNext(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        // The tiles arrive from a backend request answered on another thread, so the main looper
        // is run until the adapter has items.
        waitFor("home tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);

        String title = ((TextView) main.findViewById(R.id.tv_head_title)).getText().toString();
        List<String> tabs = new ArrayList<>();
        BottomBar bar = main.findViewById(R.id.bar_bottomBar);
        // Every child of the bar is expected to be a BottomBarTab, in the order the tabs were
        // added.
        for (int i = 0; i < bar.getChildCount(); i++) tabs.add(((BottomBarTab) bar.getChildAt(i)).getTitle());
        List<String> tiles = new ArrayList<>();
        // The grid's adapter data are read as HomeIconBen items to collect their names.
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) tiles.add(((HomeIconBen) item).getName());

        System.out.println("Main screen: " + title);
        System.out.println("Tabs: " + tabs);
        System.out.println("Home tiles: " + tiles);
        // Compares against the seeded data: the header title, three tabs in order, and more than
        // ten tiles. The tile list is used as the failure message.
        assertEquals("示例省治超联网管理信息系统", title);
        assertEquals(List.of("首页", "消息", "我的"), tabs);
        assertTrue(tiles.toString(), tiles.size() > 10);
    }
}
