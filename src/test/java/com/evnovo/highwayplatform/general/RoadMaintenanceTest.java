/*
 * Fills in and saves the road maintenance form opened from the home tile, checking the stored
 * roadMaintain record and the toast raised for each missing or bad field. openForm must run first
 * in each test: it grants the location, storage and phone permissions, logs in, and sets the main
 * and form fields that the helpers read. pick chooses an area from the city popup, roads ticks
 * routes in the road popup and commits them, and addPhoto adds one picture. save clears old
 * toasts, taps save and returns the latest toast. The second test walks the form's checks one
 * missing value at a time.
 */
package com.evnovo.highwayplatform.general;

import static com.evnovo.highwayplatform.general.Screens.clickRow;
import static com.evnovo.highwayplatform.general.Screens.moveTo;
import static com.evnovo.highwayplatform.general.Screens.openTile;
import static com.evnovo.highwayplatform.general.Screens.pickPicture;
import static com.evnovo.highwayplatform.general.Screens.popup;
import static com.evnovo.highwayplatform.general.Screens.row;
import static com.evnovo.highwayplatform.general.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.ui.roadMaintanance.RoadMaintenanceFragment;
import com.evnovo.highwayplatform.ui.roadMaintanance.SelectRoadMaintainListPopView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The road maintenance report (home tile 公路养护). */
@RunWith(RobolectricTestRunner.class)
public class RoadMaintenanceTest extends AppTestSupport {

    private MainActivity main;
    private View form;

    private void openForm() {
        // The permissions are granted before the tile opens, so the form finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main = login("admin", "Admin@123");
        openTile(main, "公路养护");
        // The wait needs both the fragment and its view. findFragment is called a second time for
        // the view because the first call may still return null.
        waitFor("the form", () -> main.findFragment(RoadMaintenanceFragment.class) != null
                && main.findFragment(RoadMaintenanceFragment.class).getView() != null);
        form = main.findFragment(RoadMaintenanceFragment.class).getView();
    }

    private void pick(int field, String area) {
        tap(form.findViewById(field));
        // The city and county fields use the same popup type, and a row is picked by its text.
        clickRow(popup(main, CitySelectPopView.class).findViewById(R.id.mRecyclerView), area);
    }

    private SelectRoadMaintainListPopView roads(String... names) {
        tap(form.findViewById(R.id.ll_road));
        SelectRoadMaintainListPopView roads = popup(main, SelectRoadMaintainListPopView.class);
        RecyclerView list = roads.findViewById(R.id.recyclerview);
        // The road list loads after the popup opens, so rows are clicked only once there is at
        // least one.
        waitFor("the roads", () -> list.getAdapter().getItemCount() > 0);
        // Names are ticked in the order given, and commit closes the popup even when nothing is
        // ticked.
        for (String name : names) clickRow(list, name);
        tap(roads.findViewById(R.id.tv_commit));
        return roads;
    }

    private String save() {
        // Old toasts are cleared so that the value returned is the toast this tap raised.
        ShadowToast.reset();
        tap(form.findViewById(R.id.btn_save));
        return ShadowToast.getTextOfLatestToast();
    }

    private void addPhoto() throws Exception {
        RecyclerView photos = form.findViewById(R.id.img_recycler);
        // While the grid has no photo, cell 0 is its add cell. After the pick, the adapter's data
        // holds the one photo.
        pickPicture(row(photos, 0).findViewById(R.id.fiv), "road.jpg");
        waitFor("the photo", () -> ((GridNetImageAdapter) photos.getAdapter()).getData().size() == 1);
    }

