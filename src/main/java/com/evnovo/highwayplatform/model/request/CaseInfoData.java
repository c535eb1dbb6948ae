/*
 * Holds the main fields of a case: its id and name, a linked record id, content, occurrence time
 * and place, inspection place, whether it was found on initiative, its source, a power id and
 * sequence, a new-policy flag, the cbr and xbr names and ids, two enforcement officer numbers, and
 * two int codes for entry type and station type. String getters turn null into "", while the two
 * ints stay 0 until set.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseInfoData {
    /**
     * 案件编号
     */
    private String caseId;

    /**
     * 案件名称
     */
    private String caseName;

    /**
     * 违法记录
     */
    private String recordId;

    /**
     * 案件内容
     */
    private String content;

    /**
     * 案发时间
     */
    private String occurTime;

    /**
     * 案发地点
     */
    private String occurAddr;

    /**
     * 检查地点
     */
    private String detectionAddr;

    /**
     * 是否主动发现
     */
    private String isInitiative;

    /**
     * 案件来源
     */
    private String happenSource;

    /**
     * 终审权ID
     */
    private String powerId;

    /**
     * 终审权编号
     */
    private String powerSeq;

    /**
     * 是否为新政策
     */
    private String isNewPolicy;

    /**
     * 承办人姓名
     */
    private String cbrName;

    /**
     * 承办人ID
     */
    private String cbrId;

    /**
     * 协办人ID
     */
    private String xbrId;

    /**
     * 协办人姓名
     */
    private String xbrName;

    /**
     * 执法人员证号2
     */
    private String enforcEnumber2;

    /**
     * 执法人员证号1
     */
    private String enforceNumber1;
    /**
     * 案件录入类型
     */
    private int caseEntryType;
    /**
     * 站口类型
     */
    private int stationType;

    public String getCaseId() {
        return caseId == null? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getContent() {
        return content == null? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOccurTime() {
        return occurTime == null? "" : occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getOccurAddr() {
        return occurAddr == null? "" : occurAddr;
    }

    public void setOccurAddr(String occurAddr) {
        this.occurAddr = occurAddr;
    }

    /**
     * isInitiative is a string rather than a boolean, so its accepted values are whatever callers
     * agree on, and an unset value reads as "".
     */
    public String getIsInitiative() {
        return isInitiative == null? "" : isInitiative;
    }

    public void setIsInitiative(String isInitiative) {
        this.isInitiative = isInitiative;
    }

    public String getHappenSource() {
        return happenSource == null ? "" : happenSource;
    }

    public void setHappenSource(String happenSource) {
        this.happenSource = happenSource;
    }

    /**
     * powerId and powerSeq are stored independently, and nothing keeps them consistent with each
     * other.
     */
    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getCaseName() {
        return caseName == null? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getPowerSeq() {
        return powerSeq == null? "" : powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    /**
     * isNewPolicy follows the same pattern: a text flag with no fixed values, reading as "" when
     * unset.
     */
    public String getIsNewPolicy() {
        return isNewPolicy == null? "" : isNewPolicy;
    }

    public void setIsNewPolicy(String isNewPolicy) {
        this.isNewPolicy = isNewPolicy;
    }

    /**
     * The cbr name and id, and likewise the xbr pair, have separate setters, so updating a name
     * does not update its id.
     */
    public String getCbrName() {
        return cbrName == null? "" : cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getCbrId() {
        return cbrId == null? "" : cbrId;
    }

    public void setCbrId(String cbrId) {
        this.cbrId = cbrId;
    }

    public String getXbrId() {
        return xbrId == null ? "" : xbrId;
    }

    public void setXbrId(String xbrId) {
        this.xbrId = xbrId;
    }

    public String getXbrName() {
        return xbrName == null ? "" : xbrName;
    }

    public void setXbrName(String xbrName) {
        this.xbrName = xbrName;
    }

    /**
     * The officer numbers are held as given, with no check that the two differ or that either is
     * present.
     */
    public String getEnforcEnumber2() {
        return enforcEnumber2 == null ? "" : enforcEnumber2;
    }

    public void setEnforcEnumber2(String enforcEnumber2) {
        this.enforcEnumber2 = enforcEnumber2;
    }

    public String getEnforceNumber1() {
        return enforceNumber1 == null ? "" : enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    public String getDetectionAddr() {
        return detectionAddr == null ? "" : detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    /**
     * recordId is the only link to a record; it is stored unchecked and reads as "" when unset.
     */
    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * stationType is a bare int with no set of allowed values here, and an instance that was never
     * set reports 0, so callers cannot tell an unset value from an explicit 0.
     */
    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    /**
     * caseEntryType behaves the same way: an unchecked int that is 0 by default.
     */
    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }
}
