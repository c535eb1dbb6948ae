/*
 * Drives the vehicle monitor screen under Robolectric from three entries: a row of the overrun
 * warning list, a row of the user's own task list, and the notification raised by a type 1 push
 * handled by GeTuiIntentService. Each test signs in through openTile or login and reaches a
 * VehicleMonitorFragment. It then checks the map markers by bean type, the wording and visibility
 * of the action buttons, and the warning and request records the backend holds, read through
 * stored and warningAt. monitorFromTheWarningList and monitorFromPush are static, and the plates
 * and warning ids passed to them must match the seeded data.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.model.bean.waring.trace.CarRealGpsBean;
import com.evnovo.highwayplatform.service.push.GeTuiIntentService;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonWaringListFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonitorWaringFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskListFragment;
import com.evnovo.highwayplatform.ui.fence.trace.CarTraceSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Monitoring a warned car, intercepting or controlling it, asking officers nearby for support. */
@RunWith(RobolectricTestRunner.class)
public class VehicleMonitorTest extends FenceSteps {

    /** The warning list's row of this plate, its action button tapped. */
    static VehicleMonitorFragment monitorFromTheWarningList(MainActivity main, String carNo) {
        // The warning host is switched to its list first, and only then is the list fragment
        // looked up.
        tap(shown(main, MonitorWaringFragment.class).getView().findViewById(R.id.switchBtn));
        RecyclerView rows = shown(main, MonWaringListFragment.class).getView().findViewById(R.id.mRecyclerView);
        // rows(rows, 4) is given the expected count of four warnings. The row index is found by
        // plate rather than fixed, because the list order can change: WarningTest shows it sorted
        // by distance once a location fix exists.
        List<WaringItemBeen> items = rows(rows, 4);
        // btn_del is the row's action button here, and tapping it opens the monitor for that
        // warning.
        tap(row(rows, items.indexOf(WarningTest.byPlate(items, carNo))).findViewById(R.id.btn_del));
        return shown(main, VehicleMonitorFragment.class);
    }

    @Test
    public void interceptShowsTheCarAndTheOfficersWithinTheFence() {
        // This is the same tile argument WarningTest uses to open the warning map.
        MainActivity main = openTile("admin", "Admin@123", 41);
        VehicleMonitorFragment monitor = monitorFromTheWarningList(main, "湘A12345");
        View root = monitor.getView();
        AMap map = map(monitor);
        // The assertions below run only after the map holds exactly one car and two officers, so
        // the marker counts are not read mid-load.
        waitFor("car and officers", () -> marked(map, CarRealGpsBean.class).size() == 1 && marked(map, LawPeopleListBean.class).size() == 2);
        // Opened from the warning list, the end button reads 拦截成功 and the resource request button
        // is hidden. When the monitor is opened from a task in the next test, it shows 稽查成功 and
        // the button is visible.
        assertEquals("拦截成功", text(root, R.id.btn_end_intercept));
        assertEquals(View.GONE, root.findViewById(R.id.btn_resource_apply).getVisibility());
        // the radar around the car is as wide as the fixed fence's 5 km
        assertEquals(1, marked(map, WaringItemBeen.class).size());
        assertTrue(texts(root).contains("湘A12345"));

        // Tapping an officer's marker hides ll_btn and fills in that officer's location and phone
        // row.
        tapMarker(map, LawPeopleListBean.class, o -> o.getName().equals("执法员"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_btn).getVisibility());
        assertEquals("当前位置:S50示例东", text(root, R.id.tv_mon_waring_zcry_laction));
        tap(root.findViewById(R.id.ll_mon_waring_zfry_phone));
        // The phone row fires a dial intent instead of placing a call, and the shadow application
        // records it as the next started activity.
        Intent dial = shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // the intercept started: the warning is now this officer's task, being intercepted
        waitFor("the intercept stored", () -> warningAt("101", 1));
        tap(root.findViewById(R.id.iv_back));
        View list = shown(main, MonWaringListFragment.class).getView();
        // Back on the list, the plate search leaves this one warning, whose row now shows the
        // intercepting state and the admin as receiver.
        search(list, R.id.my_task_map_edit, "湘A12345");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor("status 拦截中", () -> rows.getAdapter().getItemCount() == 1 && texts(row(rows, 0)).contains("拦截中"));
        assertTrue(texts(row(rows, 0)).contains("接收人员：管理员"));
    }

