/*
 * Gathers one day's duty-clock data in a single object: the assigned place with its planned
 * coordinates, the punches made that day, and the details of a single punch with its user, time,
 * address and the position it was made from. String getters turn null into an empty string and the
 * records getter turns null into an empty list, while the coordinate getters pass null through
 * unchanged.
 */
package com.evnovo.highwayplatform.model.bean.clock;

import java.util.ArrayList;
import java.util.List;

/**
 * Duty-clock data of a day (dutyClockShow answer, dutyClock body): the duty place and its
 * coordinates, the day's punches, and for a punch the user, time and actual position.
 */
public class ClockShowBean {
    private String day;
    private String userId;
    private String userName;
    private String dutyAddress;
    /**
     * Boxed so that an absent coordinate stays null; unboxing one of these getters into a double
     * throws a NullPointerException when the value is missing.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The position where the punch was actually made, held next to the planned duty coordinates
     * above; the same null rule applies.
     */
    private Double actualLatitude;
    private Double actualLongitude;
    private String clockTime;
    private String clockAddress;
    private List<ClockRecordBean> records;

    public String getDay() {
        return day == null ? "" : day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDutyAddress() {
        return dutyAddress == null ? "" : dutyAddress;
    }

    public void setDutyAddress(String dutyAddress) {
        this.dutyAddress = dutyAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getActualLatitude() {
        return actualLatitude;
    }

    public void setActualLatitude(Double actualLatitude) {
        this.actualLatitude = actualLatitude;
    }

    public Double getActualLongitude() {
        return actualLongitude;
    }

    public void setActualLongitude(Double actualLongitude) {
        this.actualLongitude = actualLongitude;
    }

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

    /**
     * When no list was set, a fresh empty list is returned and not stored, so items added to it
     * are lost; call setRecords to attach a list that keeps them.
     */
    public List<ClockRecordBean> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public void setRecords(List<ClockRecordBean> records) {
        this.records = records;
    }
}
