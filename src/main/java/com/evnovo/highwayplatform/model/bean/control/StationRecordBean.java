/*
 * Holds one station record as independent values: three weight-related doubles, a coordinate pair,
 * and three text fields whose getters turn null into an empty string.
 */
package com.evnovo.highwayplatform.model.bean.control;

public class StationRecordBean {

    /**
     * overrunRate, totalWeight and overrun are each set separately; none is computed from the
     * others here, so callers must keep them consistent themselves.
     */
    private double overrunRate;
    private double totalWeight;
    private double overrun;

    /**
     * Coordinates default to 0.0 when unset, which here can't be told apart from a real zero
     * latitude or longitude.
     */
    private double latitude;
    private double longitude;

    private String photo1;
    private String outStationTime;
    private String siteName;

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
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

    public String getPhoto1() {
        // Returns "" rather than null when no photo1 value was set.
        return photo1 == null ? "" : photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getOutStationTime() {
        return outStationTime == null ? "" : outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getSiteName() {
        return siteName == null ? "" : siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
