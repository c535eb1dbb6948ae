/*
 * These tests cover AddReportFragment, the report of a successful intercept in the fence module,
 * reached from the vehicle monitor that VehicleMonitorTest's helpers open. The first test comes
 * from a warning under tile 41. It fills the place, chooses helpers from a tree dialog, and goes
 * through the photo and number checks. It then checks the stored fenceReport record and the
 * warning list row. The second test opens the same push twice and expects the second submit to be
 * refused, so only one report for id 104 remains.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.ui.fence.record.AddReportFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonWaringListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The report of a successful intercept: place, photo, officers who helped. */
@RunWith(RobolectricTestRunner.class)
public class AddReportTest extends FenceSteps {

    @Test
    public void aReportNeedsAPhotoAndIsStoredWithTheHelpersChosen() {
        // This openTile logs in with the given account and opens the tile with this number.
        MainActivity main = openTile("admin", "Admin@123", 41);
        VehicleMonitorFragment monitor = VehicleMonitorTest.monitorFromTheWarningList(main, "湘A12345");
        // the intercept the monitor sends as it opens lands before the report that follows it
        waitFor("the intercept stored", () -> warningAt("101", 1));
        tap(monitor.getView().findViewById(R.id.btn_end_intercept));
        View form = shown(main, AddReportFragment.class).getView();
        assertEquals("拦截成功", text(form, R.id.txt_title));
        assertEquals("湘A12345", text(form, R.id.tv_carNumber));
        assertEquals("管理员", text(form, R.id.tv_name));
        // The total weight comes prefilled from the warning, unlike a push's form, where both
        // weights are typed.
        assertEquals("62.5", text(form, R.id.edit_allWeight));
        type(form, R.id.edit_address, "G107示例段K12");

        tap(form.findViewById(R.id.ll_synUser));
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView tree = people.findViewById(R.id.recyclerview);
        // ticking the office ticks everyone in it; the reporter himself is left out of the helpers
        waitFor("the tree", () -> tree.getAdapter().getItemCount() > 0);
        // tick taps the checkbox on the office's tree row; the confirm button then writes the
        // chosen helpers' names into tv_synUser.
        tick(tree, "示例省治超办");
        tap(people.findViewById(R.id.confirm_btn));
        assertEquals("执法员", text(form, R.id.tv_synUser));

        tap(form.findViewById(R.id.btn_pass));
        waitForToast("需要上传车头照片");
        tap(form.findViewById(R.id.iv_uploadPic));
        pickPhoto();
        // Keeps the prefilled overweight value so it can be restored after the bad-input check.
        String over = text(form, R.id.edit_overWeight);
        type(form, R.id.edit_overWeight, ".");                              // no number: asked again, no crash
        tap(form.findViewById(R.id.btn_pass));
        // A value that is not a number is refused with the same prompt as missing fields.
        waitForToast("请输入完整信息");
        type(form, R.id.edit_overWeight, over);
        tap(form.findViewById(R.id.btn_pass));
        waitForToast("提交成功");
        // both the form and the monitor close
        waitFor("back at the list", () -> !shown(main, MonWaringListFragment.class).isHidden()
                && main.getSupportFragmentManager().findFragmentByTag(VehicleMonitorFragment.class.getName()) == null);

        // The first stored report belongs to warning 101 with status 2, names the helper and his
        // code ZF0002 and the reporter's code ZF0001, and holds a photo path under /files/.
        JsonObject report = stored("fenceReport").get(0);
        assertEquals("101", report.get("id").getAsString());
        assertEquals(2, report.get("status").getAsInt());
        assertEquals("执法员", report.get("synergyUser").getAsString());
        assertEquals("ZF0002", report.get("synergyEnforcementCode").getAsString());
        assertEquals("G107示例段K12", report.get("interceptAddress").getAsString());
        assertEquals("ZF0001", report.get("interceptEnforcementCode").getAsString());
        assertTrue(report.get("photo1").getAsString().contains("/files/"));

        View list = shown(main, MonWaringListFragment.class).getView();
        // Searching the plate narrows the warning list to one row, which should now read 拦截成功 and
        // offer 拦截报告.
        search(list, R.id.my_task_map_edit, "湘A12345");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor("intercepted", () -> rows.getAdapter().getItemCount() == 1 && texts(row(rows, 0)).contains("拦截成功"));
        assertTrue(texts(row(rows, 0)).contains("拦截报告"));
    }

    @Test
    public void aSecondReportOfTheSameInterceptIsRefused() {
        login("admin", "Admin@123");
        // The same flow runs twice, expecting 提交成功 on the first pass and the refusal on the
        // second.
        for (String expected : new String[] {"提交成功", "已存在拦截成功报告,无需二次提交"}) {
            // monitorFromPush opens the monitor as a push for warning 104 and plate 湘D22222 would.
            InspectionControlActivity screen = VehicleMonitorTest.monitorFromPush("104", "湘D22222");
            tap(shown(screen, VehicleMonitorFragment.class).getView().findViewById(R.id.btn_end_intercept));
            View form = shown(screen, AddReportFragment.class).getView();
            // a push carries no weights: they are typed
            type(form, R.id.edit_allWeight, "40");
            type(form, R.id.edit_overWeight, "9");
            tap(form.findViewById(R.id.iv_uploadPic));
            pickPhoto();
            tap(form.findViewById(R.id.btn_pass));
            waitForToast(expected);
        }
        // After two submits, exactly one stored report has id 104.
        assertEquals(1, stored("fenceReport").stream().filter(r -> r.get("id").getAsString().equals("104")).count());
    }

    /** Ticks the box of the tree row with this label, expanding rows until it shows. */
    static void tick(RecyclerView tree, String label) {
        // The item count is read again on each pass, and the first row whose texts include the
        // label has its checkbox tapped; the test fails if no row matches.
        for (int i = 0; i < tree.getAdapter().getItemCount(); i++) {
            View row = row(tree, i);
            if (texts(row).contains(label)) {
                tap(row.findViewById(R.id.cb_select_tree));
                return;
            }
        }
        throw new AssertionError("no " + label + " in the tree");
    }
}
