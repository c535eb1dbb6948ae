package com.obtevel.hellodaemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the app's work service running: initialize records the service and the wake-up interval and
 * starts it; startServiceMayBind starts it again (a started service that is running is left as it is).
 */
public class DaemonEnv {
    static Context sApp;
    static Class<? extends Service> sServiceClass;
    static int sWakeUpInterval;

    public static void initialize(Context app, Class<? extends Service> serviceClass, Integer wakeUpInterval) {
        sApp = app.getApplicationContext();
        sServiceClass = serviceClass;
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
        startServiceMayBind(serviceClass);
    }

    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        if (sApp == null) {
            return;
        }
        try {
            sApp.startService(new Intent(sApp, serviceClass));
        } catch (Exception ignored) {
            // background start not allowed: started again at the next wake-up
        }
    }

    public static int getWakeUpInterval() {
        return sWakeUpInterval;
    }
}
