// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: how much StartupManager logs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, ERROR, DEBUG
}
