// Stand-in for Tencent Bugly (com.tencent.bugly), a remote crash-report and upgrade service: its real SDK reports to
// Tencent's servers as soon as it starts, and no run here may send traffic off this machine. init records its settings.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }

    public static String getAppId() {
        return appId;
    }
}
