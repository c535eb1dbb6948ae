/*
 * Holds search filters for stations (station, city, county, name, type and status) as String
 * fields set through setters.
 */
package com.evnovo.highwayplatform.model.searchinfo;

public class SiteRequestModel {
    private String station;
    private String areaCity;
    private String areaCounty;
    private String stationName;
    private String stationType;
    /**
     * Status and type are text rather than enums, so any value the caller sets is kept without
     * checks.
     */
    private String stationStatus;

    public String getAreaCity() {
        // Each getter returns an empty string for an unset filter, so a query built from these
        // values gets empty text instead of null for every filter the caller left alone.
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

    public String getStation() {
        return station == null ? "" : station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationStatus() {
        return stationStatus == null ? "" : stationStatus;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public String getStationType() {
        return stationType == null ? "" : stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }
}
