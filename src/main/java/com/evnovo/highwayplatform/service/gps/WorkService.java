/*
 * Runs a repeating one-shot location loop on the main looper: each run of mLocate registers this
 * service as the LocationFactory listener, asks for a single fix and reposts itself after
 * sGpsTime. locationCallBack stores the fix in sLastLocation, publishes it and stops the locator
 * until the next run. The static sRunning lets the static interval setters restart the loop at
 * once on the live instance. onDestroy undoes what onCreate started.
 */
package com.evnovo.highwayplatform.service.gps;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.LocationCallBack;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;

/**
 * The background work service: takes a location fix at the normal interval, or every minute while a
 * fence, flow-law or supervision screen asks for it (updateMinuteGspTime / updateNormalGspTime), and
 * posts each fix on LiveDataBus "KEY_GPS_LOCATION".
 */
public class WorkService extends Service implements LocationCallBack {
    /**
     * Intervals in milliseconds: 60 000 ms for the minute mode and 300 000 ms for the normal mode.
     */
    public static final long MINUTE_GPS_TIME = 60 * 1000L;
    public static final long NORMAL_GPS_TIME = 5 * 60 * 1000L;

    /**
     * Static, so an interval set while no service is running is kept and used by the next
     * instance's loop.
     */
    private static long sGpsTime = NORMAL_GPS_TIME;
    /**
     * Set in onCreate and cleared in onDestroy; while null, setGpsTime only records the new
     * interval.
     */
    private static WorkService sRunning;
    private static LocationInfo sLastLocation;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            // The listener is set again on every run because ClockDutyFragment also replaces the
            // listener of this shared LocationFactory singleton.
            LocationFactory.getInstance().setListener(WorkService.this);
            LocationFactory.getInstance().startOnce(false);
            // sGpsTime is read on each run, so a changed interval applies from the next delay.
            mHandler.postDelayed(this, sGpsTime);
        }
    };

    public static void updateMinuteGspTime() {
        setGpsTime(MINUTE_GPS_TIME);
    }

    public static void updateNormalGspTime() {
        setGpsTime(NORMAL_GPS_TIME);
    }

    private static void setGpsTime(long time) {
        sGpsTime = time;
        if (sRunning != null) {
            // Dropping the pending run before posting keeps a single chain of runs; without it two
            // loops would run side by side. Switching from 5 minutes to 1 minute gives a fix now,
            // then one every 60 s.
            sRunning.mHandler.removeCallbacks(sRunning.mLocate);
            sRunning.mHandler.post(sRunning.mLocate);
        }
    }

    public static long getGpsTime() {
        return sGpsTime;
    }

    public static LocationInfo getLastLocation() {
        return sLastLocation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sRunning = this;
        LocationFactory.getInstance().enableBackgroundLocation();
        mHandler.post(mLocate);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system recreates a killed service, and onCreate then restarts the
        // loop.
        return START_STICKY;
    }

    @Override
    public void locationCallBack(LocationInfo info) {
        sLastLocation = info;
        // the fence screens take the user's position from this channel
        LiveDataBus.getInstance().with("KEY_GPS_LOCATION", LocationInfo.class).postValue(info);
        // The locator is stopped after each fix; the next one comes only from the next run of
        // mLocate.
        LocationFactory.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first, so no queued run can call startOnce after the locator is
        // stopped.
        mHandler.removeCallbacks(mLocate);
        LocationFactory.getInstance().stop();
        LocationFactory.getInstance().disEnableBackgroundLocation();
        sRunning = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
