/*
 * Holds one car entry with its id, plate, type and status codes, axis, weight figures, warning
 * time, photo, case number, receiver, issueUserName, pending count, distance and coordinates.
 * Strings read "" when unset; the ints, doubles and boolean fall back to 0, 0.0 and false.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

import java.io.Serializable;

/** Warned or controlled car of the fence screens (carType 1 live, 2 history; status as JsonStatusCode names it). */
public class WaringItemBeen implements Serializable {
    private String id;
    private String carNo;
    /**
     * carNoColor is an int code; the bean does not map it to a colour name.
     */
    private int carNoColor;
    /**
     * Stored without a range check, so values other than 1 and 2 pass through unchanged.
     */
    private int carType;
    /**
     * A primitive boolean, so an unset flag reads false, and its accessor is isHundredTons, as
     * JavaBeans naming uses for boolean properties.
     */
    private boolean hundredTons;
    private int status;
    private int axis;
    /**
     * totalWeight, overrun and overrunRate are set independently; the bean never recomputes
     * overrun or overrunRate from the weight, so whoever fills it must keep them consistent.
     */
    private double totalWeight;
    private double overrun;
    private double overrunRate;
    private String warningTime;
    private String photo1;
    private String caseNumber;
    private String receiver;
    private String issueUserName;
    /**
     * A plain int count that reads 0 when unset.
     */
    private int waitDealRecord;
    /**
     * distance defaults to 0.0, so an entry with no distance set looks like one at zero distance.
     */
    private double distance;
    /**
     * Latitude and longitude are doubles defaulting to 0.0, so an unset position reads as 0,0
     * rather than missing, and callers placing markers have to treat that case themselves.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
        this.carNoColor = carNoColor;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public boolean isHundredTons() {
        return hundredTons;
    }

    public void setHundredTons(boolean hundredTons) {
        this.hundredTons = hundredTons;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getOverrun() {
        return overrun;
    }

    public void setOverrun(double overrun) {
        this.overrun = overrun;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getWarningTime() {
        return warningTime == null ? "" : warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getPhoto1() {
        return photo1 == null ? "" : photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getIssueUserName() {
        return issueUserName == null ? "" : issueUserName;
    }

    public void setIssueUserName(String issueUserName) {
        this.issueUserName = issueUserName;
    }

    public int getWaitDealRecord() {
        return waitDealRecord;
    }

    public void setWaitDealRecord(int waitDealRecord) {
        this.waitDealRecord = waitDealRecord;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
