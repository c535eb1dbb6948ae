/*
 * Holds the data of a case discussion record. It has twenty-seven String fields, whose getters
 * replace null with an empty string, and two int fields, operation and status, which start at 0
 * and are returned as stored. Nothing here converts or validates values or relates one field to
 * another. Every value read back is exactly what the last setter stored, apart from the mapping of
 * null to an empty string.
 */
package com.evnovo.highwayplatform.model.bean.casev;

public class CaseDiscussBean {

    private String happenSource;
    private String occurTime;
    /**
     * derate, recommendedmoney, caseMoney, punishmoney and aggravateMoney are all free-form
     * Strings; nothing here computes one from another or checks that they hold numbers.
     */
    private String derate;
    /**
     * The field names fzrname, fzropinion and personalinformation are all lower case, so their
     * accessors are getFzrname, getFzropinion and getPersonalinformation. CaseCloseBean uses
     * mixed-case names instead, such as getFzrName and getFzrOpinion.
     */
    private String fzrname;
    private String personalinformation;
    private String compere;
    private String surveyName;
    private String caseNumber;
    private String record;
    private String caseName;
    private String phoneInfo;
    /**
     * startTime, endTime, time and occurTime are plain Strings that are never parsed, so this
     * class makes no check that startTime comes before endTime or that any of them is a valid
     * time.
     */
    private String startTime;
    private String address;
    private String keeper;
    private String occurAddr;
    private String disinfor;
    private String reporter;
    private String opinion;
    private String partyInfo;
    private String recommendedmoney;
    private String caseMoney;
    private String punishmoney;
    private String aggravateMoney;
    /**
     * The field is spelled caseid, so its accessors are getCaseid and setCaseid, unlike getCaseId
     * on the close and decide beans; code copying values between these beans must map that name by
     * hand.
     */
    private String caseid;
    private String fzropinion;
    private String time;
    private String endTime;
    /**
     * operation and status read as 0 until they are set, so a 0 here is indistinguishable from a
     * value that was never supplied.
     */
    private int operation;
    private int status;

    public String getHappenSource() {
        return happenSource == null ? "" : happenSource;
    }

    public void setHappenSource(String happenSource) {
        this.happenSource = happenSource;
    }

    public String getOccurTime() {
        return occurTime == null ? "" : occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getDerate() {
        return derate == null ? "" : derate;
    }

    public void setDerate(String derate) {
        this.derate = derate;
    }

    public String getFzrname() {
        return fzrname == null ? "" : fzrname;
    }

    public void setFzrname(String fzrname) {
        this.fzrname = fzrname;
    }

    public String getPersonalinformation() {
        return personalinformation == null ? "" : personalinformation;
    }

    public void setPersonalinformation(String personalinformation) {
        this.personalinformation = personalinformation;
    }

    public String getCompere() {
        return compere == null ? "" : compere;
    }

    public void setCompere(String compere) {
        this.compere = compere;
    }

    public String getSurveyName() {
        return surveyName == null ? "" : surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getRecord() {
        return record == null ? "" : record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getCaseName() {
        return caseName == null ? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getPhoneInfo() {
        return phoneInfo == null ? "" : phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getKeeper() {
        return keeper == null ? "" : keeper;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public String getOccurAddr() {
        return occurAddr == null ? "" : occurAddr;
    }

    public void setOccurAddr(String occurAddr) {
        this.occurAddr = occurAddr;
    }

    public String getDisinfor() {
        return disinfor == null ? "" : disinfor;
    }

    public void setDisinfor(String disinfor) {
        this.disinfor = disinfor;
    }

    public String getReporter() {
        return reporter == null ? "" : reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getOpinion() {
        return opinion == null ? "" : opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getPartyInfo() {
        return partyInfo == null ? "" : partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getRecommendedmoney() {
        return recommendedmoney == null ? "" : recommendedmoney;
    }

    public void setRecommendedmoney(String recommendedmoney) {
        this.recommendedmoney = recommendedmoney;
    }

    public String getCaseMoney() {
        return caseMoney == null ? "" : caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getPunishmoney() {
        return punishmoney == null ? "" : punishmoney;
    }

    public void setPunishmoney(String punishmoney) {
        this.punishmoney = punishmoney;
    }

    public String getAggravateMoney() {
        return aggravateMoney == null ? "" : aggravateMoney;
    }

    public void setAggravateMoney(String aggravateMoney) {
        this.aggravateMoney = aggravateMoney;
    }

    /**
     * Returns "" when caseid is null; for example, a freshly created bean gives "" here and 0 from
     * getStatus and getOperation.
     */
    public String getCaseid() {
        return caseid == null ? "" : caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public String getFzropinion() {
        return fzropinion == null ? "" : fzropinion;
    }

    public void setFzropinion(String fzropinion) {
        this.fzropinion = fzropinion;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getOperation() {
        return operation;
    }

    /**
     * Stores any int without a range check; the next getOperation call returns exactly this value.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int without a range check; the next getStatus call returns it unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
