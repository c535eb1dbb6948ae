/*
 * Covers task records from tile 44. The first test checks the intercept record's row, filters to
 * inspection records, and opens 湘F44444's report, where missing weights show as --. The second
 * edits intercept report 90 through the row's btn_del button. Saving is refused until a head photo
 * is uploaded with pickPhoto, and after saving the list row shows the new weight and the backend
 * record holds the new fine, the uploaded photo path and status 2.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;
import com.evnovo.highwayplatform.ui.fence.record.AddReportFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskRecordFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTasktAuditReportFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Task records, their report and the edit form. */
@RunWith(RobolectricTestRunner.class)
public class TaskRecordTest extends FenceSteps {

    /**
     * Returns the first index with this plate, and fails with the plate named instead of returning
     * -1.
     */
    static int at(List<MyTaskRecordItemBean> rows, String carNo) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getCarNo().equals(carNo)) return i;
        throw new AssertionError("no record of " + carNo);
    }

    @Test
    public void recordsFilterByKindAndOpenTheirReport() {
        MainActivity main = openTile("admin", "Admin@123", 44);
        View screen = shown(main, MyTaskRecordFragment.class).getView();
        assertEquals("任务记录", text(screen, R.id.txt_title));
        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        List<MyTaskRecordItemBean> records = rows(rows, 2);
        List<String> intercept = texts(row(rows, at(records, "湘E33333")));
        assertTrue(intercept.toString(), intercept.contains("超限：8.5T") && intercept.contains("接收人员:管理员") && intercept.contains("协同人员:执法员"));

        MyTaskTest.pick(main, screen, "稽查记录");
        // Waits until the filtered list holds exactly one record and that record is 湘F44444, so
        // the old two-row data cannot pass.
        waitFor("inspections only", () -> rows.getAdapter().getItemCount() == 1 && TaskRecordTest.<MyTaskRecordItemBean>rows(rows, 1).get(0).getCarNo().equals("湘F44444"));
        tap(row(rows, 0));
        View report = shown(main, MyTasktAuditReportFragment.class).getView();
        assertEquals("稽查报告", text(report, R.id.txt_title));
        assertEquals("稽查人员", text(report, R.id.tv_user));
        assertEquals("湘F44444", text(report, R.id.tv_carNumber));
        // weights the report doesn't have show as --
        assertEquals("--", text(report, R.id.edit_allWeight));
        assertEquals("S50示例东", text(report, R.id.edit_address));
    }

    @Test
    public void anEditedReportIsStoredOnceItHasAPhoto() {
        MainActivity main = openTile("admin", "Admin@123", 44);
        View screen = shown(main, MyTaskRecordFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        List<MyTaskRecordItemBean> records = rows(rows, 2);
        // On this row, btn_del opens the edit form filled from the record.
        tap(row(rows, at(records, "湘E33333")).findViewById(R.id.btn_del));

        View form = shown(main, AddReportFragment.class).getView();
        assertEquals("修改并提交", text(form, R.id.btn_pass));
        assertEquals("拦截成功", text(form, R.id.txt_title));
        assertEquals("57.5", text(form, R.id.edit_allWeight));
        assertEquals("执法员", text(form, R.id.tv_synUser));
        type(form, R.id.edit_allWeight, "58.0");
        type(form, R.id.tv_punishMoney, "800");
        tap(form.findViewById(R.id.btn_pass));
        // Without a head photo the edited values are not submitted.
        waitForToast("需要上传车头照片");

        tap(form.findViewById(R.id.iv_uploadPic));
        // pickPhoto returns only once the upload is stored and the loading dialog has closed, so
        // the next tap is not swallowed.
        pickPhoto();
        tap(form.findViewById(R.id.btn_pass));
        waitForToast("修改成功");
        // The list is reloaded after the save, so each poll re-reads the adapter data and finds
        // the row by plate again.
        waitFor("back on the records", () -> texts(row(rows, at(TaskRecordTest.<MyTaskRecordItemBean>rows(rows, 2), "湘E33333"))).contains("总重：58.0T"));
        JsonObject stored = stored("fenceReport").stream().filter(r -> r.get("id").getAsString().equals("90")).findFirst().get();
        assertEquals("800", stored.get("punishMoney").getAsString());
        // photo1 holds the path the upload returned, under /files/.
        assertTrue(stored.get("photo1").getAsString().contains("/files/"));
        assertEquals(2, stored.get("status").getAsInt());
    }
}
