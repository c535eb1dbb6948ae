/*
 * Describes one station from a site query with twelve fields. Ten are Strings whose getters turn
 * null into an empty string; stationStatus and stationType are ints that read 0 until set.
 */
package com.evnovo.highwayplatform.model.bean.search;

/** Station of the site query. */
public class SiteQueryBean {
    private String stationName;
    private String stationCode;
    /**
     * A primitive int, so a record whose status was never set reads 0, and that cannot be told
     * apart from a status that really is 0.
     */
    private int stationStatus;
    /**
     * Same int default as stationStatus: an unset type reads 0.
     */
    private int stationType;
    private String adminstrativeLevel;
    private String senseDirection;
    private String stationMaster;
    private String telephone;
    private String stakeMark;
    private String road;
    /**
     * areaCity and areaCounty are independent strings; the bean does not check that they belong
     * together.
     */
    private String areaCity;
    private String areaCounty;

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * Returns the raw int with no mapping to a label; turning the code into display text is left
     * to the caller.
     */
    public int getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(int stationStatus) {
        this.stationStatus = stationStatus;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getAdminstrativeLevel() {
        return adminstrativeLevel == null ? "" : adminstrativeLevel;
    }

    public void setAdminstrativeLevel(String adminstrativeLevel) {
        this.adminstrativeLevel = adminstrativeLevel;
    }

    public String getSenseDirection() {
        return senseDirection == null ? "" : senseDirection;
    }

    public void setSenseDirection(String senseDirection) {
        this.senseDirection = senseDirection;
    }

    public String getStationMaster() {
        return stationMaster == null ? "" : stationMaster;
    }

    public void setStationMaster(String stationMaster) {
        this.stationMaster = stationMaster;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStakeMark() {
        return stakeMark == null ? "" : stakeMark;
    }

    public void setStakeMark(String stakeMark) {
        this.stakeMark = stakeMark;
    }

    public String getRoad() {
        return road == null ? "" : road;
    }

    public void setRoad(String road) {
        this.road = road;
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
}