    @Test
    public void controlAsksTheOfficersNotYetAskedForSupportOnce() {
        MainActivity main = openTile("admin", "Admin@123", 43);
        // The task tile opens on a card that leads to the task list, where exactly one task of
        // this user is expected.
        tap(shown(main, MyTaskFragment.class).getView().findViewById(R.id.cardView));
        RecyclerView rows = shown(main, MyTaskListFragment.class).getView().findViewById(R.id.mRecyclerView);
        List<WaringItemBeen> mine = rows(rows, 1);
        View task = row(rows, mine.indexOf(WarningTest.byPlate(mine, "鄂C11111")));
        // A task's row button reads 稽查, and the monitor it opens is in control mode.
        assertEquals("稽查", ((TextView) task.findViewById(R.id.btn_del)).getText().toString());
        tap(task.findViewById(R.id.btn_del));

        VehicleMonitorFragment monitor = shown(main, VehicleMonitorFragment.class);
        View root = monitor.getView();
        AMap map = map(monitor);
        waitFor("officers around", () -> marked(map, LawPeopleListBean.class).size() == 2);
        assertEquals("稽查成功", text(root, R.id.btn_end_intercept));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_resource_apply).getVisibility());
        // 执法员 was asked already (fenceIssue): only 管理员 gets the request
        int asked = stored("fenceIssue").size();
        tap(root.findViewById(R.id.btn_resource_apply));
        waitForToast("拦截资源申请成功");
        waitFor("request stored", () -> stored("fenceIssue").size() == asked + 1);
        // Index 0 is read as the new request, so the store is expected to list the newest record
        // first.
        assertEquals("1", stored("fenceIssue").get(0).get("interceptUserId").getAsString());
        assertEquals("103", stored("fenceIssue").get(0).get("warningId").getAsString());

        // The second tap follows only once every officer marker has issue TYPE_SEND, meaning
        // nobody is left to ask.
        waitFor("both asked", () -> {
            for (LawPeopleListBean o : marked(map, LawPeopleListBean.class)) if (o.getIssue() != LawPeopleListBean.TYPE_SEND) return false;
            return true;
        });
        // The second request sends nothing: the toast says no officer is available, and the record
        // count stays at asked + 1.
        tap(root.findViewById(R.id.btn_resource_apply));
        waitForToast("附近没有可下发人员");
        assertEquals(asked + 1, stored("fenceIssue").size());
    }

    @Test
    public void aCarWithoutAPositionIsSaidSoAndTheTrackButtonOpensItsTrack() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        VehicleMonitorFragment monitor = monitorFromTheWarningList(main, "湘B67890");
        // 湘B67890 has no position, so the monitor shows a toast and places no car marker.
        waitForToast("暂无车辆数据");
        assertFalse(marked(map(monitor), CarRealGpsBean.class).size() > 0);

        // The track button opens the trace search with this plate filled in and its field
        // disabled.
        tap(monitor.getView().findViewById(R.id.btn_track));
        View trace = shown(main, CarTraceSearchFragment.class).getView();
        assertEquals("轨迹跟踪", text(trace, R.id.tv_title));
        assertEquals("湘B67890", text(trace, R.id.edit_search));
        assertFalse(trace.findViewById(R.id.edit_search).isEnabled());
    }

    /** A type 1 push about this warning arrives and its notification is tapped. */
    static InspectionControlActivity monitorFromPush(String warningId, String carNo) {
        // jsonParams is built as a JSON string nested inside the outer payload. Its type 1 is what
        // routes the push to the monitor.
        JsonObject params = new JsonObject();
        params.addProperty("type", 1);
        params.addProperty("warningId", warningId);
        params.addProperty("carNo", carNo);
        params.addProperty("carNoColor", 1);
        JsonObject payload = new JsonObject();
        payload.addProperty("smsContent", carNo + " 超限预警");
        payload.addProperty("jsonParams", params.toString());
        // The service is created by Robolectric and passed to onReceiveMessageData as its own
        // Context.
        GeTuiIntentService push = Robolectric.buildService(GeTuiIntentService.class).create().get();
        push.onReceiveMessageData(push, new GTTransmitMessage(payload.toString().getBytes()));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The last posted notification is taken as the one this push raised, and the intent saved
        // in its PendingIntent is what launches the activity.
        Intent open = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        // Cancelling every notification keeps a later call from picking up this one.
        manager.cancelAll();
        // setup takes the activity through create, start and resume with the notification's
        // intent.
        return Robolectric.buildActivity(InspectionControlActivity.class, open).setup().get();
    }

    @Test
    public void aTypeOnePushOpensTheMonitorOfItsWarning() {
        // Only login is used here, because the push opens the screen without the home tiles; the
        // user is the officer account.
        login("officer", "Officer@123");
        InspectionControlActivity screen = monitorFromPush("104", "湘D22222");
        VehicleMonitorFragment monitor = shown(screen, VehicleMonitorFragment.class);
        // the car's window over its marker
        waitFor("the pushed car", () -> texts(monitor.getView()).contains("湘D22222")
                && warningAt("104", 1));
        // Warning 104 is found among the stored records by id, and its status must be 1 once the
        // push has opened the monitor.
        assertEquals("1", stored("fenceWarning").stream().filter(w -> w.get("id").getAsString().equals("104")).findFirst().get().get("status").getAsString());
        assertEquals("拦截成功", text(monitor.getView(), R.id.btn_end_intercept));
    }
}
