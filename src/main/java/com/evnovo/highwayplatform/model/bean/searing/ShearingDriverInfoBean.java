/*
 * Holds one driver's detail record as seventeen String fields covering identity, driving type and
 * code, certificate, licence dates, two addresses, qualification and organisation. Each getter
 * replaces null with an empty string and each setter stores its argument unchanged, so callers
 * never receive null from a getter. Nothing here validates, parses or links fields to one another.
 */
package com.evnovo.highwayplatform.model.bean.searing;

/** Driver detail of the one-overrun-four-penalties query. */
public class ShearingDriverInfoBean {
    private String name;
    private String sex;
    private String nation;
    private String nativePlace;
    private String birthday;
    /**
     * quasiDrivingType and quasiDrivingTypeCode are stored separately; setting one does not update
     * the other, so whoever fills the bean must keep them matching.
     */
    private String quasiDrivingType;
    private String quasiDrivingTypeCode;
    /**
     * certificateType and certificateCode are likewise independent; an empty code with a non-empty
     * type is possible and is returned as it is.
     */
    private String certificateType;
    private String certificateCode;
    /**
     * Start and end times are plain strings; the bean does not check that the start precedes the
     * end, and comparisons need parsing first.
     */
    private String driverLicenseStartTime;
    private String driverLicenseEndTime;
    /**
     * registrationAddress and address are two separate values, and either may be empty while the
     * other is set.
     */
    private String registrationAddress;
    private String address;
    private String employQualificationCode;
    private String orgName;
    /**
     * receiveLicenseTime and licenseExpireTime are text like the other dates; no expiry check
     * happens here.
     */
    private String receiveLicenseTime;
    private String licenseExpireTime;

    /**
     * Returns "" when no name is stored, so a missing name shows as blank and callers test isEmpty
     * instead of null.
     */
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

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace == null ? "" : nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType == null ? "" : quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getQuasiDrivingTypeCode() {
        return quasiDrivingTypeCode == null ? "" : quasiDrivingTypeCode;
    }

    public void setQuasiDrivingTypeCode(String quasiDrivingTypeCode) {
        this.quasiDrivingTypeCode = quasiDrivingTypeCode;
    }

    public String getCertificateType() {
        return certificateType == null ? "" : certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateCode() {
        return certificateCode == null ? "" : certificateCode;
    }

    /**
     * The setter accepts null, which the getter later reports as an empty string.
     */
    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getDriverLicenseStartTime() {
        return driverLicenseStartTime == null ? "" : driverLicenseStartTime;
    }

    public void setDriverLicenseStartTime(String driverLicenseStartTime) {
        this.driverLicenseStartTime = driverLicenseStartTime;
    }

    public String getDriverLicenseEndTime() {
        return driverLicenseEndTime == null ? "" : driverLicenseEndTime;
    }

    public void setDriverLicenseEndTime(String driverLicenseEndTime) {
        this.driverLicenseEndTime = driverLicenseEndTime;
    }

    public String getRegistrationAddress() {
        return registrationAddress == null ? "" : registrationAddress;
    }

    public void setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmployQualificationCode() {
        return employQualificationCode == null ? "" : employQualificationCode;
    }

    public void setEmployQualificationCode(String employQualificationCode) {
        this.employQualificationCode = employQualificationCode;
    }

    public String getOrgName() {
        return orgName == null ? "" : orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getReceiveLicenseTime() {
        return receiveLicenseTime == null ? "" : receiveLicenseTime;
    }

    public void setReceiveLicenseTime(String receiveLicenseTime) {
        this.receiveLicenseTime = receiveLicenseTime;
    }

    public String getLicenseExpireTime() {
        return licenseExpireTime == null ? "" : licenseExpireTime;
    }

    public void setLicenseExpireTime(String licenseExpireTime) {
        this.licenseExpireTime = licenseExpireTime;
    }
}
