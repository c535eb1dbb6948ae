/*
 * Holds a vehicle plate, its plate colour code and a start and end time window. Getters for the
 * string fields return an empty string in place of null, so callers never have to check for null.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class CarTrackModel {
    private String beginTime,endTime;
    private String carNo;
    private int carNoColor;

    /**
     * The start time is kept in the beginTime field, and this getter and setStartTime are the only
     * ways to reach it.
     */
    public String getStartTime() {
        return beginTime == null ? "" : beginTime;
    }

    public void setStartTime(String startTime) {
        this.beginTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Only the plate and colour are set here. The time window stays null, and its getters report
     * it as empty, until the setters are called.
     */
    public CarTrackModel(String carNo, int carNoColor) {
        this.carNo = carNo;
        this.carNoColor = carNoColor;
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
}
