/*
 * Collects the filters for a task-list query. carNo and type read back as empty strings when
 * unset, while latitude and longitude default to 0.
 */
package com.evnovo.highwayplatform.model.request;

/** Query of my fence tasks: position, plate and task type. */
public class MyTaskListModel {
    private double latitude;
    private double longitude;
    private String carNo;
    /**
     * A free-form string with no allowed values listed here. A blank type is passed on as an empty
     * string.
     */
    private String type;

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

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
