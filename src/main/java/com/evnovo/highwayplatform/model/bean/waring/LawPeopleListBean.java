/*
 * Describes one law-enforcement person in a list: department, enforcement code, contact details,
 * last position with its time, distance, an issue status and several counters. Every String getter
 * turns null into an empty string. Numeric fields default to 0 until set. TYPE_NOT_SEND and
 * TYPE_SEND name the two values 0 and 1.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class LawPeopleListBean {
    /** 未下发 */
    public static final int TYPE_NOT_SEND = 0;
    /** 已下发 */
    public static final int TYPE_SEND = 1;

    /**
     * The String fields stay null until their setters are called. Their getters hide this by
     * returning an empty string.
     */
    private String address;
    private String deptId;
    private String deptName;
    private String enforcementCode;
    private String id;
    private double latitude;
    private double longitude;
    private String name;
    private String phone;
    private String posTime;
    private String userId;
    /**
     * A plain int with no range check. Until it is set it holds 0, the same value as
     * TYPE_NOT_SEND.
     */
    private int issue;
    /**
     * Stored as given. Nothing in this class derives it from latitude and longitude.
     */
    private double distance;
    /**
     * These three counters are plain ints that default to 0, and their setters accept any value,
     * negatives included.
     */
    private int interceptCarNum;
    private int schedulingNum;
    private int synergyInterceptCarNum;

    public int getIssue() {
        return issue;
    }

    public void setIssue(int issue) {
        this.issue = issue;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Every String getter in this class follows this pattern. Because null becomes an empty
     * string, an address that was never set cannot be told apart from one set to an empty string.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInterceptCarNum() {
        return interceptCarNum;
    }

    public void setInterceptCarNum(int interceptCarNum) {
        this.interceptCarNum = interceptCarNum;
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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosTime() {
        return posTime == null ? "" : posTime;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public int getSchedulingNum() {
        return schedulingNum;
    }

    public void setSchedulingNum(int schedulingNum) {
        this.schedulingNum = schedulingNum;
    }

    public int getSynergyInterceptCarNum() {
        return synergyInterceptCarNum;
    }

    public void setSynergyInterceptCarNum(int synergyInterceptCarNum) {
        this.synergyInterceptCarNum = synergyInterceptCarNum;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
