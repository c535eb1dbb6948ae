package com.evnovo.dc.utils;

import android.util.Log;

/**
 * Debug logging under a tag.
 */
public class LoggerCommon {

    public static void show(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
