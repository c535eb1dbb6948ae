/*
 * Carries the text values of a case notification record. Every field is a String with a plain
 * setter and a getter that returns an empty string when the field is null. No field is derived
 * from another and nothing is validated, so the object holds whatever the caller or a data binder
 * last wrote into it.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseNotifyData {

    /**
     * All fields start as null. Reads never return null, because each getter substitutes an empty
     * string, while writes keep null as given.
     */
    private String assistName;
    private String assistNumber;
    private String caseId;
    private String directorDetail;
    private String dsr;
    /**
     * extend1 and extend2 follow the same null-to-empty read rule as every other field; nothing
     * here gives them special handling.
     */
    private String extend1;
    private String extend2;
    private String gzmode;
    private String notifyName;
    /**
     * The time fields notifyTime and oprationTime are plain text with no format check or parsing,
     * so any string is accepted and returned unchanged.
     */
    private String notifyTime;
    private String oprationId;
    private String oprationName;
    private String oprationTime;
    private String proceName;
    private String proceNumber;
    private String remark;
    private String sdfs;

    /**
     * This second group of fields works exactly like the first: independent String values with
     * null-safe getters and no cross-field rules.
     */
    private String serviceAddress;
    private String serviceUnit;
    private String enforcement;
    private String unitAddress;
    private String linkman;
    private String linkmanPhone;
    private String express;
    private String yjdate;
    private String ghxhm;

    /**
     * Example: a new instance with nothing set returns an empty string from getAssistName(), never
     * null.
     */
    public String getAssistName() {
        return assistName == null ? "" : assistName;
    }

    public void setAssistName(String assistName) {
        this.assistName = assistName;
    }

    public String getAssistNumber() {
        return assistNumber == null ? "" : assistNumber;
    }

    public void setAssistNumber(String assistNumber) {
        this.assistNumber = assistNumber;
    }

    /**
     * Because null becomes an empty string on read, test for an unset caseId with
     * getCaseId().isEmpty(), not with a null check on the getter's result.
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getDirectorDetail() {
        return directorDetail == null ? "" : directorDetail;
    }

    public void setDirectorDetail(String directorDetail) {
        this.directorDetail = directorDetail;
    }

    public String getDsr() {
        return dsr == null ? "" : dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getExtend1() {
        return extend1 == null ? "" : extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2 == null ? "" : extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getGzmode() {
        return gzmode == null ? "" : gzmode;
    }

    public void setGzmode(String gzmode) {
        this.gzmode = gzmode;
    }

    public String getNotifyName() {
        return notifyName == null ? "" : notifyName;
    }

    public void setNotifyName(String notifyName) {
        this.notifyName = notifyName;
    }

    public String getNotifyTime() {
        return notifyTime == null ? "" : notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public String getOprationId() {
        return oprationId == null ? "" : oprationId;
    }

    public void setOprationId(String oprationId) {
        this.oprationId = oprationId;
    }

    public String getOprationName() {
        return oprationName == null ? "" : oprationName;
    }

    public void setOprationName(String oprationName) {
        this.oprationName = oprationName;
    }

    public String getOprationTime() {
        return oprationTime == null ? "" : oprationTime;
    }

    public void setOprationTime(String oprationTime) {
        this.oprationTime = oprationTime;
    }

    public String getProceName() {
        return proceName == null ? "" : proceName;
    }

    public void setProceName(String proceName) {
        this.proceName = proceName;
    }

    public String getProceNumber() {
        return proceNumber == null ? "" : proceNumber;
    }

    public void setProceNumber(String proceNumber) {
        this.proceNumber = proceNumber;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSdfs() {
        return sdfs == null ? "" : sdfs;
    }

    public void setSdfs(String sdfs) {
        this.sdfs = sdfs;
    }

    public String getServiceAddress() {
        return serviceAddress == null ? "" : serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getServiceUnit() {
        return serviceUnit == null ? "" : serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public String getEnforcement() {
        return enforcement == null ? "" : enforcement;
    }

    public void setEnforcement(String enforcement) {
        this.enforcement = enforcement;
    }

    public String getUnitAddress() {
        return unitAddress == null ? "" : unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getLinkman() {
        return linkman == null ? "" : linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * The phone number is stored as text, so leading zeros, spaces or separators pass through
     * unchanged and are never checked.
     */
    public String getLinkmanPhone() {
        return linkmanPhone == null ? "" : linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getExpress() {
        return express == null ? "" : express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getYjdate() {
        return yjdate == null ? "" : yjdate;
    }

    public void setYjdate(String yjdate) {
        this.yjdate = yjdate;
    }

    public String getGhxhm() {
        return ghxhm == null ? "" : ghxhm;
    }

    public void setGhxhm(String ghxhm) {
        this.ghxhm = ghxhm;
    }
}
