/*
 * Collects the request parameters for an over-limit detection query: plate and plate colour, axle
 * count and axle range, weight and rate ranges, a time window, out station, province and city
 * passed, status fields, contact, name, data type, query table type and a menu type. Every field
 * except the menu type is a String. All string getters replace null with "", so a caller can copy
 * the fields into request parameters without null checks. No getter checks that a minimum is below
 * its maximum or that a value is numeric.
 */
package com.evnovo.highwayplatform.model.work;

import com.evnovo.highwayplatform.common.OverRunMenuType;

/**
 * 超限检测请求参数
 */

public class OverRunDetectionModel {
    /**
     * Lower bound of the axle range, kept as text and paired with maxAxis.
     */
    private String minAxis;

    public String getDataType() {
        return dataType==null?"":dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    private String dataType;

    public String getCarThroughProvince() {
        return carThroughProvince==null?"":carThroughProvince;
    }

    public void setCarThroughProvince(String carThroughProvince) {
        this.carThroughProvince = carThroughProvince;
    }

    public String getCarThroughCity() {
        return carThroughCity==null?"":carThroughCity;
    }

    public void setCarThroughCity(String carThroughCity) {
        this.carThroughCity = carThroughCity;
    }

    private String carThroughProvince;
    private String carThroughCity;

    /**
     * Unlike the string getters, this returns the stored enum as is, so it is null until
     * setOverRunMenuType is called.
     */
    public OverRunMenuType getOverRunMenuType() {
        return overRunMenuType;
    }

    public void setOverRunMenuType(OverRunMenuType overRunMenuType) {
        this.overRunMenuType = overRunMenuType;
    }

    private OverRunMenuType overRunMenuType;

    public String getMinAxis() {
        return minAxis==null?"":minAxis;
    }

    public void setMinAxis(String minAxis) {
        this.minAxis = minAxis;
    }

    public String getMaxAxis() {
        return maxAxis==null?"":maxAxis;
    }

    public void setMaxAxis(String maxAxis) {
        this.maxAxis = maxAxis;
    }

    private String maxAxis;

    public String getUnloadStatus() {
        return unloadStatus==null?"":unloadStatus;
    }

    public void setUnloadStatus(String unloadStatus) {
        this.unloadStatus = unloadStatus;
    }

    private String unloadStatus;

    /**
     * queryTableType is held as text like the other fields, with "" standing for unset.
     */
    public String getQueryTableType() {
        return queryTableType==null?"":queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }

    private String queryTableType;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getOutStation() {
        return outStation==null?"":outStation;
    }

    public void setOutStation(String outStation) {
        this.outStation = outStation;
    }

    private String outStation;

    /**
     * A single axle count, separate from the minAxis/maxAxis range; both can be set on the same
     * object.
     */
    public String getAxis() {
        return axis==null?"":axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    private String axis;

    public String getCarNoColor() {
        return carNoColor==null?"":carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    private String carNoColor;

    /**
     * The weight, rate, axle and time bounds are all strings, so "" means a bound was not set; no
     * parsing or ordering check happens here.
     */
    public String getMinWeight() {
        return minWeight==null?"":minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getMaxWeight() {
        return maxWeight==null?"":maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    private String minWeight;
    private String maxWeight;

    public String getMinRate() {
        return minRate==null?"":minRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }

    public String getMaxRate() {
        return maxRate==null?"":maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    private String minRate;
    private String maxRate;

    public String getLinkMan() {
        return linkMan==null?"":linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    private String linkMan;

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    private String carNo;

    /**
     * startTime and endTime are free-form text, and this class never checks their format.
     */
    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String startTime;
    private String endTime;
}
