/*
 * Chooses a launch intent for the maker's own manager app from the device manufacturer. It falls
 * back to this app's details screen, and if that cannot be started, to the general settings
 * screen.
 */
package com.evnovo.dc.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Opens the phone maker's app-management (auto-start / background) screen.
 */
public class PowerUtils {

    /**
     * Launches the maker's phone-manager app where background running is allowed; where there is
     * none, this app's system details page.
     */
    public static void skipSetting(Context context) {
        String pkg = managerPackage(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher entry, and that also sends the call to the fallback.
        Intent intent = pkg == null ? null : context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // The flag is needed because context may not be an Activity; starting an activity from
        // another kind of context without it fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Several manufacturer names map to one shared package; an unlisted maker returns null.
     */
    private static String managerPackage(String maker) {
        switch (maker) {
            case "huawei":
            case "honor":
                return "com.huawei.systemmanager";
            case "xiaomi":
            case "redmi":
                return "com.miui.securitycenter";
            case "oppo":
            case "realme":
            case "oneplus":
                return "com.coloros.phonemanager";
            case "vivo":
                return "com.iqoo.secure";
            case "meizu":
                return "com.meizu.safe";
            case "samsung":
                return "com.samsung.android.lool";
            default:
                return null;
        }
    }
}
