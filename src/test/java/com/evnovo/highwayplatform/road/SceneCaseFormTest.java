package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewTheSceneActivity;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.scene.OtherSceneItemBean;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the on-site case form rests on: the detection records it links, its checks before sending, its next state. */
@RunWith(RobolectricTestRunner.class)
public class SceneCaseFormTest extends SceneSupport {

    /** Each test starts from the seed: the case one test saves doesn't reach another's list. */
    @org.junit.Before
    public void freshBackend() throws java.io.IOException {
        server.stop();
        serveFromSeed();
    }

    @Test
    public void theCarsDetectionAndOffSiteRecordsAreListedAndOpen() {
        AddNewTheSceneActivity add = newCase(openList());
        View form = add.getWindow().getDecorView();
        type(form, R.id.edit_carNumber, "湘B23456");
        pick(add, R.id.tv_carColor, "黄色");
        pick(add, R.id.tv_axis, "5轴");

        // checking the over-limit records: the car's on-site detection records, the first one linked; the site is a station
        click(form.findViewById(R.id.case_yes));
        assertEquals(View.GONE, form.findViewById(R.id.edit_site).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_car_info).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_site).getVisibility());
        RecyclerView records = form.findViewById(R.id.over_recyclerView);
        assertEquals("XC20240501002", ((RecordsBean) rows(records, 1).getData().get(0)).getRecordCode());
        View record = row(records, 0);
        assertEquals("轴数：5", text(record, R.id.tv_axis));
        assertTrue(((CheckBox) record.findViewById(R.id.ckBoxSelect)).isChecked());
        click(record.findViewById(R.id.tv_skip_detail));
        ShowOverRunActivity linked = launchNext(ShowOverRunActivity.class);
        waitFor("the linked record", () -> text(linked.getWindow().getDecorView(), R.id.tv_carNumber).equals("湘B23456"));

        // another car: its records follow the axis and plate; the off-site reason lists its off-site records
        type(form, R.id.edit_carNumber, "湘A11111");
        pick(add, R.id.tv_axis, "6轴");
        rows(records, 0);
        tick(add, R.id.tv_add_reason, "非现场");
        assertTrue(((RadioButton) form.findViewById(R.id.tab_two)).isChecked());
        assertEquals(View.GONE, form.findViewById(R.id.ll_scene_layout).getVisibility());
        RecyclerView offSite = form.findViewById(R.id.recyclerView_non);
        rows(offSite, 2);
        assertEquals("S208 示例不停车检测点", text(row(offSite, 0), R.id.tv_siteName));
        assertEquals("6轴", text(row(offSite, 1), R.id.tv_overRun));
    }

    @Test
    public void theFormChecksWhatItNeedsAndAnOffSiteCaseAwaitsHandling() {
        MainActivity main = openList();
        AddNewTheSceneActivity add = newCase(main);
        View form = add.getWindow().getDecorView();
        click(form.findViewById(R.id.tv_add_reason));
        assertEquals("选择入场理由前请输入车牌号", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv_axleType));
        assertEquals("请选择车轴车型", ShadowToast.getTextOfLatestToast());

        fillBase(add, "浙D44444");
        // another axis clears the car and axle types chosen for the old one
        pick(add, R.id.tv_axis, "2轴");
        assertEquals("", text(form, R.id.tv_carType));
        assertEquals("", text(form, R.id.tv_axleType));
        pick(add, R.id.tv_carType, "二轴货车");
        click(form.findViewById(R.id.tv_axleType));
        waitFor("the axle types", () -> {
            RecyclerView images = shownPicker(add).findViewById(R.id.img_recyclerView);
            return images != null && images.getAdapter().getItemCount() == 2;
        });
        click(row(shownPicker(add).findViewById(R.id.img_recyclerView), 0));

        // the on-site reason asks for the site and both weights, one at a time
        tick(add, R.id.tv_add_reason, "现场");
        click(form.findViewById(R.id.btn_Submit));
        assertEquals("请输入查获地点", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_site, "S201 K3");
        click(form.findViewById(R.id.btn_Submit));
        assertEquals("车货总重不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_car_totalWeight, "16");
        click(form.findViewById(R.id.btn_Submit));
        assertEquals("核定总质量不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_car_commonWeight, "18");
        assertEquals("no overweight below the limit", "0.0", text(form, R.id.tv_overWeight));
        assertFalse(add.isFinishing());

        // the off-site reason alone: the case skips unloading and awaits handling
        tick(add, R.id.tv_add_reason, "非现场");
        click(form.findViewById(R.id.btn_Submit));
        waitFor("the save", add::isFinishing);
        SearchCarTheSceneFragment fragment = shown(main, SearchCarTheSceneFragment.class);
        fragment.onRefresh();
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        rows(list, 4);
        View first = row(list, 0);
        assertEquals("浙D44444", text(first, R.id.tv_carNumber));
        assertEquals("2轴", text(first, R.id.tv_axis));
        assertEquals("待处理", text(first, R.id.tv_nodeName));
    }

    @Test
    public void aPhotoUploadedInTheOtherRecordPopupGoesToThatRecordOnly() throws java.io.IOException {
        AddNewTheSceneActivity add = newCase(openList());
        View form = add.getWindow().getDecorView();
        type(form, R.id.edit_carNumber, "浙E55555");
        tick(add, R.id.tv_add_reason, "其他");
        click(form.findViewById(R.id.tv_add_new_record));
        View popup = shownPicker(add);
        click(row(popup.findViewById(R.id.link_recyclerView), 0));
        com.evnovo.highwayplatform.overrun.OverrunTestSupport.launchedPictureSelector();
        // the form, sharing the upload's answer, must not take it as a handle file of no record (it crashed)
        com.evnovo.highwayplatform.overrun.OverrunTestSupport.pickPhoto("evidence");
        click(popup.findViewById(R.id.btn_pass));
        OtherSceneItemBean added = (OtherSceneItemBean) rows(form.findViewById(R.id.other_recyclerView), 1).getData().get(0);
        assertTrue(added.getEvidencePhoto1Url().startsWith("http"));
    }

    @Test
    public void aCaseAwaitingUnloadingOpensForEditingOrForItsUnloading() {
        MainActivity main = openList();
        com.evnovo.highwayplatform.overrun.OverrunTestSupport.dictionaryLoaded(main);    // the forms name the axis from it
        View screen = shown(main, SearchCarTheSceneFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        rows(list, 3);
        View waiting = row(list, 1);
        assertEquals("浙B67890", text(waiting, R.id.tv_carNumber));

        // editing: the car stays as registered, its type, the driver and the weights may change; no unloading yet
        AddNewTheSceneActivity edit = editCase(main, waiting, "浙B67890");
        View form = edit.getWindow().getDecorView();
        assertEquals("4轴", text(form, R.id.tv_axis));
        assertFalse(form.findViewById(R.id.edit_carNumber).isEnabled());
        assertFalse(form.findViewById(R.id.tv_axis).isEnabled());
        assertTrue(form.findViewById(R.id.tv_carType).isEnabled());
        assertTrue(form.findViewById(R.id.edit_driverName).isEnabled());
        assertEquals("王五", text(form, R.id.edit_driverName));
        assertTrue(form.findViewById(R.id.edit_car_totalWeight).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.ll_upload_layout).getVisibility());

        // handling: everything registered is locked and the unloading is asked for; the unloaded tons follow
        AddNewTheSceneActivity unload = handleCase(row(list, 1), "浙B67890");
        View form2 = unload.getWindow().getDecorView();
        assertFalse(form2.findViewById(R.id.tv_carType).isEnabled());
        assertFalse(form2.findViewById(R.id.edit_car_totalWeight).isEnabled());
        assertEquals(View.VISIBLE, form2.findViewById(R.id.ll_upload_layout).getVisibility());
        type(form2, R.id.edit_upload_totalWeight, "30");
        assertEquals("8.50", text(form2, R.id.edit_upload_tons));
        type(form2, R.id.edit_upload_totalWeight, "40");
        assertEquals("floored at zero", "0.00", text(form2, R.id.edit_upload_tons));
    }
}
