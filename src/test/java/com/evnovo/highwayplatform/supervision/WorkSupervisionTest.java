/*
 * Runs the supervision task list against a backend restarted from its seed before each test. It
 * checks the tabs, the rule against starting tasks in two cities at once, and which task a delayed
 * start answer applies to. status reads a task's state straight from the backend's stored
 * inspectorPlan records, so a test can check what the app submitted and not only what it shows.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.worksupervision.InspectorFragment;
import com.evnovo.highwayplatform.ui.worksupervision.WorkSupervisionFragment;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The user's supervision tasks (tile 47) by tab; starting one, and not a second in another city meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class WorkSupervisionTest extends AppTestSupport {

    /** Each test starts from the seed: both start a task. */
    @Before
    public void freshBackend() throws IOException {
        // Both tests start a task, which changes the stored records, so the backend is restarted
        // from the seed to give each test the same three tasks.
        server.stop();
        serveFromSeed();
    }

    /**
     * Finds the task by numeric id among the backend's records; per the assertion messages below,
     * 1 is under supervision and 2 finished. An unknown id fails the test.
     */
    private static int status(long id) {
        for (JsonElement plan : server.records("inspectorPlan")) {
            if (plan.getAsJsonObject().get("id").getAsLong() == id) return plan.getAsJsonObject().get("status").getAsInt();
        }
        throw new AssertionError("no task " + id);
    }

    @Test
    public void listsTheTasksAndStartsOneCityAtATime() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "治超工作督查");
        View root = Screens.shown(main, WorkSupervisionFragment.class).getView();
        RecyclerView rows = root.findViewById(R.id.recyclerview);
        // Before a tab is chosen all three rows show: one finished and two pending, in two cities.
        Screens.assertRows(rows, R.id.tv_intercept_state, "已完成", "待督查", "待督查");
        Screens.assertRows(rows, R.id.tv_intercept_area, "示例市", "示例二市", "示例市");
        Screens.assertRows(rows, R.id.btn_intercept, "查看详情", "开始督查", "开始督查");
        // Reads the badge's GradientDrawable fill colour, so a badge recoloured as another state
        // would fail here.
        assertEquals("each badge keeps its colour", Color.parseColor("#F2F2F2"), ((GradientDrawable) Screens.row(rows, 0)
                .findViewById(R.id.tv_intercept_state).getBackground()).getColor().getDefaultColor());

        // This tab lists only the two pending tasks.
        Screens.click(root, R.id.tv_inspector);
        Screens.assertRows(rows, R.id.tv_object, "二号超限检测站", "示例超限检测站,示例卸载场");
        Screens.click(Screens.row(rows, 1), R.id.btn_intercept);
        Screens.waitForToast("开始督查");
        View task = Screens.shown(main, InspectorFragment.class).getView();
        assertEquals("督查中", text(task, R.id.tv_intercept_state));
        assertEquals("示例超限检测站,示例卸载场", text(task, R.id.tv_intercept_line));
        assertEquals("管理员", text(task, R.id.tv_intercept_user));
        Screens.click(task, R.id.iv_back);

        Screens.shown(main, WorkSupervisionFragment.class);
        // The started task now offers to continue.
        Screens.assertRows(rows, R.id.btn_intercept, "查看详情", "开始督查", "继续督查");
        Screens.click(root, R.id.tv_inspector);
        // The started task has left this tab, leaving only the one in the second city.
        Screens.assertRows(rows, R.id.tv_object, "二号超限检测站");
        Screens.click(Screens.row(rows, 0), R.id.btn_intercept);
        // Starting a task in another city while one is under way is refused, and the row stays
        // pending.
        Screens.waitForToast("不可以跨市开启巡查任务");
        Screens.assertRows(rows, R.id.tv_intercept_state, "待督查");
    }

    @Test
    public void theTaskStartedIsTheOneCheckedNotTheRowTappedBeforeTheAnswer() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "治超工作督查");
        RecyclerView rows = Screens.shown(main, WorkSupervisionFragment.class).getView().findViewById(R.id.recyclerview);
        Screens.assertRows(rows, R.id.tv_object, "示例超限检测站", "二号超限检测站", "示例超限检测站,示例卸载场");
        // Both buttons are taken first so the two taps can follow each other with no wait between
        // them, bypassing Screens.click's wait for running requests.
        View finished = Screens.row(rows, 0).findViewById(R.id.btn_intercept), pending = Screens.row(rows, 2).findViewById(R.id.btn_intercept);
        pending.performClick();    // its city's check goes out
        finished.performClick();   // the finished task (3) opens at once
        Screens.waitForToast("开始督查");
        // Status 1 for task 1 shows the start went to the row whose city check was sent, not to
        // the row tapped last.
        assertEquals("the pending task is in supervision", 1, status(1));
        assertEquals("the finished task stays finished", 2, status(3));
    }
}
