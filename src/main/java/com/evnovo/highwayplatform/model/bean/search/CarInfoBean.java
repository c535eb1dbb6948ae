/*
 * Holds one vehicle record, with its owner data, as a mutable Serializable bean: values come in
 * through setters and go out through getters, with no checks, parsing or call order required. Most
 * vehicle attributes come as a pair, a plain field and a companion with the same name plus an R
 * suffix, and each half is set and read on its own. Getters for the fields from id through type
 * turn a null field into an empty string, while the later getters return the field exactly as
 * stored. A nested static bean carries a second, underscore-named set of owner fields, and no code
 * here copies values between it and the outer owner fields.
 */
package com.evnovo.highwayplatform.model.bean.search;

import java.io.Serializable;

/**
 * description  车辆信息
 */

public class CarInfoBean implements Serializable {

    /**
     * The String fields from here through type read back as an empty string when null. Their
     * setters still store null, so the field itself stays null and only the getter hides it.
     */
    private String id;
    private String createTime;
    private String updateTime;
    /**
     * Primitive int, so an instance that never had setStatus called reports 0; a stored 0 cannot
     * be told apart from a missing value.
     */
    private int status;
    /**
     * Also a primitive int that starts at 0, so a record never marked reads as 0 here, not as an
     * absent flag.
     */
    private int isDeleted;
    /**
     * From here to vehicleBusiScopeR the fields come in pairs, each name followed by the same name
     * with an R suffix. Each half has its own setter and getter, and nothing here keeps the two
     * halves in step.
     */
    private String carNumber;
    private String carNumberR;
    private String licensePrefix;
    private String licensePrefixR;
    private String licenseColor;
    private String licenseColorR;
    private String vehicleType;
    private String vehicleTypeR;
    /**
     * The only pair whose halves differ in type: the plain field is an int that defaults to 0,
     * while axesCountR is a String that reads back as "" when null.
     */
    private int axesCount;
    private String axesCountR;
    private String vehicleQuality;
    private String vehicleQualityR;
    private String loadWeight;
    private String loadWeightR;
    private String vehicleBrand;
    private String vehicleBrandR;
    private String vehicleModels;
    private String vehicleModelsR;
    private String engineType;
    private String engineTypeR;
    private String engineNumber;
    private String engineNumberR;
    private String vehicleVin;
    private String vehicleVinR;
    private String vehicleLocation;
    private String vehicleLocationR;
    private String bodyColor;
    private String bodyColorR;
    private String registrationDate;
    private String registrationDateR;
    private String ownerType;
    private String ownerTypeR;
    private String vehicleOwner;
    private String vehicleOwnerR;
    private String legalPerson;
    private String legalPersonR;
    private String ownerIdcard;
    private String ownerIdcardR;
    private String ownerTelephone;
    private String ownerTelephoneR;
    private String licenseNumber;
    private String licenseNumberR;
    private String blackType;
    private String blackTypeR;
    private String vehicleSize;
    private String vehicleSizeR;
    private String licenseStartDate;
    private String licenseStartDateR;
    private String licenseEndDate;
    private String licenseEndDateR;
    private String vehicleBusiScope;
    private String vehicleBusiScopeR;
    /**
     * The last field whose getter applies the null-to-empty rule; every field declared below it is
     * returned exactly as stored.
     */
    private String type;
    /**
     * From here through carLabel, getters return the raw field, so a caller may get null from
     * these.
     */
    private String province;
    private String city;
    private String county;
    /**
     * economicType, ownerName, address, principal, principalTel, creditCode and ownerId share
     * their names with fields of the nested owner bean. They are separate copies, and setting one
     * side does not change the other.
     */
    private String economicType;
    private String ownerName;
    private String address;
    private String principal;
    private String principalTel;
    private String creditCode;
    private String ownerId;
    private String areaName;
    /**
     * Holds the nested owner bean by reference; it stays null until setDwdDyOwnerBaseDTO is
     * called.
     */
    private DwdDyOwnerBaseDTOBean dwdDyOwnerBaseDTO;
    private String carLoadWeight;
    private String carLocation;
    private String license;
    private String effectTime;
    private String failureTime;

