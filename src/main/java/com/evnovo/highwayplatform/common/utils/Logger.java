/*
 * Writes debug-level log lines; a null message is logged as the text "null".
 */
package com.evnovo.highwayplatform.common.utils;

import android.util.Log;

/**
 * Debug log to android.util.Log.
 */
public class Logger {

    public static void show(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
