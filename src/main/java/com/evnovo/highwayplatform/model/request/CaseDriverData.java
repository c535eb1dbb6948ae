/*
 * Holds a case's driver details: the case id, identity document type and number, name, sex, phone,
 * birthday, address, nation and native place, plus two sets of issuing authority and issue date,
 * one of them with a certificate number. All fields are strings stored as given by the setters,
 * and each getter substitutes "" for null, so an untouched instance reads as all empty.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseDriverData {

    /**
     * 案件ID
     */
    private String caseId;

    /**
     * 驾驶员籍贯
     */
    private String driverNativePlace;

    /**
     * 发证机关
     */
    private String driverCertificateOrgan;

    /**
     * 发证日期
     */
    private String driverCertificateDate;

    /**
     * 驾驶证证件号
     */
    private String certificateNo;

    /**
     * 发证机关
     */
    private String certificateOrgan;

    /**
     * 发证日期
     */
    private String certificateDate;

    /**
     * 驾驶员证件类型
     */
    private String driverIdcardType;

    /**
     * 驾驶员编号
     */
    private String driverIdcard;

    /**
     * 驾驶员名称
     */
    private String driverName;

    /**
     * 驾驶员性别
     */
    private String driverSex;

    /**
     * 驾驶员电话
     */
    private String driverPhone;

    /**
     * 驾驶员生日
     */
    private String driverBirthday;

    /**
     * 驾驶员地址
     */
    private String driverAddress;

    /**
     * 驾驶员民族
     */
    private String driverNation;

    public String getDriverNativePlace() {
        return driverNativePlace == null ? "" : driverNativePlace;
    }

    public void setDriverNativePlace(String driverNativePlace) {
        this.driverNativePlace = driverNativePlace;
    }

    /**
     * This authority and date pair is separate from certificateOrgan and certificateDate; the two
     * pairs share the same existing comments but are independent fields, so each must be set
     * through its own setter.
     */
    public String getDriverCertificateOrgan() {
        return driverCertificateOrgan == null ? "" : driverCertificateOrgan;
    }

    public void setDriverCertificateOrgan(String driverCertificateOrgan) {
        this.driverCertificateOrgan = driverCertificateOrgan;
    }

    /**
     * Dates such as this one are free text with no format enforced, so parsing them, and handling
     * the "" returned for an unset date, is left to callers.
     */
    public String getDriverCertificateDate() {
        return driverCertificateDate == null ? "" : driverCertificateDate;
    }

    public void setDriverCertificateDate(String driverCertificateDate) {
        this.driverCertificateDate = driverCertificateDate;
    }

    /**
     * certificateNo, certificateOrgan and certificateDate form the set that has a number, and
     * nothing checks that they are filled together.
     */
    public String getCertificateNo() {
        return certificateNo == null ? "" : certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateOrgan() {
        return certificateOrgan == null ? "" : certificateOrgan;
    }

    public void setCertificateOrgan(String certificateOrgan) {
        this.certificateOrgan = certificateOrgan;
    }

    public String getCertificateDate() {
        return certificateDate == null ? "" : certificateDate;
    }

    public void setCertificateDate(String certificateDate) {
        this.certificateDate = certificateDate;
    }

    /**
     * caseId is not validated; an empty id is accepted and returned as "".
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * The identity document type and number are independent strings, and nothing here checks the
     * number against the type.
     */
    public String getDriverIdcardType() {
        return driverIdcardType == null ? "" : driverIdcardType;
    }

    public void setDriverIdcardType(String driverIdcardType) {
        this.driverIdcardType = driverIdcardType;
    }

    public String getDriverIdcard() {
        return driverIdcard == null ? "" : driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverSex() {
        return driverSex == null ? "" : driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverPhone() {
        return driverPhone == null ? "" : driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * The birthday is a string, so any age calculation needs parsing by the caller.
     */
    public String getDriverBirthday() {
        return driverBirthday == null? "" : driverBirthday;
    }

    public void setDriverBirthday(String driverBirthday) {
        this.driverBirthday = driverBirthday;
    }

    public String getDriverAddress() {
        return driverAddress == null? "" : driverAddress;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    /**
     * As with the other fields, the getter maps null to "", while the setter keeps whatever it
     * receives, null included.
     */
    public String getDriverNation() {
        return driverNation == null ? "" : driverNation;
    }
    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }
}
