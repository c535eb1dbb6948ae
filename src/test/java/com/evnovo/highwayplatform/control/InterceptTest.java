/*
 * These tests carry out an intercept from a pushed task. The task's button launches
 * InspectionControlActivity, whose map fragment shows the car and two buttons, btn_pass and
 * btn_no_pass, whose labels and actions change as the intercept moves on. The first test applies
 * for an intercept, opens a nearby officer's info, and files a success report with a photo. It
 * then refreshes the list and checks the row and the stored report. The second test records a
 * failure with a reason, checks the saved map shot, the detail and its report, and reopens the
 * map. Each ends by reading the row's interceptStatus: 1 after success, 2 after failure.
 */
package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.frags.control.AddInspectionReportFragment;
import com.evnovo.highwayplatform.frags.control.InspectionCarMapFragment;
import com.evnovo.highwayplatform.frags.control.InspectionControlFragment;
import com.evnovo.highwayplatform.frags.control.InspectionDetailReportFragment;
import com.evnovo.highwayplatform.frags.control.InterceptDetailFragment;
import com.evnovo.highwayplatform.frags.control.MapUserInfoFragment;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Carrying out an intercept on the map, from a pushed task of the control-task list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class InterceptTest extends ControlTestSupport {

    /**
     * Unlike the list test's openList, this one waits for all six rows, so act can find its plate
     * at once.
     */
    private static RecyclerView openList(MainActivity main) {
        openTile(main, "布控任务");
        RecyclerView list = shown(main, InspectionControlFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");
        return list;
    }

    /**
     * Reads interceptStatus from the adapter's beans, not the row view; a plate not in the list
     * gives -1, which no wait here accepts.
     */
    private static int status(RecyclerView list, String plate) {
        for (InspectionItemBean item : data(list)) if (item.getCarNo().equals(plate)) return item.getInterceptStatus();
        return -1;
    }

    @Test
    public void anOfficerInRangeAppliesInterceptsAndFilesTheReport() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        // The 拦截 button of 湘A12345 starts a new activity, which launchNext picks up.
        act(list, "湘A12345");
        InspectionControlActivity screen = launchNext(InspectionControlActivity.class);
        View map = shown(screen, InspectionCarMapFragment.class).getView();
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        Button apply = map.findViewById(R.id.btn_pass);
        // markers taps iv_reduce to zoom out until exactly one InspectionCarInFo marker is on
        // screen; the marker's object carries the plate.
        assertEquals("湘A12345", ((InspectionCarInFo) markers(map, aMap, InspectionCarInFo.class, 1).get(0).getObject()).getCarNo());
        assertTrue("2.8 km from the car, inside its 5 km", apply.isEnabled());

        // The first tap on btn_pass applies for the intercept: its label becomes 已拦截 and
        // btn_no_pass reads 拦截失败.
        tap(map, R.id.btn_pass);
        waitFor("the intercept applied for", () -> "已拦截".contentEquals(apply.getText()));
        assertEquals("拦截失败", text(map, R.id.btn_no_pass));
        // the officers near the car (this user is left out): one tap shows who it is
        Marker officer = null;
        // Of the two officer markers, the one whose UserGpsBean account is officer is the one
        // opened.
        for (Marker m : markers(map, aMap, UserGpsBean.class, 2)) if ("officer".equals(((UserGpsBean) m.getObject()).getUserAccount())) officer = m;
        aMap.performMarkerClick(officer);
        View info = shown(screen, MapUserInfoFragment.class).getView();
        assertEquals("执法员", text(info, R.id.tv_name));
        assertEquals("示例市治超站", text(info, R.id.tv_deptName));
        assertEquals("13800000002", text(info, R.id.tv_phone));
        // The distance shows two decimals with a km suffix, for example 1.5 km shows as 1.50km.
        assertEquals("1.50km", text(info, R.id.tv_distance));
        assertEquals("已接收", text(info, R.id.tv_receive));
        // iv_back closes the info screen; shown then confirms the map fragment is visible again.
        tap(info, R.id.iv_back);
        shown(screen, InspectionCarMapFragment.class);

        // A second tap on the same button, now labelled 已拦截, opens the report form filled with the
        // car and the logged-in user.
        tap(map, R.id.btn_pass);
        View form = shown(screen, AddInspectionReportFragment.class).getView();
        assertEquals("湘A12345", text(form, R.id.tv_carNumber));
        assertEquals("管理员", text(form, R.id.tv_name));
        type(form, R.id.edit_allWeight, "58.6");
        type(form, R.id.edit_overWeight, "9.6");
        type(form, R.id.edit_address, "G107 示例段 K20");
        // Submitting without a photo is refused with a toast, and the form stays open.
        tap(form, R.id.btn_pass);
        assertEquals("需要上传车头照片", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.iv_uploadPic);
        // pickPhoto hands an 8×8 PNG straight to the picker's result callback; waitLoaded lets the
        // upload's loading dialog close before the next submit.
        pickPhoto(screen);
        waitLoaded();
        tap(form, R.id.btn_pass);

        // A filed report opens inside the same activity, along with the 拦截成功 toast.
        View report = shown(screen, InspectionDetailReportFragment.class).getView();
        waitFor("the filed report", () -> "湘A12345".equals(text(report, R.id.tv_carNumber)));
        assertEquals("拦截成功", ShadowToast.getTextOfLatestToast());
        assertEquals("58.6", text(report, R.id.edit_allWeight));
        // the report closes the intercept screen
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // back on the list: the car is intercepted and its report is the one filed
        shown(main, InspectionControlFragment.class).onRefresh();
        waitFor("the new status", () -> status(list, "湘A12345") == 1);
        assertEquals("查看拦截报告", text(row(list, "湘A12345"), R.id.btn_del));
        act(list, "湘A12345");
        View stored = shown(main, InspectionDetailReportFragment.class).getView();
        waitFor("the stored report", () -> "湘A12345".equals(text(stored, R.id.tv_carNumber)));
        assertEquals("管理员", text(stored, R.id.tv_name));
        assertEquals("58.6", text(stored, R.id.edit_allWeight));
        assertEquals("9.6", text(stored, R.id.edit_overWeight));
        assertEquals("G107 示例段 K20", text(stored, R.id.edit_address));
        // The stored photo loads asynchronously, so its drawable is polled.
        waitFor("the uploaded photo", () -> ((ImageView) stored.findViewById(R.id.iv_uploadPic)).getDrawable() != null);
    }

    @Test
    public void aFailedInterceptIsFiledWithAMapShotAndItsDetailReopensTheMap() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        act(list, "湘E55555");
        InspectionControlActivity screen = launchNext(InspectionControlActivity.class);
        View map = shown(screen, InspectionCarMapFragment.class).getView();
        markers(map, ((MapView) map.findViewById(R.id.map)).getMap(), InspectionCarInFo.class, 1);

        // btn_no_pass leads through two text choices: 拦截失败, then the reason 距离较远.
        tap(map, R.id.btn_no_pass);
        clickText(screen, "拦截失败");
        clickText(screen, "距离较远");
        InterceptDetailFragment detail = shown(screen, InterceptDetailFragment.class);
        View d = detail.getView();
        waitFor("the intercept's detail", () -> "湘E55555".equals(text(d, R.id.tv_carNumber)));
        assertEquals("拦截失败", ShadowToast.getTextOfLatestToast());
        assertEquals("拦截失败", text(d, R.id.tv_status));
        // A failure writes a non-empty map screenshot to the file App.getMapShotFile names.
        assertTrue(new File(App.getMapShotFile()).length() > 0);
        // shown also searches child fragment managers, so this finds the report that is visible
        // together with the detail.
        View report = shown(screen, InspectionDetailReportFragment.class).getView();
        waitFor("the failure's report", () -> "管理员".equals(text(report, R.id.tv_name)));
        // A failure carries no weights, so the weight field shows "--".
        assertEquals("--", text(report, R.id.edit_allWeight));
        waitFor("the map shot", () -> ((ImageView) report.findViewById(R.id.iv_uploadPic)).getDrawable() != null);

        // btn_map reopens the car map. The first back press returns to the detail and the second
        // finishes the activity.
        tap(d, R.id.btn_map);
        View again = shown(screen, InspectionCarMapFragment.class).getView();
        assertNotNull(markers(again, ((MapView) again.findViewById(R.id.map)).getMap(), InspectionCarInFo.class, 1));
        screen.onBackPressed();
        shown(screen, InterceptDetailFragment.class);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        shown(main, InspectionControlFragment.class).onRefresh();
        waitFor("the new status", () -> status(list, "湘E55555") == 2);
        assertEquals(View.VISIBLE, row(list, "湘E55555").findViewById(R.id.btn_del).getVisibility());
    }
}
