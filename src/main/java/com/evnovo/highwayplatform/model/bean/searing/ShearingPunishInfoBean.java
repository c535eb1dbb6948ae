/*
 * Holds one penalty record as ten fields, with plain getters and setters that store and return
 * values unchanged. Unlike the car, driver and enterprise beans, it does not implement
 * Serializable, so writing an instance with ObjectOutputStream throws NotSerializableException.
 */
package com.evnovo.highwayplatform.model.bean.searing;

public class ShearingPunishInfoBean {
    private String carNo;
    private String caseNum;
    /**
     * id is a Long while punishmentId is an Integer; both may be null and neither is checked.
     */
    private Long id;
    private String illegalTime;
    private Integer isDeleted;
    private String juedingTime;
    /**
     * Stored as an unchecked String; nothing here parses it.
     */
    private String juedingUrl;
    private String licenseNumber;
    private String orgName;
    /**
     * Integer, not int, so null is allowed, and code that unboxes it to int throws
     * NullPointerException on null.
     */
    private Integer punishmentId;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIllegalTime() {
        return illegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        this.illegalTime = illegalTime;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getJuedingTime() {
        return juedingTime;
    }

    public void setJuedingTime(String juedingTime) {
        this.juedingTime = juedingTime;
    }

    public String getJuedingUrl() {
        return juedingUrl;
    }

    public void setJuedingUrl(String juedingUrl) {
        this.juedingUrl = juedingUrl;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getPunishmentId() {
        return punishmentId;
    }

    public void setPunishmentId(Integer punishmentId) {
        this.punishmentId = punishmentId;
    }
}
