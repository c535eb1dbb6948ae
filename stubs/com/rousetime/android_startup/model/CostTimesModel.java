// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: how long one startup's create took.
package com.rousetime.android_startup.model;

public class CostTimesModel {
    private final String name;
    private final boolean callOnMainThread;
    private final long startTime;
    private final long endTime;

    /**
     * The library's model also records waitOnMainThread, while this stub keeps only the name, the
     * thread flag and the two times.
     */
    public CostTimesModel(String name, boolean callOnMainThread, long startTime, long endTime) {
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public boolean getCallOnMainThread() {
        return callOnMainThread;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
