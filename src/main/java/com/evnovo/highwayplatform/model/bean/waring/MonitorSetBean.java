/*
 * Holds one monitoring setting: an id, an area type, a circle given by centre longitude, latitude
 * and radius, a disabled flag, and whole-number thresholds for total weight, over-limit rate and
 * over-limit count. It is a plain holder with no checks. Getters return values as stored,
 * including a null id.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class MonitorSetBean {
    private String id;
    private int areaType;
    private double circleLongitude;
    private double circleLatitude;
    private double circleRadius;
    /**
     * An int rather than a boolean. The class gives no meaning to its values.
     */
    private int disabled;
    /**
     * The thresholds are ints, so they cannot hold fractions. The weights and rate in
     * InterceptAuditReportBean, by contrast, are doubles.
     */
    private int totalWeight;
    private int overrunRate;
    private int overrunNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public double getCircleLongitude() {
        return circleLongitude;
    }

    public void setCircleLongitude(double circleLongitude) {
        this.circleLongitude = circleLongitude;
    }

    public double getCircleLatitude() {
        return circleLatitude;
    }

    public void setCircleLatitude(double circleLatitude) {
        this.circleLatitude = circleLatitude;
    }

    public double getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(double circleRadius) {
        this.circleRadius = circleRadius;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public int getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(int overrunRate) {
        this.overrunRate = overrunRate;
    }

    public int getOverrunNum() {
        return overrunNum;
    }

    public void setOverrunNum(int overrunNum) {
        this.overrunNum = overrunNum;
    }
}
