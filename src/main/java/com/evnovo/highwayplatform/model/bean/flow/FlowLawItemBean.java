/*
 * Describes one flow-law patrol: its id, account, planned and actual start times, duration, route,
 * inspectors, the account that started it and a status code. Four constants name the status values
 * so callers can compare getStatus against them instead of bare numbers, and Serializable lets the
 * whole item be written with Java serialization. String getters return an empty string for null.
 */
package com.evnovo.highwayplatform.model.bean.flow;

import java.io.Serializable;

/** Flow-law patrol: plan, route, inspectors and status (1 planned, 2 running, 3 done, 4 overdue). */
public class FlowLawItemBean implements Serializable {
    /**
     * A status never set stays 0 and equals none of these four constants, so a switch over them
     * needs a default branch.
     */
    public static final int DAIXUNCHA = 1;
    public static final int XUNCHAZHONG = 2;
    public static final int XUNCHAWANCHENG = 3;
    public static final int YUQIXUNCHA = 4;

    /**
     * Primitive long, so a missing id reads 0 rather than null.
     */
    private long id;
    private String account;
    private String planStartTime;
    /**
     * Kept separate from the planned time; no relation between the two is checked here.
     */
    private String actualStartTime;
    private String duration;
    private String routeName;
    private String inspectors;
    private String startPatrolAccount;
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPlanStartTime() {
        return planStartTime == null ? "" : planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getActualStartTime() {
        return actualStartTime == null ? "" : actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRouteName() {
        return routeName == null ? "" : routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getInspectors() {
        return inspectors == null ? "" : inspectors;
    }

    public void setInspectors(String inspectors) {
        this.inspectors = inspectors;
    }

    public String getStartPatrolAccount() {
        return startPatrolAccount == null ? "" : startPatrolAccount;
    }

    public void setStartPatrolAccount(String startPatrolAccount) {
        this.startPatrolAccount = startPatrolAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
