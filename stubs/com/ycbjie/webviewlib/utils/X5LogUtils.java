// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: turns the web views' log on or off.
package com.ycbjie.webviewlib.utils;

import android.util.Log;

public class X5LogUtils {
    private static boolean isLog = true;

    public static void setIsLog(boolean log) {
        isLog = log;
    }

    public static void d(String message) {
        if (isLog) Log.d("X5WebView", message);
    }
}
