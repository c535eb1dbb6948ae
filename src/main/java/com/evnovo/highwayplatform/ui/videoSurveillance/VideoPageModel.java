/*
 * Plain holder of the six search filters. Each getter returns whatever its setter last stored,
 * with no checks or defaults, so a filter that was never set reads null.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

/**
 * Search filters of the camera list (/zc-biz/sysStationMonitoring/page). Unset fields stay null,
 * so the request leaves them out; isStationMonitor and onlineStatus hold the picked option's id.
 */
public class VideoPageModel {
    /**
     * areaCity and areaCounty are set separately, and the model neither checks nor clears one when
     * the other changes.
     */
    private String areaCity;
    private String areaCounty;
    private String monitorName;
    private String deptCode;
    private String isStationMonitor;
    private String onlineStatus;

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getIsStationMonitor() {
        return isStationMonitor;
    }

    public void setIsStationMonitor(String isStationMonitor) {
        this.isStationMonitor = isStationMonitor;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
