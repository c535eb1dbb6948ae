/*
 * Holds a start time, an end time and a time type, all as strings.
 */
package com.evnovo.highwayplatform.model.bean;

public class TimeBean {
    private String startTime;
    private String endTime;
    private String timeType;


    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeType() {
        // Falls back to the string "0" rather than an empty string when unset, while the two time
        // getters fall back to an empty string.
        return timeType == null ? "0" : timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
