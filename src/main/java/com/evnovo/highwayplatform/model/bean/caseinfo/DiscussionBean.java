/*
 * Holds one discussion record for a case as fifteen plain string fields, covering names such as
 * reporter, compere and keeper, opinions, a record, a time, an address and two money amounts.
 * Getters return each field exactly as stored with no null guard, so unlike CaseRatifyInfoBean any
 * of them yields null until its setter is called.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

public class DiscussionBean {

    /**
     * recommendedMoney and punishMoney are separate strings; nothing here compares them or keeps
     * one in step with the other, and as text "1000" and "1,000" are different values.
     */
    private String recommendedMoney;
    private String keeper;
    private String personalInformation;
    private String fzrOpinion;
    private String reporter;
    private String compere;
    private String disInfor;
    private String opinion;
    private String caseId;
    private String record;
    private String time;
    private String punishMoney;
    private String address;
    private String sourceKey;
    private String fzrName;

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecommendedMoney() {
        return recommendedMoney;
    }

    public void setRecommendedMoney(String recommendedMoney) {
        this.recommendedMoney = recommendedMoney;
    }

    public String getKeeper() {
        return keeper;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public String getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(String personalInformation) {
        this.personalInformation = personalInformation;
    }

    public String getFzrOpinion() {
        return fzrOpinion;
    }

    public void setFzrOpinion(String fzrOpinion) {
        this.fzrOpinion = fzrOpinion;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getCompere() {
        return compere;
    }

    public void setCompere(String compere) {
        this.compere = compere;
    }

    public String getDisInfor() {
        return disInfor;
    }

    public void setDisInfor(String disInfor) {
        this.disInfor = disInfor;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    /**
     * Returns null when unset, unlike CaseHandRowsBean.RowsBean.getCaseId and
     * CaseRatifyInfoBean.getCaseId, which return an empty string.
     */
    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    /**
     * A string, not a date type; whatever format the setter received is returned unchanged, with
     * no parsing or ordering applied here.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPunishMoney() {
        return punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getFzrName() {
        return fzrName;
    }

    public void setFzrName(String fzrName) {
        this.fzrName = fzrName;
    }
}
