/*
 * Collects the six text fields of a new patrol plan: the area at province, city and county level,
 * the planned start time, the route name and the account. Each getter returns an empty string for
 * a field never set, so reading a blank field gives an empty string, not null.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** New flow-law patrol plan (insertOrUpdateFlowLaw body). */
public class BasFlowLaw {
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    /**
     * Planned start time is a plain string; this class does no parsing or format check, so the
     * caller must supply it in whatever format the receiver expects.
     */
    private String planStartTime;
    private String routeName;
    private String account;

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

    public String getPlanStartTime() {
        return planStartTime == null ? "" : planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getRouteName() {
        return routeName == null ? "" : routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
