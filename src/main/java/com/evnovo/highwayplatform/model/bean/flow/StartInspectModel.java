/*
 * Carries the values that start or close a patrol: its id, status, actual start and end times,
 * duration and two accounts. It is a plain holder whose string getters turn null into an empty
 * string.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** Start or end of a patrol (startFlowLaw / closeFlowLaw body). */
public class StartInspectModel {
    /**
     * Boxed Long, so a patrol that has no id yet reads back as null instead of 0.
     */
    private Long id;
    /**
     * A primitive int, unlike id, so an unset status reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private int status;
    private String actualStartTime;
    private String actualEndTime;
    /**
     * Kept as a string, not a number, so nothing here computes it from the start and end times.
     */
    private String duration;
    private String account;
    private String startPatrolAccount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActualStartTime() {
        // Returns an empty string rather than null; the end time, duration and both account
        // getters behave the same way.
        return actualStartTime == null ? "" : actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getActualEndTime() {
        return actualEndTime == null ? "" : actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStartPatrolAccount() {
        return startPatrolAccount == null ? "" : startPatrolAccount;
    }

    public void setStartPatrolAccount(String startPatrolAccount) {
        this.startPatrolAccount = startPatrolAccount;
    }
}
