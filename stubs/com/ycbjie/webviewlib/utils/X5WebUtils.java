// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: init keeps the application context
// (the Tencent X5 core isn't loaded: its WebView falls back to Android's); isConnected asks Android's ConnectivityManager.
package com.ycbjie.webviewlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class X5WebUtils {
    static Context application;

    public static void init(Context context) {
        application = context.getApplicationContext();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
