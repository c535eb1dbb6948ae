// Stand-in for Huawei HMS Location Kit's fused client (com.huawei.hms.location), which needs HMS Core: updates come from Android's LocationManager at the requested interval, on the given looper.
package com.huawei.hms.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private int backgroundId = -1;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public synchronized Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (locationManager == null) return Task.forException(new IllegalStateException("no location service"));
        // One Android provider feeds the updates instead of a fused source: GPS for high accuracy,
        // network for any other priority, and passive when the chosen one is absent; the distance
        // filter is 0 and the request's coordinate type is not read.
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!locationManager.getAllProviders().contains(provider)) provider = LocationManager.PASSIVE_PROVIDER;
        LocationListener old = listeners.remove(callback);
        if (old != null) locationManager.removeUpdates(old);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        try {
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            return Task.forException(e);
        }
        listeners.put(callback, listener);
        // The returned task is already finished, so listeners added to it run at once on the
        // calling thread rather than later.
        return Task.forResult(null);
    }

    public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener == null) return Task.forException(new IllegalArgumentException("callback not registered"));
        locationManager.removeUpdates(listener);
        return Task.forResult(null);
    }

    /** Background mode shows the app's notification, as the real kit's foreground service does. */
    public synchronized Task<Void> enableBackgroundLocation(int notificationId, Notification notification) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || notification == null) return Task.forException(new IllegalArgumentException("no notification"));
        nm.notify(notificationId, notification);
        backgroundId = notificationId;
        return Task.forResult(null);
    }

    public synchronized Task<Void> disableBackgroundLocation() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && backgroundId != -1) nm.cancel(backgroundId);
        backgroundId = -1;
        return Task.forResult(null);
    }
}
