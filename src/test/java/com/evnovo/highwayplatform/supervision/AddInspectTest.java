/*
 * Tests the patrol-planning form reached from the admin's flow-law list through iv_addInspect. The
 * first test covers several behaviours: an empty save is refused, the time picker fills today's
 * date at 23:59:59, and the route and user popups take several rows and join them with commas in
 * list order. It also checks that the saved plan heads the list above the two existing plans. The
 * second test runs the user-list request inside withRestartedBackend and checks the message shown
 * for that refused answer.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.flowlaw.AddInspectFragment;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.ui.flowlaw.SelectRoadListPopView;
import com.evnovo.highwayplatform.ui.flowlaw.SelectUserListPopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Planning a patrol: a day, routes and inspectors picked from the server's lists; the plan joins the list. */
@RunWith(RobolectricTestRunner.class)
public class AddInspectTest extends AppTestSupport {

    @Test
    public void plansAPatrolForTwoInspectorsOnTwoRoutes() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "流动执法");
        View list = Screens.shown(main, FlowLawFragment.class).getView();
        Screens.click(list, R.id.iv_addInspect);
        View form = Screens.shown(main, AddInspectFragment.class).getView();

        // Saving before any field is set gives the enter-information toast, and the form stays
        // open.
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请输入相关信息");

        Screens.click(form, R.id.edit_time);
        // With null as the choice, the field ends up holding today's date at 23:59:59. Today is
        // computed from the device clock with the same yyyy-MM-dd pattern so the assertion matches
        // on any day.
        Screens.pickTime(main, null);
        String today = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd");
        assertEquals(today + " 23:59:59", text(form, R.id.edit_time));

        Screens.click(form, R.id.tv_line);
        SelectRoadListPopView routes = Screens.popup(main, SelectRoadListPopView.class);
        RecyclerView routeRows = routes.findViewById(R.id.recyclerview);
        Screens.assertRows(routeRows, R.id.tvTitle, "G4 示例段", "S201 示例段", "G107 示例段");
        Screens.row(routeRows, 0).performClick();
        // Taps on rows 0 and 2 select both. tv_commit then writes the picks joined by a comma with
        // no space, skipping the unselected S201 row.
        Screens.row(routeRows, 2).performClick();
        routes.findViewById(R.id.tv_commit).performClick();
        assertEquals("G4 示例段,G107 示例段", text(form, R.id.tv_line));

        Screens.click(form, R.id.tv_user);
        SelectUserListPopView users = Screens.popup(main, SelectUserListPopView.class);
        RecyclerView userRows = users.findViewById(R.id.recyclerview);
        Screens.assertRows(userRows, R.id.tvTitle, "未分配角色", "执法员", "管理员");
        // Rows 1 and 2 are 执法员 and 管理员. The 未分配角色 row is left unpicked.
        Screens.row(userRows, 1).performClick();
        Screens.row(userRows, 2).performClick();
        users.findViewById(R.id.tv_commit).performClick();
        assertEquals("执法员,管理员", text(form, R.id.tv_user));

        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("新增成功");
        RecyclerView rows = Screens.shown(main, FlowLawFragment.class).getView().findViewById(R.id.recyclerview);
        // The new plan heads the list, followed by the two existing plans with planned dates
        // 2024-05-12 and then 2024-05-10. The date column shows only the day part of the planned
        // time.
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G4 示例段,G107 示例段", "巡查路线：G4 示例段", "巡查路线：S201 示例段");
        Screens.assertRows(rows, R.id.tv_intercept_user, "巡查人员：执法员,管理员", "巡查人员：管理员", "巡查人员：管理员");
        Screens.assertRows(rows, R.id.tv_intercept_day, "计划巡查日期：" + today, "计划巡查日期：2024-05-12", "计划巡查日期：2024-05-10");
    }

    @Test
    public void aRefusedInspectorListIsToldByItsAnswerCode() throws Exception {
        MainActivity main = Screens.openTile("admin", "Admin@123", "流动执法");
        Screens.click(Screens.shown(main, FlowLawFragment.class).getView(), R.id.iv_addInspect);
        View form = Screens.shown(main, AddInspectFragment.class).getView();
        withRestartedBackend(() -> {   // a 401 with no list
            Screens.click(form, R.id.tv_user);
            // With no list in the answer, the popup does not open and the user is told to sign in
            // again.
            Screens.waitForToast("签名失效，请重新登录");
        });
    }
}
