/*
 * Holds filters for searching vehicles captured on site: the plate, a capture-time range, the hold
 * reason, an area and a handling state. Fields are set only through setters, and every getter
 * turns null into an empty string.
 */
package com.evnovo.highwayplatform.model.request;

/**
 * 放行、执法处Model
 *
 */
public class SearchCarTheSceneModel {
    private String licensePlate;            //车牌号
    /**
     * Capture times are not parsed or ordered here, so an end before the start is kept as given.
     */
    private String startCaptureTime;        //开始抓拍时间
    private String endCaptureTime;          //结束抓拍时间
    private String admissionReason;           //截留原因
    /**
     * Named parkId but commented as an area code. Like the other fields, it is an unchecked
     * String.
     */
    private String parkId;                  //区域code
    /**
     * The handling state is a String, so no fixed set of values is enforced.
     */
    private String dealState;               //处理状态

    public String getLicensePlate() {
        return licensePlate == null ? "" : licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getStartCaptureTime() {
        return startCaptureTime == null ? "" : startCaptureTime;
    }

    public void setStartCaptureTime(String startCaptureTime) {
        this.startCaptureTime = startCaptureTime;
    }

    public String getEndCaptureTime() {
        return endCaptureTime == null ? "" : endCaptureTime;
    }

    public void setEndCaptureTime(String endCaptureTime) {
        this.endCaptureTime = endCaptureTime;
    }

    public String getAdmissionReason() {
        return admissionReason == null ? "" : admissionReason;
    }

    public void setAdmissionReason(String admissionReason) {
        this.admissionReason = admissionReason;
    }

    public String getParkId() {
        return parkId == null ? "" : parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getDealState() {
        return dealState == null ? "" : dealState;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }
}
