/*
 * Carries the outcome of one audit step for a case: the opinion, result, time and process state as
 * strings, plus the int fields caseId and parkId. The String getters return "" in place of null,
 * and the int fields read 0 until they are set.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class AuditBean {

    private String auditOpinion;
    private String auditResult;
    private String auditTime;
    private int caseId;
    private String processState;
    /**
     * This is held as an int here, whereas CaseSiteModel keeps parkId as a String, so copying a
     * value between the two classes needs a parse or format step.
     */
    private int parkId;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getAuditOpinion() {
        return auditOpinion == null ? "" : auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditResult() {
        return auditResult == null ? "" : auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getProcessState() {
        return processState == null ? "" : processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }
}
