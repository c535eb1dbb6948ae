/*
 * Holds a plate number and a position for a warning-list query. getCarNo yields an empty string
 * rather than null, and both coordinates stay 0.0 when never set.
 */
package com.evnovo.highwayplatform.model.bean.waring.request;

/** Query of the warning list: plate and position. */
public class RequestWaringList {
    private String carNo;
    /**
     * Both coordinates are primitives, so an unset position cannot be told apart from a real 0,0
     * point.
     */
    private double latitude;
    private double longitude;

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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
