/*
 * Holds holder and license details for a vehicle, all as strings: holder name, address and phone,
 * license start and end times, total mass, stipulated deadweight and an isable flag. Only
 * getHolderPhone replaces null with an empty string; every other getter returns the field as
 * stored, so callers must null-check those results.
 */
package com.evnovo.highwayplatform.model.bean;

public class OverRunDetailBean {
    private String holderAddress;
    private String carHolder;
    private String licenseStartTime;
    private String licenseEndTime;
    private String totalMass;
    private String stipulateDeadweight;
    private String holderPhone;

    /**
     * Kept as a String rather than a boolean, so its value is whatever text was set, and null when
     * unset.
     */
    private String isable;

    public String getHolderPhone() {
        return holderPhone == null ? "" : holderPhone;
    }

    public void setHolderPhone(String holderPhone) {
        this.holderPhone = holderPhone;
    }

    public String getIsable() {
        return isable;
    }

    public void setIsable(String isable) {
        this.isable = isable;
    }

    public String getLicenseStartTime() {
        return licenseStartTime;
    }

    public void setLicenseStartTime(String licenseStartTime) {
        this.licenseStartTime = licenseStartTime;
    }

    public String getLicenseEndTime() {
        return licenseEndTime;
    }

    public void setLicenseEndTime(String licenseEndTime) {
        this.licenseEndTime = licenseEndTime;
    }

    public String getStipulateDeadweight() {
        return stipulateDeadweight;
    }

    public void setStipulateDeadweight(String stipulateDeadweight) {
        this.stipulateDeadweight = stipulateDeadweight;
    }

    public String getHolderAddress() {
        return holderAddress;
    }

    public void setHolderAddress(String holderAddress) {
        this.holderAddress = holderAddress;
    }

    /**
     * This accessor pair reads and writes the totalMass field, spelled Totalmass in the method
     * names.
     */
    public String getTotalmass() {
        return totalMass;
    }

    public void setTotalmass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getCarHolder() {
        return carHolder;
    }

    public void setCarHolder(String carHolder) {
        this.carHolder = carHolder;
    }
}
