/*
 * Tests two rules of the flow-law list. First, once the admin has started one patrol, starting
 * another is refused and the all tab keeps its five rows. Second, the time filter needs a start
 * before an end can be picked. A picked end must fall after the start, and a picked start must
 * fall before the end; a refused pick keeps the earlier value.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.ui.flowlaw.InspectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the patrol list rests on: one running patrol per account, and a time range that runs forwards. */
@RunWith(RobolectricTestRunner.class)
public class FlowLawRulesTest extends AppTestSupport {

    @Test
    public void aSecondPatrolCannotStartWhileOneRuns() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "流动执法");
        View root = Screens.flowLaw(main);
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G4 示例段", "巡查路线：S201 示例段");
        // Starting S201 and going back leaves only G4 on the default tab.
        Screens.click(Screens.row(rows, 1), R.id.btn_intercept);
        Screens.click(Screens.shown(main, InspectFragment.class).getView(), R.id.iv_back);
        Screens.shown(main, FlowLawFragment.class);
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：G4 示例段");

        // G4 cannot start while S201 runs for the same account, so the one-running-task toast
        // appears.
        Screens.click(Screens.row(rows, 0), R.id.btn_intercept);
        Screens.waitForToast("当前已存在一个巡查任务，不能开启多个巡查任务");
        Screens.click(root, R.id.tv_al_inspect);
        // The refused start changed nothing: the all tab still shows the same five statuses.
        Screens.assertRows(rows, R.id.tv_intercept_state, "待巡查", "巡查中", "逾期巡查", "巡查完成", "巡查中");
    }

    @Test
    public void theTimeRangeStartsFirstAndEndsAfterItsStart() {
        MainActivity main = Screens.openTile("officer", "Officer@123", "流动执法");
        View root = Screens.flowLaw(main);
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        // The officer's all tab holds three patrols, one of them planned in April.
        Screens.click(root, R.id.tv_al_inspect);
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：S201 示例段", "巡查路线：G107 示例段,S201 示例段", "巡查路线：G107 示例段");

        // Opening the end picker before any start is refused with a choose-start-time toast.
        Screens.click(root, R.id.ll_EndTime);
        Screens.waitForToast("请选择开始时间");
        Screens.click(root, R.id.ll_StartTime);
        Screens.pickTime(main, "2024-05-01 00:00:00");
        Screens.click(root, R.id.ll_EndTime);
        // An end of 2024-04-01 before the 2024-05-01 start is refused, and the end field stays
        // empty.
        Screens.pickTime(main, "2024-04-01 00:00:00");
        Screens.waitForToast("结束时间必须在开始时间之后");
        assertEquals("", text(root, R.id.tv_EndTime));

        Screens.click(root, R.id.ll_EndTime);
        // With May 2024 as the range, the G107,S201 patrol drops out and two rows remain.
        Screens.pickTime(main, "2024-05-31 23:59:59");
        Screens.assertRows(rows, R.id.tv_intercept_line, "巡查路线：S201 示例段", "巡查路线：G107 示例段");
        Screens.click(root, R.id.ll_StartTime);
        // Moving the start to 2024-06-01, past the 2024-05-31 23:59:59 end, is refused, and the
        // start keeps its 2024-05-01 date.
        Screens.pickTime(main, "2024-06-01 00:00:00");
        Screens.waitForToast("结束时间必须在开始时间之后");
        assertTrue(text(root, R.id.tv_StartTime).startsWith("2024-05-01"));
    }
}
