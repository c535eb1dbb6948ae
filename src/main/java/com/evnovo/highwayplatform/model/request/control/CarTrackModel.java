/*
 * Holds a vehicle plate, plate colour and a start and end time as a bean with a no-argument
 * constructor and a two-argument one for the plate fields.
 */
package com.evnovo.highwayplatform.model.request.control;

public class CarTrackModel {
    private String carNo;
    private String carNoColor;
    private String startTime;
    private String endTime;

    public CarTrackModel() {
    }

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

    /**
     * Leaves startTime and endTime null, which their getters report as empty strings until the
     * setters are called.
     */
    public CarTrackModel(String carNo, String carNoColor) {
        this.carNo = carNo;
        this.carNoColor = carNoColor;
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
}
