/*
 * Plain data holder for one approval entry. Each String getter turns a null field into an empty
 * string, so callers never get null from it. The setters store whatever they are given, null
 * included, so the substitution happens only on read. dealResult is a primitive int and reads as 0
 * until it is set.
 */
package com.evnovo.highwayplatform.frags.overrun;

public class PunishApproveBean {

    private String id;
    private String recordId;
    private String recordCode;
    private String caseNum;
    private String recordType;
    private String progressNode;
    private String caseType;
    private String orgName;
    private String orgCode;
    private String personelName;
    private String personelId;
    private String dealTime;
    /**
     * Being a primitive, this cannot tell "never set" apart from a real result of 0.
     */
    private int dealResult;
    private String dealDesc;

    public String getId() {
        // The same null-to-empty rule is repeated in every String getter below, so adding a field
        // means repeating it there too.
        return id == null ? "" : id;
    }

    /**
     * Null is kept as-is here; getId still returns "" for it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getCaseNum() {
        return caseNum == null ? "" : caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getRecordType() {
        return recordType == null ? "" : recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getProgressNode() {
        return progressNode == null ? "" : progressNode;
    }

    public void setProgressNode(String progressNode) {
        this.progressNode = progressNode;
    }

    public String getCaseType() {
        return caseType == null ? "" : caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getOrgName() {
        return orgName == null ? "" : orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode == null ? "" : orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getPersonelName() {
        return personelName == null ? "" : personelName;
    }

    public void setPersonelName(String personelName) {
        this.personelName = personelName;
    }

    public String getPersonelId() {
        return personelId == null ? "" : personelId;
    }

    public void setPersonelId(String personelId) {
        this.personelId = personelId;
    }

    public String getDealTime() {
        return dealTime == null ? "" : dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    /**
     * No null substitution is needed, since an int field defaults to 0.
     */
    public int getDealResult() {
        return dealResult;
    }

    public void setDealResult(int dealResult) {
        this.dealResult = dealResult;
    }

    public String getDealDesc() {
        return dealDesc == null ? "" : dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }
}
