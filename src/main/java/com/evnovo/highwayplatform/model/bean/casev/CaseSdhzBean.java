/*
 * Holds one case record as 25 mutable String fields, each with a plain getter and setter and no
 * other behaviour. Every getter returns an empty string when its field is null. Every setter
 * stores its argument as given, null included, so readers never receive null but cannot tell an
 * unset field from one set to "". Times, money and identifiers are all kept as text, and nothing
 * here parses, trims or checks them. No method depends on another, so fields may be filled in any
 * order.
 */
package com.evnovo.highwayplatform.model.bean.casev;

public class CaseSdhzBean {
    /**
     * Starts null like every other field, so until a setter runs its getter yields "" rather than
     * null.
     */
    private String caseId;
    private String ghxhm;
    private String express;
    private String remark;
    private String caseNumber;
    /**
     * decideTime, startTime, sendTime, arriveTime, occurTime and oprationtime are plain strings,
     * so any format is stored unchanged and nothing here orders or validates them.
     */
    private String decideTime;
    private String startTime;
    private String sendTime;
    private String sendUnit;
    private String arriveTime;
    private String docName;
    private String surveyName;
    private String caseName;
    private String happenSource;
    private String occurTime;
    private String phoneInfo;
    private String sdName;
    private String sdAddress;
    private String occurAddr;
    private String sdfs;
    private String oprationtime;
    /**
     * Kept as text: a value such as "1200.50" is stored and returned exactly, with no numeric
     * conversion or rounding.
     */
    private String caseMoney;
    private String sdDsr;
    private String partyInfo;
    private String rejeReason;

    public String getSendTime() {
        // Null maps to an empty string, so after setSendTime(null) this returns "", the same as
        // after setSendTime("").
        return sendTime == null ? "" : sendTime;
    }

    public void setSendTime(String sendTime) {
        // No check is made here; null is accepted and only masked on read by the getter above.
        this.sendTime = sendTime;
    }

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

    public String getExpress() {
        return express == null ? "" : express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getArriveTime() {
        return arriveTime == null ? "" : arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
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

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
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

    public String getDecideTime() {
        return decideTime == null ? "" : decideTime;
    }

    public void setDecideTime(String decideTime) {
        this.decideTime = decideTime;
    }

    public String getSdName() {
        return sdName == null ? "" : sdName;
    }

    public void setSdName(String sdName) {
        this.sdName = sdName;
    }

    public String getGhxhm() {
        return ghxhm == null ? "" : ghxhm;
    }

    public void setGhxhm(String ghxhm) {
        this.ghxhm = ghxhm;
    }

    public String getSdAddress() {
        return sdAddress == null ? "" : sdAddress;
    }

    public void setSdAddress(String sdAddress) {
        this.sdAddress = sdAddress;
    }

    public String getRejeReason() {
        return rejeReason == null ? "" : rejeReason;
    }

    public void setRejeReason(String rejeReason) {
        this.rejeReason = rejeReason;
    }

    public String getOccurAddr() {
        return occurAddr == null ? "" : occurAddr;
    }

    public void setOccurAddr(String occurAddr) {
        this.occurAddr = occurAddr;
    }

    public String getSdfs() {
        return sdfs == null ? "" : sdfs;
    }

    public void setSdfs(String sdfs) {
        this.sdfs = sdfs;
    }

    /**
     * The accessor names keep the field's spelling oprationtime, so under JavaBeans naming the
     * property is oprationtime, not the camel-cased oprationTime used in CaseSurveyBean.
     */
    public String getOprationtime() {
        return oprationtime == null ? "" : oprationtime;
    }

    public void setOprationtime(String oprationtime) {
        this.oprationtime = oprationtime;
    }

    public String getCaseMoney() {
        return caseMoney == null ? "" : caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getSdDsr() {
        return sdDsr == null ? "" : sdDsr;
    }

    public void setSdDsr(String sdDsr) {
        this.sdDsr = sdDsr;
    }

    public String getPartyInfo() {
        return partyInfo == null ? "" : partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getSendUnit() {
        return sendUnit == null ? "" : sendUnit;
    }

    public void setSendUnit(String sendUnit) {
        // Like every setter here, it replaces the previous value outright, and a later getSendUnit
        // returns the new value, or "" if it was null.
        this.sendUnit = sendUnit;
    }
}
