/*
 * Holds the result of a login request: the access token with its type and lifetime, the user's
 * identity, department, role, level, area, position and contact details, and an error text. Every
 * field except expires_in is a String whose getter returns an empty string for null, so a missing
 * token or error text reads as "" rather than null.
 */
package com.evnovo.highwayplatform.model.bean.user;

/** Answer of /zc-biz/auth/token: the token and the user's profile, or error_description. */
public class RspLoginBean {
    private String access_token;
    private String token_type;
    /**
     * A primitive long, so it reads 0 when no lifetime was set; that cannot be told apart from an
     * explicit zero.
     */
    private long expires_in;
    /**
     * expireTime is stored independently of expires_in; the bean neither derives one from the
     * other nor checks that they agree.
     */
    private String expireTime;
    private String user_id;
    private String account;
    private String user_name;
    /**
     * dept_id and departmentId are two separate fields; setting one leaves the other untouched, so
     * code reading the department must pick the field that actually gets filled.
     */
    private String dept_id;
    private String departmentId;
    private String deptName;
    private String role_id;
    private String userLevel;
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String areaName;
    /**
     * lat and lng are kept as strings, so map or distance code must parse them, and an unset value
     * reads "", which Double.parseDouble rejects.
     */
    private String lat;
    private String lng;
    private String phone;
    private String enforcementCode;
    /**
     * A caller can detect a failure by testing getError_description for a non-empty value, because
     * the getter never returns null.
     */
    private String error_description;

    /**
     * Returns "" when no token was set, so an emptiness check, not a null check, tells whether a
     * token is present.
     */
    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type == null ? "" : token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * Returns the raw number with no unit conversion; turning it into a deadline is up to the
     * caller.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDept_id() {
        return dept_id == null ? "" : dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDepartmentId() {
        return departmentId == null ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRole_id() {
        return role_id == null ? "" : role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public String getError_description() {
        return error_description == null ? "" : error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }
}
