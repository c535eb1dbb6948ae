/*
 * Starts two screens straight onto the main menu's stack with start(). The intercept report detail
 * is loaded from the backend by warning id, and the fixed fence form is edited. The report tests
 * check that stored report 90 is rendered field by field, and that an id with no report (999)
 * leaves the photo tap harmless. The fence test checks that the form is editable only while the
 * fence is stopped, saves a new radius and count, restarts the fence, and then checks on the
 * vehicle monitor that the saved radius decides which officers are drawn.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.AMap;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.frags.monitor.MonitorSetFragment;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.ui.fence.record.InterceptAuditReportFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The intercept report's detail and the fixed fence settings. Nothing in the app opens these two
 * screens, so they are started on the main screen's stack directly.
 */
@RunWith(RobolectricTestRunner.class)
public class FenceSettingsTest extends FenceSteps {

    /**
     * Logs in, then asks the visible main menu to start the screen as a sibling. Callers then use
     * shown() to wait until it has a view.
     */
    static MainActivity start(me.yokeyword.fragmentation.SupportFragment screen) {
        MainActivity main = login("admin", "Admin@123");
        shown(main, MainMenuFragment.class).startBrotherFragment(screen);
        return main;
    }

    @Test
    public void theInterceptReportShowsTheStoredReport() {
        WaringItemBeen warning = new WaringItemBeen();
        warning.setId("90");
        // Only the id is set; every other field shown comes from the backend's answer for that id.
        MainActivity main = start(InterceptAuditReportFragment.newInstance(warning, false));
        View report = shown(main, InterceptAuditReportFragment.class).getView();
        // Fields are filled when the request returns, so the test waits on the plate before
        // reading the rest.
        waitFor("the report", () -> text(report, R.id.tv_carNumber).equals("湘E33333"));
        assertEquals("拦截报告", text(report, R.id.txt_title));
        assertEquals("管理员", text(report, R.id.tv_name));
        assertEquals("执法员", text(report, R.id.tv_synUser));
        assertEquals("57.5", text(report, R.id.edit_allWeight));
        assertEquals("8.5", text(report, R.id.edit_overWeight));
        assertEquals("G107示例段", text(report, R.id.edit_address));
        assertEquals("2024-04-28 10:00:00", text(report, R.id.tv_time));
    }

    @Test
    public void theHeadPhotoOfAReportNotFoundOpensNothing() {
        WaringItemBeen warning = new WaringItemBeen();
        warning.setId("999");
        MainActivity main = start(InterceptAuditReportFragment.newInstance(warning, false));
        View report = shown(main, InterceptAuditReportFragment.class).getView();
        // Waits until the request has been answered, so the tap happens after the failed load, not
        // before it.
        waitFor("the answer", () -> answered("getInterceptReportData"));
        tap(report.findViewById(R.id.iv_uploadPic));                        // no report loaded: no crash
    }

    @Test
    public void theFenceIsEditedOnlyWhileStoppedAndItsRadiusBoundsTheOfficersAround() {
        MainActivity main = start(MonitorSetFragment.newInstance());
        View form = shown(main, MonitorSetFragment.class).getView();
        // The button reads 停用 while the fence is running, and a running fence refuses to save.
        waitFor("the stored fence", () -> text(form, R.id.btn_state).equals("停用"));
        assertEquals("5.0", text(form, R.id.edt_mon_radius));
        // A running fence's radius field is not focusable, so it cannot be typed into.
        assertFalse(form.findViewById(R.id.edt_mon_radius).isFocusable());
        tap(form.findViewById(R.id.btn_save));
        waitForToast("启用状态无法保存");

        tap(form.findViewById(R.id.btn_state));
        waitForToast("已停用");
        assertEquals("启用", text(form, R.id.btn_state));
        assertTrue(form.findViewById(R.id.edt_mon_radius).isFocusable());
        // An empty overrun count makes the form incomplete, so the save is refused.
        type(form, R.id.edt_overrun_num, "");
        tap(form.findViewById(R.id.btn_save));
        waitForToast("请输入完整信息设置");
        type(form, R.id.edt_overrun_num, "2");
        type(form, R.id.edt_mon_radius, "2.5");
        tap(form.findViewById(R.id.btn_save));
        waitForToast("已保存");
        // Restarting after the save is why the stored record then has disabled 0.
        tap(form.findViewById(R.id.btn_state));
        waitForToast("已启用");
        JsonObject fence = stored("fixedFence").get(0);
        assertEquals(2.5, fence.get("circleRadius").getAsDouble(), 0.001);
        assertEquals(0, fence.get("disabled").getAsInt());
        assertEquals(2, fence.get("overrunNum").getAsInt());
        // no location fix here: the fence keeps its stored centre
        assertEquals(30.0, fence.get("circleLatitude").getAsDouble(), 0.001);
        assertEquals(114.0, fence.get("circleLongitude").getAsDouble(), 0.001);

        // 管理员 is 2.2 km from 湘A12345, 执法员 2.9 km: only the first is within the fence now
        VehicleMonitorFragment monitor = VehicleMonitorTest.monitorFromTheWarningList(openTile("admin", "Admin@123", 41), "湘A12345");
        AMap map = map(monitor);
        // Markers are added once the officers load, hence the wait. With the 2.5 km radius, 2.2 km
        // falls inside and 2.9 km outside, so one marker remains.
        waitFor("officers within 2.5 km", () -> marked(map, LawPeopleListBean.class).size() == 1);
        assertEquals("管理员", marked(map, LawPeopleListBean.class).get(0).getName());
    }
}
