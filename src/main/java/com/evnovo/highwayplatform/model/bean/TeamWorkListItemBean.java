/*
 * Holds one capture record for a team work list. The capture time, car number and record id come
 * from the constructor; direction, contact, speed, phone, axle count, weights, over rate, legality
 * result, station and status are set later. Measured values such as speed, totalWeight, overWeight
 * and overRate are kept as strings, so any arithmetic or comparison needs them parsed first. Only
 * getStatusName replaces null with an empty string; every other String getter can return null.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
 * change stops older serialized instances from being read back.
 */
public class TeamWorkListItemBean implements Serializable{
    private String captureTime;    //抓拍时间
    private String carNo;          //车牌号
    private String recordId;       //记录Id
    private String direction;       //方向

    private String directionName;      //方向名称
    private String linkMan;         //小组人名称
    private String speed;           //车速
    private String phone;           //手机号
    private int axleNum;       //轴数
    private String totalWeight;       //总重
    private String statusName;        //状态名称

    private String overWeight;         //超重
    private String overRate;           //超限率
    /**
     * Stored as an int and returned as is; this class gives no meaning to its values.
     */
    private int    illegalResult;      //是否不合法
    private String stationName;        //站点名称

    /**
     * Independent of statusName: setting one does not update the other, so both must be set when
     * they should agree.
     */
    private int status;

    /**
     * Sets only these three fields; every other String stays null, and axleNum, illegalResult and
     * status stay 0 until their setters run.
     */
    public TeamWorkListItemBean(String captureTime, String carNo, String recordId) {
        this.captureTime = captureTime;
        this.carNo = carNo;
        this.recordId = recordId;
    }

    public int getIllegalResult() {
        return illegalResult;
    }

    public void setIllegalResult(int illegalResult) {
        this.illegalResult = illegalResult;
    }

    public String getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getAxleNum() {
        return axleNum;
    }

    public void setAxleNum(int axleNum) {
        this.axleNum = axleNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getOverRate() {
        return overRate;
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
