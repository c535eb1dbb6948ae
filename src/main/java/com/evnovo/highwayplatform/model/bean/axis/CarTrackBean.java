/*
 * Holds one track point as plain fields. Only the date string is null-guarded and reads back as
 * "". The numeric fields return 0 until set, and none is range-checked.
 */
package com.evnovo.highwayplatform.model.bean.axis;

/** One weighed track point of a car: position (x lng, y lat), course, speed, weight, overrun rate, time. */
public class CarTrackBean {
    /**
     * Kept as text exactly as received; no parsing happens here.
     */
    private String date;
    /**
     * When building a map point from this bean, y goes first as latitude and x second as
     * longitude.
     */
    private double x;
    private double y;
    private float course;
    private float speed;
    private float weight;
    /**
     * Stored and returned unchanged; no unit or bound is enforced here.
     */
    private double overrunRate;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public float getCourse() {
        return course;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }
}
