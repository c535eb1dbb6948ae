/*
 * Drives the supervision screens under Robolectric in two tests. The first opens the finished task
 * and checks its records, problem count, hidden buttons and map track. The second opens a pending
 * task and walks the new-record form through each of its validation toasts. It then adds and
 * removes photos, saves a record and ends the task. Every step goes through Screens, whose clicks
 * wait for running requests to finish and whose row and toast checks poll until they match, so the
 * assertions follow the app's answers rather than fixed delays.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.base.GridImageAdapter;
import com.evnovo.highwayplatform.ui.worksupervision.AddInspectionRecordsFragment;
import com.evnovo.highwayplatform.ui.worksupervision.EndWorkInspectPopView;
import com.evnovo.highwayplatform.ui.worksupervision.InspectorFragment;
import com.evnovo.highwayplatform.ui.worksupervision.WorkInspectTrackFragment;
import com.evnovo.highwayplatform.ui.worksupervision.WorkSupervisionFragment;
import com.evnovo.highwayplatform.ui.worksupervision.WorkSupervisionTargetPopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A supervision task under way: its records (added with photos), its track on the map, and its end. */
@RunWith(RobolectricTestRunner.class)
public class InspectorTest extends AppTestSupport {

    /**
     * Opens the first listed task, whose button reads as a detail view in the other test, and
     * checks what a finished task shows.
     */
    @Test
    public void aFinishedTaskShowsItsRecordsAndTrack() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "治超工作督查");
        RecyclerView tasks = Screens.shown(main, WorkSupervisionFragment.class).getView().findViewById(R.id.recyclerview);
        // The day column pins the row order, so tapping row 0 by position is known to open the
        // task checked below.
        Screens.assertRows(tasks, R.id.tv_intercept_str_day, "2024-04-20", "2024-05-08", "2024-05-06");
        Screens.click(Screens.row(tasks, 0), R.id.btn_intercept);

        View task = Screens.shown(main, InspectorFragment.class).getView();
        assertEquals("督查完成", text(task, R.id.tv_status));
        RecyclerView records = task.findViewById(R.id.recyclerview);
        // Records are read in list order; only the second has a problem, which is why the header
        // below counts 1.
        Screens.assertRows(records, R.id.text_isFound_problem, "否", "是");
        Screens.assertRows(records, R.id.text_problem_description, "无", "称重设备未校准");
        Screens.assertRows(records, R.id.text_intercept_address, "示例超限检测站南门", "示例超限检测站北门");
        // The header counts the records marked as having a problem: 1 here, against 0 for the
        // empty task in the next test.
        assertEquals("发现问题：1", text(task, R.id.tv_intercept_time));
        // A finished task offers neither starting nor ending: both buttons must be GONE, not
        // merely disabled.
        assertEquals(View.GONE, task.findViewById(R.id.btn_end_intercept).getVisibility());
        assertEquals(View.GONE, task.findViewById(R.id.btn_start_intercept).getVisibility());

        Screens.click(task, R.id.btn_intercept_track);
        View track = Screens.shown(main, WorkInspectTrackFragment.class).getView();
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // The markers can arrive after the screen is shown, so this polls; exactly two means the
        // track's start and end with nothing else placed.
        waitFor("the track's start and end", () -> map.getMapScreenMarkers().size() == 2);
        assertEquals("督查轨迹", text(track, R.id.tv_status));
        assertEquals(View.GONE, track.findViewById(R.id.rl_refresh).getVisibility());
    }

    @Test
    public void recordsWhatTheSupervisorFoundAndEndsTheTask() throws Exception {
        // Takes a pending task from an empty record list through one saved record to its end.
        MainActivity main = Screens.openTile("admin", "Admin@123", "治超工作督查");
        View list = Screens.shown(main, WorkSupervisionFragment.class).getView();
        RecyclerView tasks = list.findViewById(R.id.recyclerview);
        Screens.assertRows(tasks, R.id.btn_intercept, "查看详情", "开始督查", "开始督查");
        // Row 2 is a pending task, since its button starts supervision, and it is the row whose
        // state reads finished at the end.
        Screens.click(Screens.row(tasks, 2), R.id.btn_intercept);
        View task = Screens.shown(main, InspectorFragment.class).getView();
        // The empty record list is announced by a toast; waitForToast also clears earlier toasts,
        // so later waits only see new ones.
        Screens.waitForToast("暂无数据");
        assertEquals("发现问题：0", text(task, R.id.tv_intercept_time));

        Screens.click(task, R.id.btn_start_intercept);
        View form = Screens.shown(main, AddInspectionRecordsFragment.class).getView();
        // Each save fails on the first field still missing, so the toasts come in the form's check
        // order: route or site, location, photos, then problem details.
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("督查路线和督查站点必填一项");
        Screens.click(form, R.id.tv_inspect_object);
        WorkSupervisionTargetPopView targets = Screens.popup(main, WorkSupervisionTargetPopView.class);
        RecyclerView targetRows = targets.findViewById(R.id.recyclerview);
        Screens.assertRows(targetRows, R.id.tvTitle, "示例超限检测站", "示例卸载场");
        // Picks the second target, whose title then fills the object field.
        Screens.row(targetRows, 1).performClick();
        assertEquals("示例卸载场", text(form, R.id.tv_inspect_object));
        AppTestSupport.type(form, R.id.edit_route, "S201 示例段");
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请填写位置信息");
        AppTestSupport.type(form, R.id.edit_location, "示例卸载场东门");
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请上传图片视频");

        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // In an empty grid, cell 0 is the add cell; tapping it starts the picture selector, which
        // pickPhoto answers with a new PNG file.
        Screens.row(photos, 0).findViewById(R.id.fiv).performClick();
        Screens.pickPhoto("gate.png");
        // One photo plus the add cell makes two items.
        waitFor("photo and add cell", () -> photos.getAdapter().getItemCount() == 2);
        for (String name : new String[] {"side.png", "back.png"}) {      // three fill the grid: no add cell
            // The add cell sits right after the photos, at the index equal to the photo count, so
            // that cell is tapped; with one photo it is cell 1.
            int before = ((GridImageAdapter) photos.getAdapter()).getData().size();
            Screens.click(Screens.row(photos, before), R.id.fiv);
            Screens.pickPhoto(name);
            // Waits on the adapter's data rather than its item count, because the count includes
            // the add cell while there is one.
            waitFor("the photo", () -> ((GridImageAdapter) photos.getAdapter()).getData().size() == before + 1);
        }
        int[] told = {3};                                              // the cells the grid was told of
        // Counts what the adapter reports from here on; one removal for the photo and one
        // insertion for the returning add cell take told from 3 to 2 and back to 3.
        photos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        Screens.row(photos, 2).findViewById(R.id.iv_del).performClick();
        // The item count must equal what observers were told, so an unreported removal or
        // insertion fails here even when the count itself is right.
        assertEquals("a photo goes, the add cell comes back", photos.getAdapter().getItemCount(), told[0]);
        // Turning the found-problem switch on shows the problem section, which adds the
        // description and category checks to saving.
        Screens.click(form, R.id.sw_isFound);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_isFind).getVisibility());
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请输入问题描述");
        AppTestSupport.type(form, R.id.edit_user, "卸载场未按规定卸货");
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请选择问题分类");
        // Turning it back off drops those checks, so the record saves as having no problem even
        // though a description was typed.
        Screens.click(form, R.id.sw_isFound);
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("新增成功");

        Screens.shown(main, InspectorFragment.class);
        // Reads through the view taken before the form opened; rows read only while the list is
        // shown, so this relies on the task screen returning with that same view.
        RecyclerView records = task.findViewById(R.id.recyclerview);
        Screens.assertRows(records, R.id.text_intercept_object, "示例卸载场");
        Screens.assertRows(records, R.id.tv_intercept_route, "S201 示例段");
        Screens.assertRows(records, R.id.text_isFound_problem, "否");

        Screens.click(task, R.id.btn_end_intercept);
        EndWorkInspectPopView end = Screens.popup(main, EndWorkInspectPopView.class);
        assertEquals("确认结束该督查任务？", text(end, R.id.appCompatTextView));
        // Confirming the popup ends the task and returns to the list.
        end.findViewById(R.id.btn_commit).performClick();
        Screens.waitForToast("结束成功");
        Screens.shown(main, WorkSupervisionFragment.class);
        // Reuses the list view taken at the start; only the ended task changes, and the middle one
        // stays pending.
        Screens.assertRows(tasks, R.id.tv_intercept_state, "已完成", "待督查", "已完成");
    }
}
