/*
 * Holds one enterprise record as nineteen String properties, each with a getter and setter that
 * pass the value through unchanged. No field is numeric, so bisRegNumber, socialCreditCode and
 * licenseNumber keep leading zeros and letters exactly as set, and nothing checks their length or
 * format. Every property starts as null.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape,
 * and adding or renaming a field stops older serialized instances from deserializing. Equality is
 * identity, because equals and hashCode are not overridden.
 */
public class ShearingEnterpriseInfoBean implements Serializable {
    private String address;
    private String areaCity;
    private String areaCounty;
    /**
     * Stored as a String, not a number, so "0012" and "12" are different values and compare
     * unequal.
     */
    private String bisRegNumber;
    private String businessScopeCode;
    private String industrySupervisionUnit;
    private String legalEpresentative;
    /**
     * Held as plain text in memory and written as plain text by default Java serialization;
     * nothing here masks or trims it.
     */
    private String legalPersonIdcard;
    /**
     * The start and end times are separate Strings, with no check that either one parses or that
     * the start comes before the end.
     */
    private String licenseEndTime;
    private String licenseNumber;
    private String licenseStartTime;
    private String linkMan;
    private String linkPhone;
    private String name;
    private String publicationNo;
    private String publicationTime;
    private String publicationUnit;
    private String socialCreditCode;
    private String territorialSupervisionUnit;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBisRegNumber() {
        return bisRegNumber;
    }

    public void setBisRegNumber(String bisRegNumber) {
        this.bisRegNumber = bisRegNumber;
    }

    public String getBusinessScopeCode() {
        return businessScopeCode;
    }

    public void setBusinessScopeCode(String businessScopeCode) {
        this.businessScopeCode = businessScopeCode;
    }

    public String getIndustrySupervisionUnit() {
        return industrySupervisionUnit;
    }

    public void setIndustrySupervisionUnit(String industrySupervisionUnit) {
        this.industrySupervisionUnit = industrySupervisionUnit;
    }

    public String getLegalEpresentative() {
        return legalEpresentative;
    }

    /**
     * The property name follows the field spelling exactly: introspection-based tools derive
     * legalEpresentative from this setter, so renaming it changes the key those tools read and
     * write.
     */
    public void setLegalEpresentative(String legalEpresentative) {
        this.legalEpresentative = legalEpresentative;
    }

    public String getLegalPersonIdcard() {
        return legalPersonIdcard;
    }

    public void setLegalPersonIdcard(String legalPersonIdcard) {
        this.legalPersonIdcard = legalPersonIdcard;
    }

    public String getLicenseEndTime() {
        return licenseEndTime;
    }

    public void setLicenseEndTime(String licenseEndTime) {
        this.licenseEndTime = licenseEndTime;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseStartTime() {
        return licenseStartTime;
    }

    public void setLicenseStartTime(String licenseStartTime) {
        this.licenseStartTime = licenseStartTime;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicationNo() {
        return publicationNo;
    }

    public void setPublicationNo(String publicationNo) {
        this.publicationNo = publicationNo;
    }

    public String getPublicationTime() {
        return publicationTime;
    }

    public void setPublicationTime(String publicationTime) {
        this.publicationTime = publicationTime;
    }

    public String getPublicationUnit() {
        return publicationUnit;
    }

    public void setPublicationUnit(String publicationUnit) {
        this.publicationUnit = publicationUnit;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    /**
     * Like every other accessor here it neither trims nor validates, so an empty string and null
     * both pass through as given.
     */
    public String getTerritorialSupervisionUnit() {
        return territorialSupervisionUnit;
    }

    public void setTerritorialSupervisionUnit(String territorialSupervisionUnit) {
        this.territorialSupervisionUnit = territorialSupervisionUnit;
    }
}
