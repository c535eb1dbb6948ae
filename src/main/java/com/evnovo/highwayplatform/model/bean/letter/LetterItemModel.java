/*
 * Collects every field of an evidence notice in one object: the party, the offence, where and how
 * to deal with it, the evidence period, two enforcement officers and a list of evidence items. It
 * is a plain holder with getters and setters; string getters turn null into an empty string, while
 * the numeric fields and the list are returned as stored.
 */
package com.evnovo.highwayplatform.model.bean.letter;

import java.util.List;

/** Evidence notice to save (caseOrderNotice/insert body). */
public class LetterItemModel {
    /**
     * A primitive int, so an unset notice type reads as 0.
     */
    private int noticeType;
    private String partyName;
    private String idCard;
    private String idCardAddress;
    private String linkPhone;
    private String illegalBehavior;
    private String deptName;
    private String dealPlace;
    private String dealPhone;
    /**
     * notifyTime is a string, while the two evidence times below are longs, so the two kinds of
     * time are set and read in different forms.
     */
    private String notifyTime;
    /**
     * Primitive longs default to 0, so an unset evidence period reads as 0 to 0, not as missing.
     */
    private long evidenceStartTime;
    private long evidenceEndTime;
    /**
     * The officers are stored as two fixed name and number pairs, so at most two can be carried.
     */
    private String lawPerson1;
    private String lawEnforcementNumber1;
    private String lawPerson2;
    private String lawEnforcementNumber2;
    private String partySignature;
    /**
     * The only field not guarded against null; it stays null until set.
     */
    private List<CheckListBean> caseOrderEvidenceList;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getPartyName() {
        // Returns an empty string for an unset party name, as every string getter in this class
        // does.
        return partyName == null ? "" : partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardAddress() {
        return idCardAddress == null ? "" : idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getLinkPhone() {
        return linkPhone == null ? "" : linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getIllegalBehavior() {
        return illegalBehavior == null ? "" : illegalBehavior;
    }

    public void setIllegalBehavior(String illegalBehavior) {
        this.illegalBehavior = illegalBehavior;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDealPlace() {
        return dealPlace == null ? "" : dealPlace;
    }

    public void setDealPlace(String dealPlace) {
        this.dealPlace = dealPlace;
    }

    public String getDealPhone() {
        return dealPhone == null ? "" : dealPhone;
    }

    public void setDealPhone(String dealPhone) {
        this.dealPhone = dealPhone;
    }

    public String getNotifyTime() {
        return notifyTime == null ? "" : notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public long getEvidenceStartTime() {
        // Returns the stored value unchanged; no range check ties the start time to the end time.
        return evidenceStartTime;
    }

    public void setEvidenceStartTime(long evidenceStartTime) {
        this.evidenceStartTime = evidenceStartTime;
    }

    public long getEvidenceEndTime() {
        return evidenceEndTime;
    }

    public void setEvidenceEndTime(long evidenceEndTime) {
        this.evidenceEndTime = evidenceEndTime;
    }

    public String getLawPerson1() {
        return lawPerson1 == null ? "" : lawPerson1;
    }

    public void setLawPerson1(String lawPerson1) {
        this.lawPerson1 = lawPerson1;
    }

    public String getLawEnforcementNumber1() {
        return lawEnforcementNumber1 == null ? "" : lawEnforcementNumber1;
    }

    public void setLawEnforcementNumber1(String lawEnforcementNumber1) {
        this.lawEnforcementNumber1 = lawEnforcementNumber1;
    }

    public String getLawPerson2() {
        return lawPerson2 == null ? "" : lawPerson2;
    }

    public void setLawPerson2(String lawPerson2) {
        this.lawPerson2 = lawPerson2;
    }

    public String getLawEnforcementNumber2() {
        return lawEnforcementNumber2 == null ? "" : lawEnforcementNumber2;
    }

    public void setLawEnforcementNumber2(String lawEnforcementNumber2) {
        this.lawEnforcementNumber2 = lawEnforcementNumber2;
    }

    public String getPartySignature() {
        return partySignature == null ? "" : partySignature;
    }

    public void setPartySignature(String partySignature) {
        this.partySignature = partySignature;
    }

    public List<CheckListBean> getCaseOrderEvidenceList() {
        // Returns the stored reference, so changes the caller makes to this list also change the
        // list inside the bean, and the result may be null.
        return caseOrderEvidenceList;
    }

    public void setCaseOrderEvidenceList(List<CheckListBean> caseOrderEvidenceList) {
        // Stores the given list itself, so later changes to the caller's list show up here too.
        this.caseOrderEvidenceList = caseOrderEvidenceList;
    }
}