    /**
     * Declared after failureTime and before riskLevel, with accessors placed after those of
     * riskLevel. Declaration order has no effect on behaviour here.
     */
    private String carLabel;
    /**
     * Primitive int, so a record with no level assigned reports 0.
     */
    private int riskLevel;
    public String getId() {
        // Returns "" instead of null, so callers can concatenate or call methods on the result
        // without a null check. For example, after setId(null) this returns "", and so does
        // setId(""); the two cases cannot be told apart through this getter.
        return id == null ? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime == null ? "" :createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" :updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored int directly; no null handling applies to primitives.
     */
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

    public String getCarNumber() {
        return carNumber == null ? "" :carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * Applies the same null-to-empty rule as getCarNumber, independently: setting carNumber leaves
     * this half untouched, so a record can show a plate here as "" while getCarNumber returns a
     * value.
     */
    public String getCarNumberR() {
        return carNumberR == null ? "" :carNumberR;
    }

    public void setCarNumberR(String carNumberR) {
        this.carNumberR = carNumberR;
    }

    public String getLicensePrefix() {
        return licensePrefix == null ? "" :licensePrefix;
    }

    public void setLicensePrefix(String licensePrefix) {
        this.licensePrefix = licensePrefix;
    }

    public String getLicensePrefixR() {
        return licensePrefixR == null ? "" :licensePrefixR;
    }

    public void setLicensePrefixR(String licensePrefixR) {
        this.licensePrefixR = licensePrefixR;
    }

    public String getLicenseColor() {
        return licenseColor == null ? "" :licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseColorR() {
        return licenseColorR == null ? "" :licenseColorR;
    }

    public void setLicenseColorR(String licenseColorR) {
        this.licenseColorR = licenseColorR;
    }

    public String getVehicleType() {
        return vehicleType == null ? "" :vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeR() {
        return vehicleTypeR == null ? "" :vehicleTypeR;
    }

    public void setVehicleTypeR(String vehicleTypeR) {
        this.vehicleTypeR = vehicleTypeR;
    }

    /**
     * Returns the int half of the axes pair. A caller comparing it with getAxesCountR must convert
     * one side, since that getter returns a String.
     */
    public int getAxesCount() {
        return axesCount;
    }

    public void setAxesCount(int axesCount) {
        this.axesCount = axesCount;
    }

    /**
     * String half of the axes pair. If only setAxesCount(3) was called, this still returns "", not
     * "3".
     */
    public String getAxesCountR() {
        return axesCountR == null ? "" :axesCountR;
    }

    public void setAxesCountR(String axesCountR) {
        this.axesCountR = axesCountR;
    }

    public String getVehicleQuality() {
        return vehicleQuality == null ? "" :vehicleQuality;
    }

    public void setVehicleQuality(String vehicleQuality) {
        this.vehicleQuality = vehicleQuality;
    }

    public String getVehicleQualityR() {
        return vehicleQualityR == null ? "" :vehicleQualityR;
    }

    public void setVehicleQualityR(String vehicleQualityR) {
        this.vehicleQualityR = vehicleQualityR;
    }

    public String getLoadWeight() {
        return loadWeight == null ? "" :loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getLoadWeightR() {
        return loadWeightR == null ? "" :loadWeightR;
    }

    public void setLoadWeightR(String loadWeightR) {
        this.loadWeightR = loadWeightR;
    }

    public String getVehicleBrand() {
        return vehicleBrand == null ? "" :vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBrandR() {
        return vehicleBrandR == null ? "" :vehicleBrandR;
    }

    public void setVehicleBrandR(String vehicleBrandR) {
        this.vehicleBrandR = vehicleBrandR;
    }

    public String getVehicleModels() {
        return vehicleModels == null ? "" :vehicleModels;
    }

    public void setVehicleModels(String vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public String getVehicleModelsR() {
        return vehicleModelsR == null ? "" :vehicleModelsR;
    }

    public void setVehicleModelsR(String vehicleModelsR) {
        this.vehicleModelsR = vehicleModelsR;
    }

    public String getEngineType() {
        return engineType == null ? "" :engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getEngineTypeR() {
        return engineTypeR == null ? "" :engineTypeR;
    }

    public void setEngineTypeR(String engineTypeR) {
        this.engineTypeR = engineTypeR;
    }

    public String getEngineNumber() {
        return engineNumber == null ? "" :engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getEngineNumberR() {
        return engineNumberR == null ? "" :engineNumberR;
    }

    public void setEngineNumberR(String engineNumberR) {
        this.engineNumberR = engineNumberR;
    }

    public String getVehicleVin() {
        return vehicleVin == null ? "" :vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getVehicleVinR() {
        return vehicleVinR == null ? "" :vehicleVinR;
    }

    public void setVehicleVinR(String vehicleVinR) {
        this.vehicleVinR = vehicleVinR;
    }

    public String getVehicleLocation() {
        return vehicleLocation == null ? "" :vehicleLocation;
    }

    public void setVehicleLocation(String vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public String getVehicleLocationR() {
        return vehicleLocationR == null ? "" :vehicleLocationR;
    }

    public void setVehicleLocationR(String vehicleLocationR) {
        this.vehicleLocationR = vehicleLocationR;
    }

    public String getBodyColor() {
        return bodyColor == null ? "" :bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getBodyColorR() {
        return bodyColorR == null ? "" :bodyColorR;
    }

    public void setBodyColorR(String bodyColorR) {
        this.bodyColorR = bodyColorR;
    }

    public String getRegistrationDate() {
        return registrationDate == null ? "" :registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getRegistrationDateR() {
        return registrationDateR == null ? "" :registrationDateR;
    }

    public void setRegistrationDateR(String registrationDateR) {
        this.registrationDateR = registrationDateR;
    }

    public String getOwnerType() {
        return ownerType == null ? "" :ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerTypeR() {
        return ownerTypeR == null ? "" :ownerTypeR;
    }

    public void setOwnerTypeR(String ownerTypeR) {
        this.ownerTypeR = ownerTypeR;
    }

    public String getVehicleOwner() {
        return vehicleOwner == null ? "" :vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getVehicleOwnerR() {
        return vehicleOwnerR == null ? "" :vehicleOwnerR;
    }

    public void setVehicleOwnerR(String vehicleOwnerR) {
        this.vehicleOwnerR = vehicleOwnerR;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" :legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonR() {
        return legalPersonR == null ? "" :legalPersonR;
    }

    public void setLegalPersonR(String legalPersonR) {
        this.legalPersonR = legalPersonR;
    }

    public String getOwnerIdcard() {
        return ownerIdcard == null ? "" :ownerIdcard;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public String getOwnerIdcardR() {
        return ownerIdcardR == null ? "" :ownerIdcardR;
    }

    public void setOwnerIdcardR(String ownerIdcardR) {
        this.ownerIdcardR = ownerIdcardR;
    }

    public String getOwnerTelephone() {
        return ownerTelephone == null ? "" :ownerTelephone;
    }

    public void setOwnerTelephone(String ownerTelephone) {
        this.ownerTelephone = ownerTelephone;
    }

    public String getOwnerTelephoneR() {
        return ownerTelephoneR == null ? "" :ownerTelephoneR;
    }

    public void setOwnerTelephoneR(String ownerTelephoneR) {
        this.ownerTelephoneR = ownerTelephoneR;
    }

    public String getLicenseNumber() {
        return licenseNumber == null ? "" :licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseNumberR() {
        return licenseNumberR == null ? "" :licenseNumberR;
    }

    public void setLicenseNumberR(String licenseNumberR) {
        this.licenseNumberR = licenseNumberR;
    }

    public String getBlackType() {
        return blackType == null ? "" :blackType;
    }

    public void setBlackType(String blackType) {
        this.blackType = blackType;
    }

    public String getBlackTypeR() {
        return blackTypeR == null ? "" :blackTypeR;
    }

    public void setBlackTypeR(String blackTypeR) {
        this.blackTypeR = blackTypeR;
    }

    public String getVehicleSize() {
        return vehicleSize == null ? "" :vehicleSize;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public String getVehicleSizeR() {
        return vehicleSizeR == null ? "" :vehicleSizeR;
    }

    public void setVehicleSizeR(String vehicleSizeR) {
        this.vehicleSizeR = vehicleSizeR;
    }

    public String getLicenseStartDate() {
        return licenseStartDate == null ? "" :licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getLicenseStartDateR() {
        return licenseStartDateR == null ? "" :licenseStartDateR;
    }

    public void setLicenseStartDateR(String licenseStartDateR) {
        this.licenseStartDateR = licenseStartDateR;
    }

    public String getLicenseEndDate() {
        return licenseEndDate == null ? "" :licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseEndDateR() {
        return licenseEndDateR == null ? "" :licenseEndDateR;
    }

    public void setLicenseEndDateR(String licenseEndDateR) {
        this.licenseEndDateR = licenseEndDateR;
    }

    public String getVehicleBusiScope() {
        return vehicleBusiScope == null ? "" :vehicleBusiScope;
    }

    public void setVehicleBusiScope(String vehicleBusiScope) {
        this.vehicleBusiScope = vehicleBusiScope;
    }

    public String getVehicleBusiScopeR() {
        return vehicleBusiScopeR == null ? "" :vehicleBusiScopeR;
    }

    public void setVehicleBusiScopeR(String vehicleBusiScopeR) {
        this.vehicleBusiScopeR = vehicleBusiScopeR;
    }

    /**
     * Last getter with null-to-empty behaviour. After setType(null) this returns "", whereas after
     * setProvince(null) the getter below returns null.
     */
    public String getType() {
        return type == null ? "" :type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvince() {
        // Returns the field unchanged, possibly null, unlike the getters above. Code that moves a
        // field between the two groups changes what callers receive for a missing value.
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalTel() {
        return principalTel;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Separate from the nested bean's owner_ID; a caller that needs both in agreement has to set
     * both.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public DwdDyOwnerBaseDTOBean getDwdDyOwnerBaseDTO() {
        // May return null when no owner bean was attached, so chained calls such as
        // getDwdDyOwnerBaseDTO().getOwner_NAME() need a null check first.
        return dwdDyOwnerBaseDTO;
    }

    public void setDwdDyOwnerBaseDTO(DwdDyOwnerBaseDTOBean dwdDyOwnerBaseDTO) {
        // Stores the reference, not a copy, so later changes made through the caller's reference
        // show up through the getter.
        this.dwdDyOwnerBaseDTO = dwdDyOwnerBaseDTO;
    }

    /**
     * Distinct from loadWeight and its R companion: this field has no null-to-empty getter and no
     * paired field, and nothing here relates their values.
     */
    public String getCarLoadWeight() {
        return carLoadWeight;
    }

    public void setCarLoadWeight(String carLoadWeight) {
        this.carLoadWeight = carLoadWeight;
    }

    /**
     * Distinct from vehicleLocation; it returns null rather than "" when unset, and no code
     * derives one from the other.
     */
    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    /**
     * Stored independently of licensePrefix, licenseNumber and carNumber; no value here is built
     * from the others.
     */
    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * Kept as a String like the other time fields, so no format is checked when set. Any ordering
     * against failureTime is up to callers, and a plain String comparison would be lexical.
     */
    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    /**
     * Returns 0 for records whose level was never set.
     */
    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * Returns null when no label was set, unlike getCarNumber, which returns "".
     */
    public String getCarLabel() {
        return carLabel;
    }

    public void setCarLabel(String carLabel) {
        this.carLabel = carLabel;
    }

    /**
     * Owner bean nested inside the vehicle record. It implements Serializable because the outer
     * class holds it in a non-transient field, and Java serialization of the outer object would
     * otherwise fail with NotSerializableException once this field is non-null. All of its getters
     * return fields as stored, including null.
     */
    public static class DwdDyOwnerBaseDTOBean implements Serializable {

        /**
         * Field names mix a lowercase head with an uppercase tail joined by underscores. Under
         * JavaBeans naming the getter getOwner_NAME maps to the property owner_NAME, so a tool
         * that binds data by property name must use these exact spellings.
         */
        private String owner_NAME;
        private String credit_CODE;
        private String oper_STATUS;
        /**
         * principal and address share their names with fields in the outer class, but they live on
         * this object and are stored separately.
         */
        private String principal;
        private String address;
        /**
         * gmt_MODIFIED, create_TIME, modify_TIME and gmt_CREATE are four separate String time
         * fields with no parsing and no relation enforced between them.
         */
        private String gmt_MODIFIED;
        private String create_TIME;
        private String modify_TIME;
        private String principal_TEL;
        private String economic_TYPE;
        private String owner_ID;
        private String area_CODE;
        private String telephone;
        private String industry_TYPE;
        private String mad_CODE;
        private String ent_ORG_CODE;
        /**
         * Held apart from oper_STATUS; setting one does not update the other.
         */
        private String oper_STATUS_CODE;
        private String post_CODE;
        private String parent_COMPANY;
        private String gmt_CREATE;

        /**
         * Getter names keep the field spelling after "get", with the first letter raised to
         * uppercase. Renaming a field without its accessor pair changes the property name that
         * reflection-based tools see.
         */
        public String getOwner_NAME() {
            return owner_NAME;
        }

        public void setOwner_NAME(String owner_NAME) {
            this.owner_NAME = owner_NAME;
        }

        public String getCredit_CODE() {
            return credit_CODE;
        }

        public void setCredit_CODE(String credit_CODE) {
            this.credit_CODE = credit_CODE;
        }

        public String getOper_STATUS() {
            return oper_STATUS;
        }

        public void setOper_STATUS(String oper_STATUS) {
            this.oper_STATUS = oper_STATUS;
        }

        /**
         * Returns null when unset; this bean has no empty-string substitution.
         */
        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Each time getter returns the raw String; callers that need a date must parse it
         * themselves and handle null.
         */
        public String getGmt_MODIFIED() {
            return gmt_MODIFIED;
        }

        public void setGmt_MODIFIED(String gmt_MODIFIED) {
            this.gmt_MODIFIED = gmt_MODIFIED;
        }

        public String getCreate_TIME() {
            return create_TIME;
        }

        public void setCreate_TIME(String create_TIME) {
            this.create_TIME = create_TIME;
        }

        public String getModify_TIME() {
            return modify_TIME;
        }

        public void setModify_TIME(String modify_TIME) {
            this.modify_TIME = modify_TIME;
        }

        public String getPrincipal_TEL() {
            return principal_TEL;
        }

        public void setPrincipal_TEL(String principal_TEL) {
            this.principal_TEL = principal_TEL;
        }

        public String getEconomic_TYPE() {
            return economic_TYPE;
        }

        public void setEconomic_TYPE(String economic_TYPE) {
            this.economic_TYPE = economic_TYPE;
        }

        /**
         * owner_ID lives beside the outer class's ownerId, and nothing here requires or checks
         * that the two hold the same value.
         */
        public String getOwner_ID() {
            return owner_ID;
        }

        public void setOwner_ID(String owner_ID) {
            this.owner_ID = owner_ID;
        }

        public String getArea_CODE() {
            return area_CODE;
        }

        public void setArea_CODE(String area_CODE) {
            this.area_CODE = area_CODE;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getIndustry_TYPE() {
            return industry_TYPE;
        }

        public void setIndustry_TYPE(String industry_TYPE) {
            this.industry_TYPE = industry_TYPE;
        }

        public String getMad_CODE() {
            return mad_CODE;
        }

        public void setMad_CODE(String mad_CODE) {
            this.mad_CODE = mad_CODE;
        }

        public String getEnt_ORG_CODE() {
            return ent_ORG_CODE;
        }

        public void setEnt_ORG_CODE(String ent_ORG_CODE) {
            this.ent_ORG_CODE = ent_ORG_CODE;
        }

        public String getOper_STATUS_CODE() {
            return oper_STATUS_CODE;
        }

        public void setOper_STATUS_CODE(String oper_STATUS_CODE) {
            this.oper_STATUS_CODE = oper_STATUS_CODE;
        }

        public String getPost_CODE() {
            return post_CODE;
        }

        public void setPost_CODE(String post_CODE) {
            this.post_CODE = post_CODE;
        }

        public String getParent_COMPANY() {
            return parent_COMPANY;
        }

        public void setParent_COMPANY(String parent_COMPANY) {
            this.parent_COMPANY = parent_COMPANY;
        }

        /**
         * Last accessor pair of the nested bean; it follows the same plain get/set pattern, with
         * no validation.
         */
        public String getGmt_CREATE() {
            return gmt_CREATE;
        }

        public void setGmt_CREATE(String gmt_CREATE) {
            this.gmt_CREATE = gmt_CREATE;
        }
    }
}
