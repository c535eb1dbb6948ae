/*
 * Describes one work supervision plan: when and where it is planned, which target and route it
 * covers, who runs it, and its progress. The three int constants name the status values. The class
 * implements Serializable, so a plan can be written with Java serialization as long as its field
 * types allow it. String getters substitute an empty string for null.
 */
package com.evnovo.highwayplatform.model.bean.worksupervision;

import java.io.Serializable;

/** Work supervision plan (status 0 planned, 1 running, 2 done). */
public class WorkSupervisionItemBean implements Serializable {
    /**
     * These are the values status is compared against, in the order planned, running, done; for
     * example a plan with status 2 is complete.
     */
    public static final int FOR_SUPERVISION = 0;
    public static final int IN_SUPERVISION = 1;
    public static final int COMPLETE_SUPERVISION = 2;

    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long id;
    private String planTime;
    private String areaName;
    private String cityCode;
    private String countyCode;
    private String target;
    private String route;
    private String person;
    private String account;
    /**
     * Kept as the string received. No parsing or format check happens here.
     */
    private String completeTime;
    /**
     * This is a boxed Integer, unlike the other numeric fields, so getStatus returns null when it
     * was never set. Comparing that null with the int constants using == throws a
     * NullPointerException on unboxing, so check for null first.
     */
    private Integer status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPlanTime() {
        return planTime == null ? "" : planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode == null ? "" : countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTarget() {
        return target == null ? "" : target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getRoute() {
        return route == null ? "" : route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getPerson() {
        return person == null ? "" : person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
