/*
 * Serializable camera record, so it can travel in Intent extras and Bundles. Every String getter
 * returns an empty string for null, so callers can show fields without null checks, and setters
 * store values as given. The int fields read 0 when never set, a value outside the documented
 * codes.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import java.io.Serializable;

/** Monitoring camera (states: isStationMonitor 1 toll station / 2 not, monitorState 1 in use / 2 off / 3 repair). */
public class VideoBean implements Serializable {
    private String id;
    private String monitorName;
    private String monitorAddress;
    private String monitorFactory;
    /**
     * 1, 2 or 3 as listed on the class; 0 when never set.
     */
    private int monitorState;
    private int onlineStatus;
    private int isStationMonitor;
    private String channelId;
    private String stationName;
    private String deptName;
    private String road;
    private String stakeMark;
    private String areaCity;
    private String areaCounty;
    /**
     * Latitude and longitude are kept as strings; a caller parsing them as numbers has to handle
     * the empty string returned when one is missing.
     */
    private String lat;
    private String lon;

    /**
     * Never returns null: an id never set, or set to null, reads back as "".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stored as given, null included; the getter hides the null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorName() {
        return monitorName == null ? "" : monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getMonitorAddress() {
        return monitorAddress == null ? "" : monitorAddress;
    }

    public void setMonitorAddress(String monitorAddress) {
        this.monitorAddress = monitorAddress;
    }

    public String getMonitorFactory() {
        return monitorFactory == null ? "" : monitorFactory;
    }

    public void setMonitorFactory(String monitorFactory) {
        this.monitorFactory = monitorFactory;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * 1 for a toll station camera, 2 for any other, 0 when never set.
     */
    public int getIsStationMonitor() {
        return isStationMonitor;
    }

    public void setIsStationMonitor(int isStationMonitor) {
        this.isStationMonitor = isStationMonitor;
    }

    public String getChannelId() {
        return channelId == null ? "" : channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRoad() {
        return road == null ? "" : road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getStakeMark() {
        return stakeMark == null ? "" : stakeMark;
    }

    public void setStakeMark(String stakeMark) {
        this.stakeMark = stakeMark;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    /**
     * Empty when missing, like the other String getters.
     */
    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Same null-to-empty rule as getLat.
     */
    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
