/*
 * Holds every detail of one company found by a search, all as strings, with getters and setters.
 * It implements Serializable, so an instance can be written whole as a Java object stream; each
 * string getter returns an empty string for an unset field.
 */
package com.evnovo.highwayplatform.model.bean.search;

import java.io.Serializable;

/** Transport company found by name. */
public class CompanyInoBean implements Serializable {
    private String name;
    private String creditCode;
    private String operStatus;
    private String principal;
    private String legalPersonIdType;
    private String legalPersonIdNumber;
    /**
     * Dates are kept as strings, so nothing here parses or checks their format.
     */
    private String licenseIssuingDate;
    private String address;
    /**
     * The amount is a string too, so any arithmetic on it needs parsing first.
     */
    private String registerAmount;
    private String businessScopeName;
    private String econmicName;
    private String estDate;
    private String licenseIssuingAuthority;
    private String positionName;

    public String getName() {
        // Returns an empty string for an unset name, as every getter in this class does, so views
        // can show any field without a null check.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreditCode() {
        return creditCode == null ? "" : creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getOperStatus() {
        return operStatus == null ? "" : operStatus;
    }

    public void setOperStatus(String operStatus) {
        this.operStatus = operStatus;
    }

    public String getPrincipal() {
        return principal == null ? "" : principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getLegalPersonIdType() {
        return legalPersonIdType == null ? "" : legalPersonIdType;
    }

    public void setLegalPersonIdType(String legalPersonIdType) {
        this.legalPersonIdType = legalPersonIdType;
    }

    public String getLegalPersonIdNumber() {
        return legalPersonIdNumber == null ? "" : legalPersonIdNumber;
    }

    public void setLegalPersonIdNumber(String legalPersonIdNumber) {
        this.legalPersonIdNumber = legalPersonIdNumber;
    }

    public String getLicenseIssuingDate() {
        return licenseIssuingDate == null ? "" : licenseIssuingDate;
    }

    public void setLicenseIssuingDate(String licenseIssuingDate) {
        this.licenseIssuingDate = licenseIssuingDate;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegisterAmount() {
        return registerAmount == null ? "" : registerAmount;
    }

    public void setRegisterAmount(String registerAmount) {
        this.registerAmount = registerAmount;
    }

    public String getBusinessScopeName() {
        return businessScopeName == null ? "" : businessScopeName;
    }

    public void setBusinessScopeName(String businessScopeName) {
        this.businessScopeName = businessScopeName;
    }

    /**
     * The getter and setter keep the field's spelling, so renaming one means renaming the field
     * and both methods together.
     */
    public String getEconmicName() {
        return econmicName == null ? "" : econmicName;
    }

    public void setEconmicName(String econmicName) {
        this.econmicName = econmicName;
    }

    public String getEstDate() {
        return estDate == null ? "" : estDate;
    }

    public void setEstDate(String estDate) {
        this.estDate = estDate;
    }

    public String getLicenseIssuingAuthority() {
        return licenseIssuingAuthority == null ? "" : licenseIssuingAuthority;
    }

    public void setLicenseIssuingAuthority(String licenseIssuingAuthority) {
        this.licenseIssuingAuthority = licenseIssuingAuthority;
    }

    public String getPositionName() {
        return positionName == null ? "" : positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