    @Test
    public void reportsRoadMaintenanceWithAreaRoadsPlaceAndPhoto() throws Exception {
        openForm();
        assertEquals("管理员", ((TextView) form.findViewById(R.id.tv_user)).getText().toString());
        // tv_lat shows the longitude as well, so 114.21 appearing there means the position has
        // arrived.
        moveTo(30.12, 114.21);
        waitFor("the location", () -> ((TextView) form.findViewById(R.id.tv_lat)).getText().toString().contains("114.21"));

        pick(R.id.tv_address_city, "示例市");
        pick(R.id.tv_address_country, "示例区");
        roads("G107 京港线", "S201 示例线");
        // The road field lists the ticked roads in reverse order of ticking, joined by commas.
        // Ticking G107 then S201 gives S201 示例线,G107 京港线.
        assertEquals("S201 示例线,G107 京港线", ((TextView) form.findViewById(R.id.tv_road)).getText().toString());
        type(form, R.id.edit_content, "修补坑槽");
        type(form, R.id.edit_money, "1200.5");
        type(form, R.id.edit_remark, "夜间施工");
        // With every text field set but no photo, save stops at the photo and nothing is stored.
        assertEquals("请上传照片", save());
        assertEquals(0, server.records("roadMaintain").size());

        addPhoto();
        save();
        // A successful save stores one record, closes the form and shows the 保存成功 toast.
        waitFor("the report to be stored", () -> server.records("roadMaintain").size() == 1);
        waitFor("the form to close", () -> main.findFragment(RoadMaintenanceFragment.class) == null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.records("roadMaintain").get(0).getAsJsonObject();
        // The province, city and county codes are joined so one assertion covers all three.
        assertEquals("100000/100100/100101", saved.get("areaProvince").getAsString() + "/" + saved.get("areaCity").getAsString()
                + "/" + saved.get("areaCounty").getAsString());
        assertEquals("S201 示例线,G107 京港线", saved.get("roadLine").getAsString());
        assertEquals(1200.5, saved.get("maintainMoney").getAsDouble(), 0);
        assertEquals("修补坑槽 夜间施工 管理员", saved.get("content").getAsString() + " " + saved.get("remark").getAsString()
                + " " + saved.get("reportUser").getAsString());
        assertEquals(30.12, saved.get("lat").getAsDouble(), 1e-9);
        assertEquals(114.21, saved.get("lon").getAsDouble(), 1e-9);
        // The photo is stored as a file URL ending in a numeric id.
        assertTrue(saved.get("photo").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/files/\\d+"));
    }

    @Test
    public void eachMissingFieldStopsTheReportAndChangingTheCityClearsTheCounty() throws Exception {
        openForm();
        int stored = server.records("roadMaintain").size();   // the other test's report, if it ran first
        ShadowToast.reset();
        tap(form.findViewById(R.id.ll_road));
        // Both the road list and the county field refuse to open until the level above them is
        // chosen.
        assertEquals("roads need an area first", "请选择行政区划", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_address_country));
        assertEquals("请先选择所属地市", ShadowToast.getTextOfLatestToast());

        pick(R.id.tv_address_city, "示例市");
        pick(R.id.tv_address_country, "示例县");
        // Committing with no road ticked raises 请选择路线 and closes the popup. The county 示例县 has a
        // single road.
        SelectRoadMaintainListPopView roads = roads();
        assertEquals("nothing ticked", "请选择路线", ShadowToast.getTextOfLatestToast());
        assertFalse(roads.isShow());
        RecyclerView list = roads.findViewById(R.id.recyclerview);
        assertEquals("only the county's roads", 1, list.getAdapter().getItemCount());

        addPhoto();
        assertEquals("请选择路线", save());
        roads("X012 示例县线");
        assertEquals("请输入内容", save());
        type(form, R.id.edit_content, "清理边沟");
        assertEquals("请输入金额", save());
        // A lone dot is refused as an amount.
        type(form, R.id.edit_money, ".");
        assertEquals("not an amount", "请输入金额", save());
        type(form, R.id.edit_money, "80");
        // A missing remark raises the same toast as missing content.
        assertEquals("the remark is required too", "请输入内容", save());

        // Choosing another city clears the county text, so the next save asks for the area again.
        pick(R.id.tv_address_city, "示例二市");
        assertEquals("", ((TextView) form.findViewById(R.id.tv_address_country)).getText().toString());
        type(form, R.id.edit_remark, "无");
        assertEquals("请选择行政区划", save());
        pick(R.id.tv_address_country, "二市城区");
        // Once a county of the new city is chosen, the road picked for the old county no longer
        // counts.
        assertEquals("the road of the other county is dropped", "请选择路线", save());
        // None of these refused saves stored a record.
        assertEquals(stored, server.records("roadMaintain").size());
        RecyclerView photos = form.findViewById(R.id.img_recycler);
        int[] told = {1};                                              // the cells the grid was told of
        // told starts at 1 and follows every insert and removal the adapter reports. After the
        // photo is deleted, the item count must equal told, so the adapter has to report each
        // change it made.
        photos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        row(photos, 0).findViewById(R.id.iv_del).performClick();
        assertEquals("the photo goes, the add cell comes back", photos.getAdapter().getItemCount(), told[0]);
    }

    @Test
    public void aRefusedRoadListIsToldByItsAnswerCode() throws Exception {
        openForm();
        pick(R.id.tv_address_city, "示例市");
        pick(R.id.tv_address_country, "示例区");
        // withRestartedBackend runs the tap while the backend answers 401 with no list. The toast
        // shows that the answer code alone is enough to tell the refusal.
        withRestartedBackend(() -> {   // a 401 with no list
            tap(form.findViewById(R.id.ll_road));
            waitFor("the answer code's toast", () -> "签名失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
