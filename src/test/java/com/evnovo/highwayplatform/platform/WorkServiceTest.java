package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.factory.locate.HuaWeiLocation;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.obtevel.hellodaemon.DaemonEnv;
import com.obtevel.hellodaemon.NotUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The startup keeps the work service (DaemonEnv); the service shows its background notification (20021, through
 * the HMS location client) and takes a fix from Android's location at the normal interval, or every minute while a
 * screen asks for it (here the fence mini-program's tile).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkServiceTest extends PlatformSupport {
    private ShadowLocationManager gps;

    /** The service the startup asked for, started as Android starts it. */
    private ServiceController<WorkService> startedWorkService() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the startup starts the work service", intent);
        } while (!WorkService.class.getName().equals(intent.getComponent().getClassName()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) locationContext().getSystemService(Context.LOCATION_SERVICE);
        gps = shadowOf(lm);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return Robolectric.buildService(WorkService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The context the app's location singleton (HuaWeiLocation) was made with: the application of the first test that
     * used it, as static state outlives Robolectric's application of each test. Its location and notifications are there.
     */
    private static Context locationContext() {
        try {
            Field context = HuaWeiLocation.class.getDeclaredField("mContext");
            context.setAccessible(true);
            return (Context) context.get(HuaWeiLocation.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The device moves; the service has a fix of it only if it was listening. */
    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        gps.simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void after(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static double lastLat() {
        return WorkService.getLastLocation().getLatitude();
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) locationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(NotUtils.NOTIFY_ID);
    }

    @Test
    public void theServiceLocatesEveryMinuteWhileTheFenceScreenAsks() {
        MainActivity main = home("admin", "Admin@123");
        WorkService.updateNormalGspTime();           // not the minute an earlier test's screen may have left behind
        assertEquals(360000, DaemonEnv.getWakeUpInterval());
        ServiceController<WorkService> service = startedWorkService();
        assertEquals(20021, NotUtils.NOTIFY_ID);
        assertEquals("正在后台运行", notification().extras.getString(Notification.EXTRA_TEXT));

        fix(30.10, 114.10);
        assertEquals(30.10, lastLat(), 1e-9);
        after(Duration.ofMinutes(1));
        fix(30.11, 114.11);
        assertEquals("between fixes the service does not listen", 30.10, lastLat(), 1e-9);

        clickTile(main, "围栏管理");                  // the fence mini-program asks for minute fixes
        assertEquals(WorkService.MINUTE_GPS_TIME, WorkService.getGpsTime());
        fix(30.12, 114.12);
        assertEquals("the switch takes a fix at once", 30.12, lastLat(), 1e-9);
        after(Duration.ofMinutes(1));
        fix(30.13, 114.13);
        assertEquals(30.13, lastLat(), 1e-9);

        service.destroy();
        assertNull(notification());
        after(Duration.ofMinutes(1));
        fix(30.14, 114.14);
        assertEquals(30.13, lastLat(), 1e-9);
    }

    @Test
    public void backToTheNormalIntervalAFixTakesFiveMinutes() {
        home("officer", "Officer@123");
        ServiceController<WorkService> service = startedWorkService();
        WorkService.updateMinuteGspTime();
        WorkService.updateNormalGspTime();
        assertEquals(WorkService.NORMAL_GPS_TIME, WorkService.getGpsTime());
        fix(31.0, 115.0);
        after(Duration.ofMinutes(4));
        fix(31.1, 115.1);
        assertEquals(31.0, lastLat(), 1e-9);
        after(Duration.ofMinutes(1));
        fix(31.2, 115.2);
        assertEquals(31.2, lastLat(), 1e-9);
        assertTrue(notification() != null);
        service.destroy();
    }
}
