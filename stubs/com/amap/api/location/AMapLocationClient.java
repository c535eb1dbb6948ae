// Stand-in for AMap's location SDK (com.amap.api.location, in navi-3dmap 10.0.800), which locates through AMap's servers, unreachable here: fixes come from Android's LocationManager (GPS and/or network provider as the mode says), on the main thread.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /** Hands on the newest last-known fix first; once-mode stops after one fix, else updates follow every interval. */
    public void startLocation() {
        stopLocation();
        started = true;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        List<String> providers = new ArrayList<>();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location provider is enabled");
            return;
        }
        try {
            Location last = null;
            for (String p : providers) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                Location fix = last;
                handler.post(() -> deliver(fix));
            }
            if (last == null || !option.isOnceLocation()) {
                for (String p : providers) {
                    lm.requestLocationUpdates(p, option.getInterval(), 0, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission is missing");
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Updates keep coming while the client runs; there is no separate background service here. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    /**
     * In this stub, this method and enableBackgroundLocation both do nothing. AMap's SDK uses them
     * to start and stop a foreground service that shows the given notification, so here no
     * notification is ever shown or removed.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void deliver(Location fix) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            location.setAddress(address(fix));
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        handler.post(() -> {
            if (option.isOnceLocation()) {
                stopLocation();
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private String address(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            String line = found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
            return line == null ? "" : line;
        } catch (Exception e) {
            return "";
        }
    }
}
