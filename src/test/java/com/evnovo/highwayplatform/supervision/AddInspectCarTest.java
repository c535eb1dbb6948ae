/*
 * Follows the officer's running patrol into the seized-car form and checks both the form's
 * completeness rule and how a saved car appears on the patrol screen. An empty save is refused
 * first. Then photo, location, plate, person, colour and reason are filled through the form and
 * its popups. Deleting the photo alone brings the refusal back, and re-adding it lets the save
 * succeed. The patrol view captured before the form opened is reused afterwards to read its car
 * list.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.flowlaw.AddInspectCarFragment;
import com.evnovo.highwayplatform.ui.flowlaw.InspectFragment;
import com.evnovo.highwayplatform.ui.flowlaw.SelectCarColorPopView;
import com.evnovo.highwayplatform.ui.flowlaw.SelectSeizedReasonPopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seized car (photo, place, plate, colour, officer, reason) recorded on the running patrol. */
@RunWith(RobolectricTestRunner.class)
public class AddInspectCarTest extends AppTestSupport {

    @Test
    public void recordsASeizedCarOnTheRunningPatrol() throws Exception {
        MainActivity main = Screens.openTile("officer", "Officer@123", "流动执法");
        View list = Screens.flowLaw(main);
        // The tv_al_inspect tab lists all of the officer's patrols, and row 0 is the one labelled
        // continue-patrol, which is the running one.
        Screens.click(list, R.id.tv_al_inspect);
        RecyclerView patrols = list.findViewById(R.id.recyclerview);
        Screens.assertRows(patrols, R.id.btn_intercept, "继续巡查", "查看详情", "开始巡查");
        Screens.click(Screens.row(patrols, 0), R.id.btn_intercept);
        View patrol = Screens.shown(main, InspectFragment.class).getView();
        // On a running patrol this button opens the seized-car form rather than a new patrol,
        // which the next line waits for.
        Screens.click(patrol, R.id.btn_start_intercept);

        View form = Screens.shown(main, AddInspectCarFragment.class).getView();
        // Saving with nothing filled gives the incomplete-information toast, the same toast
        // expected later when only the photo is missing.
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请填写完整信息");

        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // Row 0 of the photo grid is the add tile (fiv). After a pick, that row shows the photo
        // with its delete icon visible, so the wait checks both the icon and an item count of
        // exactly one.
        Screens.row(photos, 0).findViewById(R.id.fiv).performClick();
        Screens.pickPhoto("seized.png");
        AppTestSupport.waitFor("photo uploaded", () -> photos.getAdapter().getItemCount() == 1
                && Screens.row(photos, 0).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        AppTestSupport.type(form, R.id.edit_location, "S201 K18 服务区");
        AppTestSupport.type(form, R.id.edit_carNo, "湘D13579");
        AppTestSupport.type(form, R.id.edit_user, "执法员");
        Screens.click(form, R.id.tv_carColor);
        SelectCarColorPopView colours = Screens.popup(main, SelectCarColorPopView.class);
        RecyclerView colourRows = colours.findViewById(R.id.recyclerview);
        // The colour popup lists nine colours in this order. Row 1 is 黄色, which the colour field
        // must then show.
        Screens.assertRows(colourRows, R.id.tv_color_name, "蓝色", "黄色", "黑色", "白色", "渐变绿", "黄绿双拼", "蓝白渐变", "绿色", "红色");
        Screens.row(colourRows, 1).performClick();
        assertEquals("黄色", text(form, R.id.tv_carColor));
        Screens.click(form, R.id.tv_reason);
        SelectSeizedReasonPopView reasons = Screens.popup(main, SelectSeizedReasonPopView.class);
        // Row 1 of the reason popup is 涉嫌非法改拼装, as the next assertion checks.
        Screens.row(reasons.findViewById(R.id.recyclerview), 1).performClick();
        assertEquals("涉嫌非法改拼装", text(form, R.id.tv_reason));

        // a photo taken off the grid is no photo: the form asks for one again
        Screens.row(photos, 0).findViewById(R.id.iv_del).performClick();
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("请填写完整信息");
        // After the delete, row 0 is the add tile again, so the same click path uploads the photo
        // a second time.
        Screens.row(photos, 0).findViewById(R.id.fiv).performClick();
        Screens.pickPhoto("seized.png");
        AppTestSupport.waitFor("photo uploaded again", () -> Screens.row(photos, 0).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        Screens.click(form, R.id.btn_save);
        Screens.waitForToast("新增成功");
        // Success returns to InspectFragment, so the patrol view taken before the form opened is
        // read again here.
        Screens.shown(main, InspectFragment.class);
        RecyclerView cars = patrol.findViewById(R.id.recyclerview);
        // The new car comes first, ahead of 湘C24680 that the patrol already held. Both rows are
        // awaiting disposal, and the count reads 2.
        Screens.assertRows(cars, R.id.tv_carNo, "湘D13579", "湘C24680");
        Screens.assertRows(cars, R.id.tv_carState, "待处置", "待处置");
        Screens.assertRows(cars, R.id.tv_seized_reason, "查获理由：涉嫌非法改拼装", "查获理由：涉嫌超限违法运输");
        // The place and person labels use an ASCII colon while the reason label uses a full-width
        // one, so these strings must match the screen character for character.
        Screens.assertRows(cars, R.id.tv_seized_place, "查获地点:S201 K18 服务区", "查获地点:S201 K12");
        Screens.assertRows(cars, R.id.tv_law_person, "执法人员:执法员", "执法人员:执法员");
        assertEquals("查获车辆：2辆", text(patrol, R.id.tv_intercept_car));
    }
}
