/*
 * Holds one driver record: the nineteen fields of ShearingCarItemBean plus a name and a
 * qualificationCertificate, twenty-one in all. The two classes share no supertype, so a change to
 * the common fields of one is not carried to the other. Each field is private, with a getter and
 * setter that store and return the value unchanged and without checks. Numbers use wrapper types
 * and dates are raw Strings, so every property can be null and no format is enforced.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the fields, and
 * any field change stops older serialized instances from deserializing. Without equals or
 * hashCode, two instances with equal fields are still different keys in a HashSet or HashMap.
 */
public class ShearingDriverItemBean implements Serializable {
    private String name;
    private String qualificationCertificate;
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String carNo;
    private Integer carNoColor;
    private String carOwner;
    private String certificatePlace;
    private String decideTime;
    private String handoverTime;
    private Long id;
    /**
     * Wrapper id, so null and 0 are different values, and nothing here assigns or checks it.
     */
    private Integer illegalTimes;
    /**
     * Nothing limits this Integer to two values, and a null here throws NullPointerException when
     * unboxed; compare it with equals rather than ==.
     */
    private Integer isDeleted;
    private String licenseEndDate;
    private String licenseNumber;
    private String licenseNumberEffectiveDate;
    private String licenseStartDate;
    private String linkPhone;
    /**
     * Kept as text, so sorting or comparing two of these time values compares characters, not
     * instants, unless the caller parses them.
     */
    private String statisticalStartTime;
    private Integer status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Integer getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(Integer carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getCertificatePlace() {
        return certificatePlace;
    }

    public void setCertificatePlace(String certificatePlace) {
        this.certificatePlace = certificatePlace;
    }

    public String getDecideTime() {
        return decideTime;
    }

    public void setDecideTime(String decideTime) {
        this.decideTime = decideTime;
    }

    public String getHandoverTime() {
        return handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns null when the count was never set, which is not the same as zero; unboxing it to int
     * without a null check throws NullPointerException.
     */
    public Integer getIllegalTimes() {
        return illegalTimes;
    }

    public void setIllegalTimes(Integer illegalTimes) {
        this.illegalTimes = illegalTimes;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseNumberEffectiveDate() {
        return licenseNumberEffectiveDate;
    }

    public void setLicenseNumberEffectiveDate(String licenseNumberEffectiveDate) {
        this.licenseNumberEffectiveDate = licenseNumberEffectiveDate;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getStatisticalStartTime() {
        return statisticalStartTime;
    }

    public void setStatisticalStartTime(String statisticalStartTime) {
        this.statisticalStartTime = statisticalStartTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
