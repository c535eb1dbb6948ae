/*
 * Holds the values for closing a case (its id, a close time, a remark and a handling opinion) as
 * strings whose getters return "" instead of null.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseCloseData {
    private String caseId;
    private String closeTime;
    private String closeRemark;
    private String handleOpinion;

    public String getCaseId() {
        return caseId == null? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * The close time is plain text with no format or range enforced, and an unset time reads as
     * "".
     */
    public String getCloseTime() {
        return closeTime == null? "" : closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseRemark() {
        return closeRemark == null? "" : closeRemark;
    }

    public void setCloseRemark(String closeRemark) {
        this.closeRemark = closeRemark;
    }

    public String getHandleOpinion() {
        return handleOpinion == null? "" : handleOpinion;
    }

    public void setHandleOpinion(String handleOpinion) {
        this.handleOpinion = handleOpinion;
    }
}
