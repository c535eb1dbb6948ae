/*
 * Holds one real-time GPS position report for a vehicle: plate, plate colour, address, direction,
 * speed, time and coordinates. The String getters return "" for null fields, while the numeric
 * fields fall back to Java's zero defaults.
 */
package com.evnovo.highwayplatform.model.bean.waring.trace;

public class CarRealGpsBean {

    private String address;
    private String carNo;
    private int carNoColor;
    private String direction;
    private String id;
    /**
     * Coordinates are doubles, so a report with no position reads as 0.0, 0.0 rather than as an
     * empty value.
     */
    private double latitude;
    private double longitude;
    private String posTime;
    /**
     * Speed is kept as text, like direction and posTime. Callers must parse it before doing any
     * arithmetic.
     */
    private String speed;

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * The plate colour is an int code. When it is never set, it reads 0.
     */
    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getDirection() {
        return direction==null?"":direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPosTime() {
        return posTime==null?"":posTime;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public String getSpeed() {
        return speed==null?"":speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
