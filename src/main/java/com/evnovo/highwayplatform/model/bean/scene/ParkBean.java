/*
 * Holds one park name with a getter and setter.
 */
package com.evnovo.highwayplatform.model.bean.scene;

/** Unloading park. */
public class ParkBean {
    private String parkName;

    public String getParkName() {
        // An unset name reads back as an empty string.
        return parkName == null ? "" : parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
