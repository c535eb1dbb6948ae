/*
 * Describes one source company listing: identity and timestamps, status and deletion flags,
 * licence, legal person and contact data, area names, supervising units, publishing details,
 * coordinates, business scope, tonnage and a linked area bean. Every String getter substitutes ""
 * for null, the two int fields read 0 until set, and getCodeArea returns its bean unchanged,
 * possibly null. The class only stores values and checks no relation between fields, such as the
 * licence start and end or the latitude and longitude pair.
 */
package com.evnovo.highwayplatform.model.bean.source;

import com.evnovo.highwayplatform.model.bean.search.CodeAreaBean;

import java.io.Serializable;

/**
 * desc: 货源点列表
 */

public class CompanyListItemBean implements Serializable {
    private String id;
    private String createTime;
    private String updateTime;
    private int status;
    /**
     * A primitive flag, so a record whose deletion state was never set reads 0, the same as one
     * set to 0 on purpose.
     */
    private int isDeleted;
    private String sourceCompanyCode;
    private String sourceCompany;
    private String address;
    private String legalPerson;
    /**
     * Personal identifiers are held as given and the getter applies no masking, so any caller or
     * display receives exactly what was set here.
     */
    private String legalPersonIdcard;
    private String legalPersonPhone;
    private String contacts;
    private String phone;
    private String businessLicense;
    /**
     * Licence dates are unparsed strings, so comparing them, for example to test expiry, needs
     * parsing first; an unset one reads "", which a date parser will reject.
     */
    private String licenseStartTime;
    private String licenseEndTime;
    /**
     * A String kept separately from the int status field; the two are stored independently and
     * nothing here keeps them consistent.
     */
    private String serviceStatus;
    /**
     * Area names are free strings, and no link to codeArea is enforced, so updating one leaves the
     * other as it was.
     */
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String territorialSupervisionUnit;
    private String industrySupervisionUnit;
    private String publishDept;
    private String publishTime;
    /**
     * Longitude and latitude are separate strings, so a caller building a coordinate must parse
     * both and handle either being "" while the other is set.
     */
    private String lon;
    private String lat;
    private String businessScope;
    /**
     * Tonnage is text rather than a number; an unset value reads "" and must be handled before
     * numeric parsing.
     */
    private String annualCargoTonnage;
    private String publicationNo;
    /**
     * Stored apart from industrySupervisionUnit, so setting one does not update the other.
     */
    private String industrySupervisionUnitName;

    public String getIndustrySupervisionUnitName() {
        return industrySupervisionUnitName == null ? "" : industrySupervisionUnitName;
    }

    public void setIndustrySupervisionUnitName(String industrySupervisionUnitName) {
        this.industrySupervisionUnitName = industrySupervisionUnitName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getSourceCompanyCode() {
        return sourceCompanyCode == null ? "" : sourceCompanyCode;
    }

    public void setSourceCompanyCode(String sourceCompanyCode) {
        this.sourceCompanyCode = sourceCompanyCode;
    }

    public String getSourceCompany() {
        return sourceCompany == null ? "" : sourceCompany;
    }

    public void setSourceCompany(String sourceCompany) {
        this.sourceCompany = sourceCompany;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" : legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonIdcard() {
        return legalPersonIdcard == null ? "" : legalPersonIdcard;
    }

    public void setLegalPersonIdcard(String legalPersonIdcard) {
        this.legalPersonIdcard = legalPersonIdcard;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone == null ? "" : legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getContacts() {
        return contacts == null ? "" : contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLicenseStartTime() {
        return licenseStartTime == null ? "" : licenseStartTime;
    }

    public void setLicenseStartTime(String licenseStartTime) {
        this.licenseStartTime = licenseStartTime;
    }

    public String getLicenseEndTime() {
        return licenseEndTime == null ? "" : licenseEndTime;
    }

    public void setLicenseEndTime(String licenseEndTime) {
        this.licenseEndTime = licenseEndTime;
    }

    public String getServiceStatus() {
        return serviceStatus == null ? "" : serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getTerritorialSupervisionUnit() {
        return territorialSupervisionUnit == null ? "" : territorialSupervisionUnit;
    }

    public void setTerritorialSupervisionUnit(String territorialSupervisionUnit) {
        this.territorialSupervisionUnit = territorialSupervisionUnit;
    }

    public String getIndustrySupervisionUnit() {
        return industrySupervisionUnit == null ? "" : industrySupervisionUnit;
    }

    public void setIndustrySupervisionUnit(String industrySupervisionUnit) {
        this.industrySupervisionUnit = industrySupervisionUnit;
    }

    public String getPublishDept() {
        return publishDept == null ? "" : publishDept;
    }

    public void setPublishDept(String publishDept) {
        this.publishDept = publishDept;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBusinessScope() {
        return businessScope == null ? "" : businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getAnnualCargoTonnage() {
        return annualCargoTonnage == null ? "" : annualCargoTonnage;
    }

    public void setAnnualCargoTonnage(String annualCargoTonnage) {
        this.annualCargoTonnage = annualCargoTonnage;
    }

    public String getPublicationNo() {
        return publicationNo == null ? "" : publicationNo;
    }

    public void setPublicationNo(String publicationNo) {
        this.publicationNo = publicationNo;
    }

    /**
     * Unlike the String getters, this returns the field as stored, so null comes back as null.
     */
    public CodeAreaBean getCodeArea() {
        return codeArea;
    }

    public void setCodeArea(CodeAreaBean codeArea) {
        this.codeArea = codeArea;
    }

    /**
     * Java serialization of a company also writes this bean, so CodeAreaBean must be Serializable
     * whenever codeArea is non-null, or writing the object throws NotSerializableException.
     */
    private CodeAreaBean codeArea;
}
