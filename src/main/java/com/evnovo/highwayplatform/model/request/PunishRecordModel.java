/*
 * Holds search filters for punishment records: a time range, a record type, a station name, the
 * plate number and colour, an overrun range, an axle count, a status and an insert type. All
 * eleven fields are Strings set through setters, and each getter returns an empty string in place
 * of null. The class implements Serializable, and because every field is a String, instances can
 * be written with standard Java serialization.
 */
package com.evnovo.highwayplatform.model.request;

import java.io.Serializable;

public class PunishRecordModel implements Serializable {
    private String startTime;
    private String endTime;
    private String recordType;
    private String stationName;
    private String carNo;
    private String carNoColor;
    /**
     * The overrun bounds are strings, so a range such as "10" to "30" is passed on unparsed.
     * Nothing here ensures the start is below the end.
     */
    private String startOverrun;    //开始超限
    private String endOverrun;  //结束超限
    /**
     * The axle count is kept as a String here, while the report model stores axis as an int.
     */
    private String axis;
    private String status;
    private String insertType;

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRecordType() {
        return recordType == null ? "" : recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor == null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getStartOverrun() {
        return startOverrun == null ? "" : startOverrun;
    }

    public void setStartOverrun(String startOverrun) {
        this.startOverrun = startOverrun;
    }

    public String getEndOverrun() {
        return endOverrun == null ? "" : endOverrun;
    }

    public void setEndOverrun(String endOverrun) {
        this.endOverrun = endOverrun;
    }

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInsertType() {
        return insertType == null ? "" : insertType;
    }

    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }

}
