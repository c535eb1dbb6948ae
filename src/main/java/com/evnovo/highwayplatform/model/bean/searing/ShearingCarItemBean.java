/*
 * Holds one car record as nineteen private fields, each reached through a plain getter and setter
 * pair that stores or returns the value with no validation, conversion or side effect. Every value
 * starts as null and stays null until its setter runs, because numeric fields use wrapper types
 * and no constructor sets anything. Date and time values are kept as raw Strings, so their format
 * is whatever the caller stored.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape, and adding, removing or retyping a field changes it and stops older serialized
 * instances from deserializing. No equals or hashCode is defined, so two beans holding the same id
 * compare unequal.
 */
public class ShearingCarItemBean implements Serializable {
    private String carNo;
    /**
     * Integer with no range check: any value, null included, is stored as given, and code that
     * unboxes it to int throws NullPointerException when it is null.
     */
    private Integer carNoColor;
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String carOwner;
    private String certificatePlace;
    private String decideTime;
    private String handoverTime;
    /**
     * Long rather than long, so null stays distinct from 0 and nothing here assigns or checks it.
     */
    private Long id;
    private Integer illegalTimes;
    /**
     * Integer flag, not boolean, so nothing limits it to two values; compare it with equals, since
     * == on two Integer objects compares references.
     */
    private Integer isDeleted;
    private String licenseEndDate;
    private String licenseNumber;
    private String licenseNumberEffectiveDate;
    private String licenseStartDate;
    private String linkPhone;
    private String statisticalStartTime;
    private Integer status;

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

    /**
     * Returns the same wrapper the setter received, so null stays null and no default status is
     * filled in.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
