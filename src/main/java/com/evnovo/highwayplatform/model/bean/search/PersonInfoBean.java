/*
 * Carries one person's identity, contact, address and certificate details as fourteen String
 * fields, filled through setters and read through getters. Every getter maps null to an empty
 * string, so a partly filled record can be shown field by field without null checks. Setters store
 * what they receive, null included.
 */
package com.evnovo.highwayplatform.model.bean.search;

import java.io.Serializable;

/** Driver or practitioner found by ID number. */
public class PersonInfoBean implements Serializable {
    private String name;
    private String sex;
    private String idNumber;
    private String phone;
    /**
     * Dates such as this one, printDate and validDateEnd stay as text; nothing here parses or
     * checks their format, so any comparison must parse them first.
     */
    private String birthday;
    private String livingAddr;
    private String registerAddress;
    /**
     * driverNum and certiNum are separate fields; setting one leaves the other unchanged.
     */
    private String driverNum;
    private String steerCarType;
    private String certiNum;
    private String qualificationType;
    private String printDate;
    private String validDateEnd;
    private String enterpriseFirstTime;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns an empty string when no ID number is stored, so a caller testing for a missing value
     * has to check isEmpty rather than null.
     */
    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    /**
     * Null is accepted and later read back as an empty string, so readers cannot tell null from an
     * empty value.
     */
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLivingAddr() {
        return livingAddr == null ? "" : livingAddr;
    }

    public void setLivingAddr(String livingAddr) {
        this.livingAddr = livingAddr;
    }

    public String getRegisterAddress() {
        return registerAddress == null ? "" : registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getDriverNum() {
        return driverNum == null ? "" : driverNum;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public String getSteerCarType() {
        return steerCarType == null ? "" : steerCarType;
    }

    public void setSteerCarType(String steerCarType) {
        this.steerCarType = steerCarType;
    }

    public String getCertiNum() {
        return certiNum == null ? "" : certiNum;
    }

    public void setCertiNum(String certiNum) {
        this.certiNum = certiNum;
    }

    public String getQualificationType() {
        return qualificationType == null ? "" : qualificationType;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public String getPrintDate() {
        return printDate == null ? "" : printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getValidDateEnd() {
        return validDateEnd == null ? "" : validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getEnterpriseFirstTime() {
        return enterpriseFirstTime == null ? "" : enterpriseFirstTime;
    }

    public void setEnterpriseFirstTime(String enterpriseFirstTime) {
        this.enterpriseFirstTime = enterpriseFirstTime;
    }
}
