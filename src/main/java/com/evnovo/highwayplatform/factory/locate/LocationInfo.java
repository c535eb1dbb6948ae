/*
 * A latitude/longitude pair with an address. It is Serializable, so it can be put into a Bundle or
 * Intent as-is.
 */
package com.evnovo.highwayplatform.factory.locate;

import java.io.Serializable;

/**
 * One location fix: latitude, longitude and, where reverse geocoding ran, its address.
 */
public class LocationInfo implements Serializable {
    private double latitude;
    private double longitude;
    private String address;

    public LocationInfo(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Only the address is mutable. A fix can be built with its coordinates first and given its
     * address once geocoding answers.
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
