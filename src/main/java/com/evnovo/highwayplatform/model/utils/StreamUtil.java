/*
 * Provides a close helper that prints an IOException instead of throwing it. Callers need no
 * try/catch around it, and their later cleanup steps still run after a failed close.
 */
package com.evnovo.highwayplatform.model.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具
 */
public class StreamUtil {

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
