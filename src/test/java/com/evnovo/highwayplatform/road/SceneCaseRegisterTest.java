/*
 * Registers a new on-site case from the list's add button and follows that same record through the
 * list, the read-only detail, an edit and the handling step. SceneSupport's fillBase, tick and
 * pick helpers fill the form's pickers, and the server's stored caseSite and caseSiteDetail
 * records are read back after each save. The order matters. The list must be refreshed after the
 * save to show the new row, and the goods and park lists must be cached before the detail can name
 * them. The edit and the handling then both reopen the first row.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewTheSceneActivity;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A case registered from the list's add button comes back in the list and in its detail, and saves again when edited or handled. */
@RunWith(RobolectricTestRunner.class)
public class SceneCaseRegisterTest extends SceneSupport {

    @Test
    public void registersACaseWithTheOnSiteReason() {
        MainActivity main = openList();
        AddNewTheSceneActivity add = newCase(main);
        View form = add.getWindow().getDecorView();
        assertEquals("登记录入", String.valueOf(((Toolbar) form.findViewById(R.id.toolbar)).getTitle()));
        assertEquals("the officer is the one logged in", "管理员", text(form, R.id.edit_law_person));

        // nothing picked yet: the form says so and sends nothing
        click(form.findViewById(R.id.btn_Submit));
        // The form shows the generic error toast and stays open, so no request has been sent.
        assertEquals(add.getString(R.string.errorMessage), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // fillBase picks the station, the assisting officer, plate, colour, axle count, car type,
        // the second of two axle-type images, the goods and the park.
        fillBase(add, "浙C33333");
        assertEquals("the axle type's code", "3", text(form, R.id.tv_axleType));
        // Choosing the 现场 reason shows the scene section, which asks for the site.
        tick(add, R.id.tv_add_reason, "现场");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_scene_layout).getVisibility());
        type(form, R.id.edit_site, "G104 K12+300");
        type(form, R.id.edit_car_totalWeight, "55");
        type(form, R.id.edit_car_commonWeight, "49");
        // The overweight is derived as total minus standard weight: 55 − 49 = 6.0.
        assertEquals("6.0", text(form, R.id.tv_overWeight));
        click(form.findViewById(R.id.tv_expansion_driver));
        type(form, R.id.edit_driverName, "赵六");
        click(form.findViewById(R.id.btn_Submit));
        waitFor("the save", add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The saved case is found in the server's caseSite records by its plate.
        JsonObject stored = server.records("caseSite").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(c -> c.get("licensePlate").getAsString().equals("浙C33333")).findFirst().get();
        assertEquals("the enforcing officer: admin", "1", stored.get("enforceLawId").getAsString());
        assertEquals("the assisting one: officer", "2", stored.get("investigationId").getAsString());

        // the list: the new case first, awaiting unloading, numbered by the server
        SearchCarTheSceneFragment fragment = shown(main, SearchCarTheSceneFragment.class);
        // The list was loaded before the add, so it is refreshed to fetch the new case.
        fragment.onRefresh();
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // It holds the three seeded cases plus the new one.
        rows(list, 4);
        // the detail names the goods and the park from the lists the list screen keeps
        waitFor("the goods and parks", () -> !com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil.getInstance().getString("ALL_GOODS").isEmpty()
                && !com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil.getInstance().getString("ALL_PARK").isEmpty());
        View first = row(list, 0);
        assertEquals("浙C33333", text(first, R.id.tv_carNumber));
        assertEquals("3轴", text(first, R.id.tv_axis));
        assertEquals("待卸载", text(first, R.id.tv_nodeName));
        // \d{8} accepts any eight digits, and the sequence 004 follows the three seeded cases.
        assertTrue(text(first, R.id.tv_form), text(first, R.id.tv_form).matches("入场单号：RC\\d{8}004"));

        // its detail, read-only
        later();
        first.findViewById(R.id.btn_look).performClick();
        AddNewTheSceneActivity look = launchNext(AddNewTheSceneActivity.class);
        View detail = look.getWindow().getDecorView();
        waitFor("the case", () -> text(detail, R.id.edit_carNumber).equals("浙C33333"));
        assertEquals("待卸载", String.valueOf(((Toolbar) detail.findViewById(R.id.toolbar)).getTitle()));
        assertEquals("the department picked", "示例市治超站", text(detail, R.id.tv_station));
        assertEquals("赵六", text(detail, R.id.edit_driverName));
        assertEquals("the place as typed", "G104 K12+300", text(detail, R.id.edit_site));
        assertEquals("黄色", text(detail, R.id.tv_carColor));
        assertEquals("3轴", text(detail, R.id.tv_axis));
        assertEquals("三轴货车", text(detail, R.id.tv_carType));
        assertEquals("3", text(detail, R.id.tv_axleType));
        assertEquals("钢材", text(detail, R.id.tv_goods));
        assertEquals("临时停车点", text(detail, R.id.tv_park));
        assertEquals("现场", text(detail, R.id.tv_add_reason));
        assertEquals("55", text(detail, R.id.edit_car_totalWeight));
        assertEquals("49", text(detail, R.id.edit_car_commonWeight));
        // Read-only mode disables the fields, and the next line checks that submit is hidden too.
        assertFalse(detail.findViewById(R.id.edit_car_totalWeight).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_Submit).getVisibility());

        // editing it: another driver is saved
        AddNewTheSceneActivity edit = editCase(main, row(list, 0), "浙C33333");
        View form2 = edit.getWindow().getDecorView();
        type(form2, R.id.edit_driverName, "钱七");
        click(form2.findViewById(R.id.btn_Submit));
        waitFor("the edit's save", edit::isFinishing);
        assertEquals("钱七", server.records("caseSite").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(c -> c.get("licensePlate").getAsString().equals("浙C33333")).findFirst().get().get("driverName").getAsString());

        // handling it: the unloading is saved
        AddNewTheSceneActivity unload = handleCase(row(list, 0), "浙C33333");
        View form3 = unload.getWindow().getDecorView();
        type(form3, R.id.edit_upload_totalWeight, "50");
        click(form3.findViewById(R.id.btn_Submit));
        waitFor("the unloading's save", unload::isFinishing);
        JsonObject handled = server.records("caseSiteDetail").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(c -> c.getAsJsonObject("caseSite").get("licensePlate").getAsString().equals("浙C33333")).findFirst().get();
        // The unload weight is the total minus the weight after unloading: 55 − 50 = 5.00.
        assertEquals("5.00", handled.getAsJsonObject("caseSiteSiteRecord").get("unloadWeight").getAsString());
    }
}
