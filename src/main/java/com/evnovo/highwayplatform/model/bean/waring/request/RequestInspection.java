/*
 * Holds the data for an inspection request tied to a warning: who issued it and when, who
 * intercepted it and when, a numeric type, and the warning id. Each String getter returns "" when
 * its field is null, so callers never get null text. The int type has no such fallback and reads 0
 * until it is set.
 */
package com.evnovo.highwayplatform.model.bean.waring.request;

public class RequestInspection {
    private String issueTime;
    private String issueUserId;
    private String issueUserName;
    private int type;
    private String interceptStartTime;
    private String interceptUserId;
    private String interceptUserName;
    private String warningId;

    /**
     * Leaves every field unset, so each String getter returns "" and getType() returns 0 until the
     * setters are called.
     */
    public RequestInspection() {
    }

    /**
     * Fills only the intercept fields and the warning id. The issue time, issue user id and issue
     * user name stay null, so their getters return "", and type stays 0.
     */
    public RequestInspection(String interceptStartTime, String interceptUserId, String interceptUserName, String warningId) {
        this.interceptStartTime = interceptStartTime;
        this.interceptUserId = interceptUserId;
        this.interceptUserName = interceptUserName;
        this.warningId = warningId;
    }

    public String getInterceptStartTime() {
        return interceptStartTime==null?"":interceptStartTime;
    }

    public void setInterceptStartTime(String interceptStartTime) {
        this.interceptStartTime = interceptStartTime;
    }

    public String getInterceptUserId() {
        return interceptUserId==null?"":interceptUserId;
    }

    public void setInterceptUserId(String interceptUserId) {
        this.interceptUserId = interceptUserId;
    }

    public String getInterceptUserName() {
        return interceptUserName==null?"":interceptUserName;
    }

    public void setInterceptUserName(String interceptUserName) {
        this.interceptUserName = interceptUserName;
    }

    public String getWarningId() {
        return warningId==null?"":warningId;
    }

    public void setWarningId(String warningId) {
        this.warningId = warningId;
    }

    public String getIssueTime() {
        return issueTime==null?"":issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getIssueUserId() {
        return issueUserId==null?"":issueUserId;
    }

    public void setIssueUserId(String issueUserId) {
        this.issueUserId = issueUserId;
    }

    public String getIssueUserName() {
        return issueUserName==null?"":issueUserName;
    }

    public void setIssueUserName(String issueUserName) {
        this.issueUserName = issueUserName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
