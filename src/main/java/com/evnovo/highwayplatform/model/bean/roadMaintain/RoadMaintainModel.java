/*
 * Collects a maintenance report in one object: when and by whom it was made, the province, city
 * and county, the road line, a position, a photo, content, a cost and a remark. String getters
 * turn null into an empty string, while the position and cost come back as stored.
 */
package com.evnovo.highwayplatform.model.bean.roadMaintain;

/** Road maintenance report (road/saveRoadMaintain body). */
public class RoadMaintainModel {
    private String reportTime;
    private String reportUser;
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String roadLine;
    /**
     * lat and lon are primitive doubles, so an unset position reads as 0.0, 0.0 and can't be told
     * apart from a real point there.
     */
    private double lat;
    private double lon;
    /**
     * The photo is kept as one string, not a list.
     */
    private String photo;
    private String content;
    /**
     * Boxed Double, unlike lat and lon, so an unset cost stays null and can be told apart from
     * 0.0.
     */
    private Double maintainMoney;
    private String remark;

    public String getReportTime() {
        // Every string getter in this class returns an empty string for an unset field.
        return reportTime == null ? "" : reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportUser() {
        return reportUser == null ? "" : reportUser;
    }

    public void setReportUser(String reportUser) {
        this.reportUser = reportUser;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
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

    public String getRoadLine() {
        return roadLine == null ? "" : roadLine;
    }

    public void setRoadLine(String roadLine) {
        this.roadLine = roadLine;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getMaintainMoney() {
        // Returns null when no cost was set, so unboxing it without a check throws a
        // NullPointerException.
        return maintainMoney;
    }

    public void setMaintainMoney(Double maintainMoney) {
        this.maintainMoney = maintainMoney;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
