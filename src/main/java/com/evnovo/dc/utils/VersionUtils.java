package com.evnovo.dc.utils;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.SystemClock;

import com.evnovo.dc.common.app.BaseApplication;

/**
 * App version, dp conversion and a tap guard.
 */
public class VersionUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -1;

    /**
     * The app's versionName from its manifest, or "" when it cannot be read.
     */
    public static String getVersionName() {
        BaseApplication app = BaseApplication.getInstance();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the tap may go ahead: at least a second after the last accepted one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
