/*
 * Exercises the flow-law list. The first test, as admin, covers the default tab, starting a
 * patrol, the all-patrols tab with each status's button label, a planned-time filter and a switch
 * back to tv_inspect. The second test, as the officer, plans ten more patrols over HTTP so that
 * tv_inspect needs a second page. Starting a patrol removes it from the default tab, which is
 * checked after iv_back. plan uses the signed-in account's token, so it is only called after
 * openTile.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.ui.flowlaw.InspectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The flow-law patrols of the user (tile 39), by status tab and planned time, and starting one. */
@RunWith(RobolectricTestRunner.class)
public class FlowLawListTest extends AppTestSupport {

    @Test
    public void listsThePatrolsByTabAndTimeAndStartsOne() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "流动执法");
        View root = Screens.shown(main, FlowLawFragment.class).getView();
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        // The default tab lists the patrols still to do, the later planned date first.
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G4 示例段", "巡查路线：S201 示例段");
        Screens.assertRows(rows, R.id.tv_intercept_day, "计划巡查日期：2024-05-12", "计划巡查日期：2024-05-10");

        // Starting row 1 (S201) opens the patrol as running, with zero minutes elapsed.
        Screens.click(Screens.row(rows, 1), R.id.btn_intercept);
        View patrol = Screens.shown(main, InspectFragment.class).getView();
        assertEquals("巡查中", text(patrol, R.id.tv_status));
        assertEquals("巡查路线：S201 示例段", text(patrol, R.id.tv_intercept_line));
        assertEquals("巡查用时：0分钟", text(patrol, R.id.tv_intercept_time));
        Screens.click(patrol, R.id.iv_back);
        Screens.shown(main, FlowLawFragment.class);
        // Back on the list only G4 is left, since S201 is now running.
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G4 示例段");

        Screens.click(root, R.id.tv_al_inspect);
        // The all tab shows five rows, and the button label follows the status. 待巡查 gives 开始巡查,
        // 巡查中 gives 继续巡查, and overdue or finished patrols give 查看详情.
        Screens.assertRows(rows, R.id.tv_intercept_state, "待巡查", "巡查中", "逾期巡查", "巡查完成", "巡查中");
        Screens.assertRows(rows, R.id.btn_intercept, "开始巡查", "继续巡查", "查看详情", "查看详情", "继续巡查");
        Screens.assertRows(rows, R.id.tv_intercept_user, "巡查人员：管理员", "巡查人员：执法员,管理员", "巡查人员：管理员",
                "巡查人员：管理员,执法员", "巡查人员：管理员");
        Screens.click(Screens.row(rows, 1), R.id.btn_intercept);
        // Continuing row 1, a running patrol, gives the toast that someone is already patrolling
        // it.
        Screens.waitForToast("该任务已有人员巡查");

        Screens.click(root, R.id.ll_StartTime);
        // Only the G107,S201 patrol is planned within April 2024, so it is the single row left.
        Screens.pickTime(main, "2024-04-01 00:00:00");
        Screens.click(root, R.id.ll_EndTime);
        Screens.pickTime(main, "2024-04-30 23:59:59");
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G107 示例段,S201 示例段");
        assertEquals("2024-04-30 23:59:59", text(root, R.id.tv_EndTime));

        Screens.click(root, R.id.tv_inspect);
        // Switching to tv_inspect after the filter leaves no rows.
        Screens.assertRows(rows, R.id.tv_intercept_line);
    }

    @Test
    public void theNextPageLoadsAtTheListsEndAndItsRowsOpen() throws IOException {
        MainActivity main = Screens.openTile("officer", "Officer@123", "流动执法");
        View root = Screens.flowLaw(main);
        // Ten extra plans for the officer, X1 to X10, all planned for 2024-06-01.
        for (int i = 1; i <= 10; i++) plan("X" + i + " 示例段");
        Screens.click(root, R.id.tv_inspect);   // reloads: 11 patrols to do, 10 a page
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        // Each poll scrolls to the last loaded row and advances a frame, so reaching the end of
        // the list can load the next page. The wait ends when the adapter's data holds 11 rows.
        waitFor("the second page", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            Screens.frame();
            return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 11;
        });
        // Index 10, the eleventh row, is G107, the only row planned before the ten new plans.
        assertEquals("巡查路线：G107 示例段", text(Screens.row(rows, 10), R.id.tv_intercept_line));
        Screens.click(Screens.row(rows, 10), R.id.btn_intercept);   // the officer's patrol under way (5) stops a second
        Screens.waitForToast("当前已存在一个巡查任务，不能开启多个巡查任务");
    }

    /** Plans a patrol for the officer through the backend, as the add form posts it. */
    private static void plan(String route) throws IOException {
        // The JSON body is built by string concatenation, so route is inserted unescaped. For
        // example, plan("X1 示例段") posts {"account":"officer","routeName":"X1
        // 示例段","planStartTime":"2024-06-01 23:59:59"}. The Blade-Auth header carries the signed-in
        // token, and anything other than a 200 answer fails the test.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/zc-biz/flowlaw/insertOrUpdateFlowLaw").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Blade-Auth", Account.getToken());
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"account\":\"officer\",\"routeName\":\"" + route + "\",\"planStartTime\":\"2024-06-01 23:59:59\"}")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
    }
}
