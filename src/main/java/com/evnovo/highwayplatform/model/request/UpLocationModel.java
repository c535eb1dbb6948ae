/*
 * Carries one location report for a user: identity and department details, a phone number,
 * coordinates, a position time, an address and an enforcement code. The only constructor takes
 * everything except the enforcement code, which must be set separately through its setter; until
 * then, getEnforcementCode returns an empty string. The String getters map null to "", while
 * longitude and latitude are primitives.
 */
package com.evnovo.highwayplatform.model.request;

public class UpLocationModel {
    private String userId;
    private String name;
    private String deptId;
    private String deptName;
    private String phone;
    /**
     * Coordinates are stored as the given doubles. No range check keeps longitude within -180 to
     * 180 or latitude within -90 to 90, and in the constructor longitude comes before latitude.
     */
    private double longitude;
    private double latitude;
    /**
     * The position time is an unparsed String.
     */
    private String posTime;
    private String address;
    private String enforcementCode;

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    /**
     * Assigns the arguments unchanged, nulls included. Swapping the two double arguments would
     * still compile and would store the coordinates reversed.
     */
    public UpLocationModel(String userId, String name, String deptId, String deptName, String phone, double longitude, double latitude, String posTime, String address) {
        this.userId = userId;
        this.name = name;
        this.deptId = deptId;
        this.deptName = deptName;
        this.phone = phone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.posTime = posTime;
        this.address = address;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPosTime() {
        return posTime == null ? "" : posTime;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
