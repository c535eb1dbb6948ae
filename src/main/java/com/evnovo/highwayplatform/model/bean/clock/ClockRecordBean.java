/*
 * Pairs the time and address of one punch as plain strings; both getters return an empty string
 * for a missing value, so a list row can bind them without null checks.
 */
package com.evnovo.highwayplatform.model.bean.clock;

/** One duty punch: time and place. */
public class ClockRecordBean {
    private String clockTime;
    private String clockAddress;

    public String getClockTime() {
        return clockTime == null ? "" : clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockAddress() {
        return clockAddress == null ? "" : clockAddress;
    }

    public void setClockAddress(String clockAddress) {
        this.clockAddress = clockAddress;
    }
}
