/*
 * Feeds Getui transparent messages straight into the push service and checks what reaches
 * Robolectric's shadow NotificationManager, then what each notification starts when tapped. push
 * builds the payload, notifications and onChannel read back what was posted, and tap fires a
 * notification's content intent and returns the intent of the activity it started. Most messages
 * are sent after home() has logged in; the second test also sends one before any login and expects
 * nothing. Both tests share the application's notification manager and its queue of started
 * activities, so each count and each tap depends on what came before it.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.frags.main.MessageFragment;
import com.evnovo.highwayplatform.model.bean.JsonParamsBean;
import com.evnovo.highwayplatform.service.push.GeTuiIntentService;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A push message (Getui's transparent message) becomes a notification for a logged-in user; a work notice
 * opens the message tab, a vehicle alert opens the vehicle monitor's host with the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends PlatformSupport {

    /**
     * Nests jsonParams as a JSON string inside the outer object, not as a child object, next to
     * smsContent. carNoColor is always 1, and warningId is "W" plus the type, so push(1, ...)
     * carries "W1", which the alert test reads back from the opened screen.
     */
    private static GTTransmitMessage push(int type, String carNo, String sms) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("carNo", carNo);
        params.addProperty("carNoColor", 1);
        params.addProperty("warningId", "W" + type);
        JsonObject data = new JsonObject();
        data.addProperty("smsContent", sms);
        data.addProperty("jsonParams", params.toString());
        // UTF-8 bytes, so the Chinese text in smsContent and carNo survives the round trip.
        return new GTTransmitMessage(data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads every notification posted through the current application's manager, whatever its
     * channel.
     */
    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Returns the first notification whose channel id matches. If there is none it fails with the
     * channel's name instead of returning null.
     */
    private static Notification onChannel(String channel) {
        for (Notification n : notifications()) if (channel.equals(n.getChannelId())) return n;
        throw new AssertionError("no notification on " + channel);
    }

    /**
     * contentIntent.send() fires the intent as a tap would. peekNextStartedActivity leaves the
     * intent queued, so launchNext can still build the activity from it afterwards.
     */
    private static Intent tap(Notification n) throws Exception {
        n.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void aWorkNoticeOpensTheMessagesAndAVehicleAlertTheMonitor() throws Exception {
        // Logs in first; the other test shows that nothing is posted while no one is logged in.
        home("admin", "Admin@123");
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // A type 3 notice with an empty car number and a type 1 vehicle alert become two separate
        // notifications, one on the NOTICE channel and one on MENTION.
        service.onReceiveMessageData(service, push(3, "", "请于今日完成治超工作督查"));
        service.onReceiveMessageData(service, push(1, "湘B67890", "车辆 湘B67890 超限预警"));
        assertEquals(2, notifications().size());

        Notification notice = onChannel("NOTICE");
        assertEquals("综合治超", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请于今日完成治超工作督查", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = tap(notice);
        // The notice opens MainActivity with EVENT_TYPE 2, not the push type 3, and passes the
        // parsed push as a JsonParamsBean under "pushData".
        assertEquals(2, intent.getIntExtra(MainActivity.EVENT_TYPE, 0));
        assertEquals("请于今日完成治超工作督查", ((JsonParamsBean) intent.getSerializableExtra("pushData")).getSmsContent());
        // Builds MainActivity from the queued intent, so the activity itself acts on EVENT_TYPE
        // and the pushed data.
        MainActivity opened = launchNext(MainActivity.class);
        MainMenuFragment menu = (MainMenuFragment) opened.getSupportFragmentManager().findFragmentById(R.id.lay_container);
        // The lambda answers at the first child fragment that isn't hidden. It waits until that
        // visible tab is the MessageFragment.
        waitFor("the message tab", () -> {
            for (Fragment f : menu.getChildFragmentManager().getFragments()) if (!f.isHidden()) return f instanceof MessageFragment;
            return false;
        });

        Notification alert = onChannel("MENTION");
        // The alert is visible on the lock screen, which the notice is not required to be.
        assertEquals(Notification.VISIBILITY_PUBLIC, alert.visibility);
        // the monitor screen itself (VehicleMonitorFragment, loaded from pushData) is fence/VehicleMonitorTest's
        Intent open = tap(alert);
        // The alert opens InspectionControlActivity. Its pushData is the parsed jsonParams, so
        // type 1, the car number and "W1" come back unchanged.
        assertEquals(InspectionControlActivity.class.getName(), open.getComponent().getClassName());
        JsonParamsBean car = (JsonParamsBean) open.getSerializableExtra("pushData");
        assertEquals(1, car.getType());
        assertEquals("湘B67890", car.getCarNo());
        assertEquals("W1", car.getWarningId());
    }

    @Test
    public void onlyALoggedInUserIsNotifiedAndOnlyOfKnownTypes() {
        // No home() call here, so no user is logged in when the first message arrives.
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        service.onReceiveMessageData(service, push(2, "湘A12345", "未登录时的消息"));
        assertTrue("nobody logged in", notifications().isEmpty());

        home("officer", "Officer@123");
        // An unknown type 6, an empty byte array and a null payload all leave the notification
        // list empty.
        service.onReceiveMessageData(service, push(6, "湘A12345", "未知类型"));
        service.onReceiveMessageData(service, new GTTransmitMessage(new byte[0]));
        service.onReceiveMessageData(service, new GTTransmitMessage(null));
        assertTrue(notifications().isEmpty());
        // Malformed JSON shows the parse-error toast instead of a notification.
        service.onReceiveMessageData(service, new GTTransmitMessage("{not json".getBytes(StandardCharsets.UTF_8)));
        assertEquals("消息接受解析异常", latestToast());
        // A type 5 message is still accepted after the bad inputs. A count of 1 shows that none of
        // the earlier messages posted anything.
        service.onReceiveMessageData(service, push(5, "湘A12345", "普通通知"));
        assertEquals(1, notifications().size());
    }
}
