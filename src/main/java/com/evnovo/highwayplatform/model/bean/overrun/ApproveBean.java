/*
 * Holds one audit entry with its status, time, auditor and opinion, as plain fields with getters
 * and setters.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/** Audit step of an overrun record: status, auditor, time, opinion. */
public class ApproveBean {
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String auditTime;
    private String auditor;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditTime() {
        // An unset time reads back as an empty string; auditor and content follow the same rule.
        return auditTime == null ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditor() {
        return auditor == null ? "" : auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getContent() {
        // Returns the opinion text, or an empty string when none was given.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
