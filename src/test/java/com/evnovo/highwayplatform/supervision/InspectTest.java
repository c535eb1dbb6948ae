/*
 * Follows the officer's running patrol: its seized car and elapsed time, then the end dialog,
 * which is cancelled once and confirmed once. After the end, the list shows the patrol as
 * finished. Its detail view shows the same elapsed time the dialog quoted, with both the end and
 * start buttons hidden.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.poptab.EndInspectPopView;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.ui.flowlaw.InspectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A running patrol shows its time and seized cars, and ends through the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class InspectTest extends AppTestSupport {

    @Test
    public void showsTheRunningPatrolAndEndsIt() {
        MainActivity main = Screens.openTile("officer", "Officer@123", "流动执法");
        View list = Screens.flowLaw(main);
        RecyclerView patrols = list.findViewById(R.id.recyclerview);
        Screens.click(list, R.id.tv_al_inspect);
        // Row 0, labelled continue-patrol, is the officer's running patrol.
        Screens.assertRows(patrols, R.id.btn_intercept, "继续巡查", "查看详情", "开始巡查");
        Screens.click(Screens.row(patrols, 0), R.id.btn_intercept);

        View patrol = Screens.shown(main, InspectFragment.class).getView();
        RecyclerView cars = patrol.findViewById(R.id.recyclerview);
        Screens.assertRows(cars, R.id.tv_carNo, "湘C24680");
        Screens.assertRows(cars, R.id.tv_carState, "待处置");
        assertEquals("查获车辆：1辆", text(patrol, R.id.tv_intercept_car));
        // Elapsed time is shown as days, hours and minutes, each a whole number.
        assertTrue(text(patrol, R.id.tv_intercept_time).matches("巡查用时：\\d+天\\d+小时\\d+分钟"));

        Screens.click(patrol, R.id.btn_end_intercept);
        EndInspectPopView end = Screens.popup(main, EndInspectPopView.class);
        String question = text(end, R.id.appCompatTextView);
        assertTrue(question, question.matches("本次巡查用时：\\d+天\\d+小时\\d+分钟，查获车辆1辆，确认结束巡查？"));
        // Dropping the first two characters and cutting at the first full-width comma turns
        // "本次巡查用时：0天1小时5分钟，…" into "巡查用时：0天1小时5分钟". That is the exact text the detail view is
        // expected to show.
        String time = question.substring(2, question.indexOf('，'));
        end.findViewById(R.id.btn_cancel).performClick();
        // Cancelling leaves the patrol running.
        assertEquals("巡查中", text(patrol, R.id.tv_status));
        Screens.click(patrol, R.id.btn_end_intercept);
        Screens.popup(main, EndInspectPopView.class).findViewById(R.id.btn_commit).performClick();
        Screens.waitForToast("结束成功");

        Screens.shown(main, FlowLawFragment.class);
        // Row 0, the patrol just ended, now reads 巡查完成.
        Screens.assertRows(patrols, R.id.tv_intercept_state, "巡查完成", "巡查完成", "待巡查");
        Screens.click(Screens.row(patrols, 0), R.id.btn_intercept);
        View done = Screens.shown(main, InspectFragment.class).getView();
        // A finished patrol opens as a detail view, titled 巡查详情 instead of a running status.
        assertEquals("巡查详情", text(done, R.id.tv_status));
        assertEquals(time, text(done, R.id.tv_intercept_time));
        assertEquals(View.GONE, done.findViewById(R.id.btn_end_intercept).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.btn_start_intercept).getVisibility());
        // The seized car stays listed after the patrol ends.
        Screens.assertRows(done.findViewById(R.id.recyclerview), R.id.tv_carNo, "湘C24680");
    }
}
