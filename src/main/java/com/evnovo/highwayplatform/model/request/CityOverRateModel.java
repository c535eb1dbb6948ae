/*
 * Holds the parameters of a city-level rate query as ten independent String fields. Each field has
 * a plain setter and a getter that returns an empty string when the field is null. Nothing is
 * parsed or validated, so date, sort and type values are passed on exactly as the caller gave
 * them.
 */
package com.evnovo.highwayplatform.model.request;

public class CityOverRateModel {

    /**
     * dateType and startTime stay as raw text, and nothing here checks that they agree with each
     * other.
     */
    private String dateType;
    private String areaCity;
    private String areaCounty;
    /**
     * code and stationCode are separate fields with no link, so setting one never fills or clears
     * the other.
     */
    private String code;
    private String userLevel;
    private String queryType;
    private String startTime;
    private String sortType;
    private String type;
    private String stationCode;

    /**
     * Example: a model with stationCode never set returns an empty string here, so a check for "no
     * station" should use isEmpty().
     */
    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSortType() {
        return sortType == null ? "" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getQueryType() {
        return queryType == null ? "" : queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getDateType() {
        return dateType == null ? "" : dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
