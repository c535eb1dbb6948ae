/*
 * Holds one detection record with station, status and weight figures, as a plain mutable bean
 * whose setters store values unchecked. The numeric fields are primitive doubles, so a value that
 * was never set reads as 0.0 and cannot be told apart from a real zero. String getters return null
 * when unset, unlike the empty-string getters in IllegalResponseBean, which holds these records.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

public class DealOverBean {
    /**
     * Both times are plain strings with no format parsed, so ordering or duration math needs the
     * caller to parse them.
     */
    private String detectionTime;
    private String outStationTime;//离开检测点的时间

    /**
     * The overrun, overrun weight and overrun rate are stored separately. None is computed from
     * the total weight here, so they stay consistent only if the source sends consistent values.
     */
    private double overrun;
    private String recordCode;
    /**
     * Code and name are independent fields; setting one does not update the other.
     */
    private String statusCode;
    private String siteName;
    private String statusName;
    private String stationCode;
    private String stationName;
    private double totalWeight;
    private double overrunWeight;
    private double overrunRate;

    public String getOutStationTime() {
        return outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public double getOverrun() {
        return overrun;
    }

    public void setOverrun(double overrun) {
        this.overrun = overrun;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getOverrunWeight() {
        return overrunWeight;
    }

    public void setOverrunWeight(double overrunWeight) {
        this.overrunWeight = overrunWeight;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
