/*
 * Holds one vehicle-and-owner result as a plain mutable JavaBean. The outer class carries flat
 * vehicle and owner fields, one nested owner record of type DwdDyOwnerBaseDTOBean, and a list of
 * BasOverDataCollectionListBean records. No method computes anything: each getter returns its
 * field and each setter overwrites it, so values come in only through the setters and none is
 * checked or derived from another. All three classes implement Serializable, so a whole instance,
 * with its nested record and list entries, can be written with Java serialization only when every
 * object reachable from its fields is serializable too. Calls may come in any order, and a field
 * that was never set reads as null.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe: 获取车主信息返回结果.
 */
public class ShearingCarInfoBean implements Serializable {

    /**
     * Plain text with no format rule. The nested owner record has its own address field, and the
     * two are not linked, so setting one leaves the other unchanged.
     */
    private String address;
    private String areaName;
    /**
     * Boxed Integer, so it stays null until set. Code that unboxes the getter into a primitive, as
     * in int axles = bean.getAxesCount(), throws NullPointerException when no value was stored.
     */
    private Integer axesCount;
    /**
     * Also a nullable Integer. The bean puts no range on it, so any int value, including a
     * negative one, is kept exactly as given.
     */
    private Integer blackType;
    private String bodyColor;
    /**
     * Held as text and kept apart from the numeric loadWeight below. Neither setter touches the
     * other field, so the two can disagree, and callers must pick which one to read.
     */
    private String carLoadWeight;
    private String carLocation;
    /**
     * A String, so leading zeros and any letters or separators are kept exactly as supplied;
     * nothing normalises case or spacing.
     */
    private String carNumber;
    private String city;
    private String county;
    private String creditCode;
    /**
     * The single nested owner record. It is null until setDwdDyOwnerBaseDTO is called, so check
     * the getter's result for null before reading any of its fields.
     */
    private DwdDyOwnerBaseDTOBean dwdDyOwnerBaseDTO;
    private String economicType;
    /**
     * Times in this class are Strings and are never parsed, so their format is whatever the caller
     * stored, and any comparison needs parsing elsewhere.
     */
    private String effectTime;
    private String engineNumber;
    private String engineType;
    /**
     * Nothing compares this with effectTime, so an end value that sorts before the start value is
     * stored without complaint.
     */
    private String failureTime;
    private String legalPerson;
    private String license;
    private String licenseColor;
    /**
     * Kept as a String like licenseStartDate. The bean does not check that the end comes after the
     * start, or that either is a valid date.
     */
    private String licenseEndDate;
    private String licenseNumber;
    private String licensePrefix;
    private String licenseStartDate;
    /**
     * Nullable Double. Unboxing it when unset throws NullPointerException, and it is not kept in
     * step with the text carLoadWeight above.
     */
    private Double loadWeight;
    private String ownerId;
    private String ownerIdcard;
    private String ownerName;
    private String ownerTelephone;
    private String ownerType;
    /**
     * This field and principalTel sit next to the nested record's principal and principal_TEL. The
     * class copies nothing between them, so the outer and nested values can differ.
     */
    private String principal;
    private String principalTel;
    private String province;
    private String registrationDate;
    private String type;
    private String vehicleBrand;
    private String vehicleBusiScope;
    private String vehicleLocation;
    private String vehicleModels;
    private String vehicleOwner;
    /**
     * Integer, while loadWeight is a Double. Mixing them in arithmetic means unboxing both, which
     * fails on either null.
     */
    private Integer vehicleQuality;
    private String vehicleSize;
    private String vehicleType;
    /**
     * A String, so the identifier is stored exactly as given; length and character set are not
     * checked here.
     */
    private String vehicleVin;

    /**
     * Null until set. An empty list and null are different states, so a loop over
     * getBasOverDataCollectionList() must guard against null first.
     */
    private List<BasOverDataCollectionListBean> basOverDataCollectionList;

    /**
     * Accessors follow JavaBeans naming, getX and setX for field x. Tools that find properties by
     * reflection use these method names, so renaming a method changes the property name such a
     * tool sees.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the boxed value itself, null included. Callers that need a default must supply it,
     * since none is applied here.
     */
    public Integer getAxesCount() {
        return axesCount;
    }

    public void setAxesCount(Integer axesCount) {
        this.axesCount = axesCount;
    }

    public Integer getBlackType() {
        return blackType;
    }

    public void setBlackType(Integer blackType) {
        this.blackType = blackType;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getCarLoadWeight() {
        return carLoadWeight;
    }

    public void setCarLoadWeight(String carLoadWeight) {
        this.carLoadWeight = carLoadWeight;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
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

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Returns the stored object itself, not a copy. Changing a field on the returned record
     * changes this bean's owner data.
     */
    public DwdDyOwnerBaseDTOBean getDwdDyOwnerBaseDTO() {
        return dwdDyOwnerBaseDTO;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that object show through
     * this bean. Passing null clears the nested record.
     */
    public void setDwdDyOwnerBaseDTO(DwdDyOwnerBaseDTOBean dwdDyOwnerBaseDTO) {
        this.dwdDyOwnerBaseDTO = dwdDyOwnerBaseDTO;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicenseColor() {
        return licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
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

    public String getLicensePrefix() {
        return licensePrefix;
    }

    public void setLicensePrefix(String licensePrefix) {
        this.licensePrefix = licensePrefix;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    /**
     * May return null. Compare with a primitive only after a null check, because an expression
     * such as getLoadWeight() > 10 unboxes and throws when unset.
     */
    public Double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(Double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerIdcard() {
        return ownerIdcard;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerTelephone() {
        return ownerTelephone;
    }

    public void setOwnerTelephone(String ownerTelephone) {
        this.ownerTelephone = ownerTelephone;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBusiScope() {
        return vehicleBusiScope;
    }

    public void setVehicleBusiScope(String vehicleBusiScope) {
        this.vehicleBusiScope = vehicleBusiScope;
    }

    public String getVehicleLocation() {
        return vehicleLocation;
    }

    public void setVehicleLocation(String vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public String getVehicleModels() {
        return vehicleModels;
    }

    public void setVehicleModels(String vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public Integer getVehicleQuality() {
        return vehicleQuality;
    }

    public void setVehicleQuality(Integer vehicleQuality) {
        this.vehicleQuality = vehicleQuality;
    }

    public String getVehicleSize() {
        return vehicleSize;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    /**
     * Hands back the same list object held in the field. Adding or removing entries through it
     * changes this bean's contents directly.
     */
    public List<BasOverDataCollectionListBean> getBasOverDataCollectionList() {
        return basOverDataCollectionList;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits by the caller appear here. For Java
     * serialization the concrete list class must itself be serializable.
     */
    public void setBasOverDataCollectionList(List<BasOverDataCollectionListBean> basOverDataCollectionList) {
        this.basOverDataCollectionList = basOverDataCollectionList;
    }

    /**
     * Static nested class, so it needs no outer instance and can be built on its own and then
     * passed to setDwdDyOwnerBaseDTO. It implements Serializable itself because a non-transient
     * field of a type that is not serializable would make serialising the outer object fail with
     * NotSerializableException.
     */
    public static class DwdDyOwnerBaseDTOBean implements Serializable {

        private String address;
        /**
         * Fields here keep an underscore and upper-case suffix. Under JavaBeans rules,
         * getArea_CODE exposes a property named area_CODE, so the suffix is part of the property
         * name that reflection-based tools see.
         */
        private String area_CODE;
        /**
         * create_TIME, modify_TIME, gmt_CREATE and gmt_MODIFIED are four independent Strings. None
         * is filled from another, and none is parsed.
         */
        private String create_TIME;
        private String credit_CODE;
        private String economic_TYPE;
        private String ent_ORG_CODE;
        private String gmt_CREATE;
        private String gmt_MODIFIED;
        private String industry_TYPE;
        /**
         * Used as it stands. It is an unchecked String like its neighbours.
         */
        private String mad_CODE;
        private String modify_TIME;
        /**
         * oper_STATUS and oper_STATUS_CODE are separate Strings. Setting one does not update the
         * other, so keep them consistent in the calling code if both are used.
         */
        private String oper_STATUS;
        private String oper_STATUS_CODE;
        /**
         * Not linked to the outer class's ownerId. Matching the two, if needed, is left to
         * callers.
         */
        private String owner_ID;
        private String owner_NAME;
        private String parent_COMPANY;
        private String post_CODE;
        /**
         * Duplicates the outer field names principal and principalTel in a different naming style.
         * The two classes never share these values.
         */
        private String principal;
        private String principal_TEL;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The accessor name carries the underscore, so the bean property is area_CODE rather than
         * areaCode. Renaming the method to the usual camel case would change that property name.
         */
        public String getArea_CODE() {
            return area_CODE;
        }

        public void setArea_CODE(String area_CODE) {
            this.area_CODE = area_CODE;
        }

        public String getCreate_TIME() {
            return create_TIME;
        }

        public void setCreate_TIME(String create_TIME) {
            this.create_TIME = create_TIME;
        }

        public String getCredit_CODE() {
            return credit_CODE;
        }

        public void setCredit_CODE(String credit_CODE) {
            this.credit_CODE = credit_CODE;
        }

        public String getEconomic_TYPE() {
            return economic_TYPE;
        }

        public void setEconomic_TYPE(String economic_TYPE) {
            this.economic_TYPE = economic_TYPE;
        }

        public String getEnt_ORG_CODE() {
            return ent_ORG_CODE;
        }

        public void setEnt_ORG_CODE(String ent_ORG_CODE) {
            this.ent_ORG_CODE = ent_ORG_CODE;
        }

        public String getGmt_CREATE() {
            return gmt_CREATE;
        }

        public void setGmt_CREATE(String gmt_CREATE) {
            this.gmt_CREATE = gmt_CREATE;
        }

        public String getGmt_MODIFIED() {
            return gmt_MODIFIED;
        }

        public void setGmt_MODIFIED(String gmt_MODIFIED) {
            this.gmt_MODIFIED = gmt_MODIFIED;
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

        public String getModify_TIME() {
            return modify_TIME;
        }

        public void setModify_TIME(String modify_TIME) {
            this.modify_TIME = modify_TIME;
        }

        public String getOper_STATUS() {
            return oper_STATUS;
        }

        public void setOper_STATUS(String oper_STATUS) {
            this.oper_STATUS = oper_STATUS;
        }

        public String getOper_STATUS_CODE() {
            return oper_STATUS_CODE;
        }

        public void setOper_STATUS_CODE(String oper_STATUS_CODE) {
            this.oper_STATUS_CODE = oper_STATUS_CODE;
        }

        public String getOwner_ID() {
            return owner_ID;
        }

        public void setOwner_ID(String owner_ID) {
            this.owner_ID = owner_ID;
        }

        public String getOwner_NAME() {
            return owner_NAME;
        }

        public void setOwner_NAME(String owner_NAME) {
            this.owner_NAME = owner_NAME;
        }

        public String getParent_COMPANY() {
            return parent_COMPANY;
        }

        public void setParent_COMPANY(String parent_COMPANY) {
            this.parent_COMPANY = parent_COMPANY;
        }

        public String getPost_CODE() {
            return post_CODE;
        }

        public void setPost_CODE(String post_CODE) {
            this.post_CODE = post_CODE;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getPrincipal_TEL() {
            return principal_TEL;
        }

        public void setPrincipal_TEL(String principal_TEL) {
            this.principal_TEL = principal_TEL;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Element type of basOverDataCollectionList. It is static and Serializable for the same
     * reasons as DwdDyOwnerBaseDTOBean, and each entry is an independent object with its own copy
     * of every field.
     */
    public static class BasOverDataCollectionListBean implements Serializable {

        /**
         * Most numeric fields in this class are boxed Integers, so each starts as null and unboxes
         * only after a null check.
         */
        private Integer allow;
        private String areaCity;
        private String areaCounty;
        private String areaProvince;
        private String auditor;
        private String auditorid;
        private String auditormechanism;
        /**
         * axis is an Integer, while axisType and axisTypeName are Strings. No method keeps the
         * three consistent, so any one can change without the others.
         */
        private Integer axis;
        private String axisType;
        private String axisTypeName;
        private Integer back;
        private Integer blackList;
        private Integer carColor;
        private String carHolderAddr;
        /**
         * Stored independently of the outer carNumber, so an entry's plate text need not match the
         * parent's.
         */
        private String carNo;
        /**
         * The numeric code and carNoColorName are separate fields. Setting the code does not fill
         * in the name.
         */
        private Integer carNoColor;
        private String carNoColorName;
        private Integer carType;
        private String company;
        private String content;
        private Integer createDept;
        private String createTime;
        private Integer createUser;
        private String deptName;
        private String direction;
        private String disposeCode;
        private String dxCode;
        private Integer dxCount;
        private Integer gsCount;
        private Integer hasCarNo;
        /**
         * Boxed Long. Compare ids with equals, not ==, because two Long objects with the same
         * large value, for example 100000L, can be different instances, and then == is false.
         */
        private Long id;
        private String inStation;
        private String inStationTime;
        private String insertTime;
        /**
         * Nullable Integer. The bean does not filter entries on it, so callers that want to skip
         * some entries must check it themselves.
         */
        private Integer isDeleted;
        private String laneNumber;
        private String lawJudgment;
        /**
         * limitWeight, overrun and overrunRate are stored values, not derived ones. Setting
         * totalWeight to 55.0 and limitWeight to 49 leaves overrun and overrunRate at whatever was
         * stored, or null if they were never set.
         */
        private Integer limitWeight;
        private String linkMan;
        private Integer lockStatus;
        private Integer makeCopy;
        private String mechanism;
        private String operationlicense;
        private Integer optionStatus;
        private String outSiteName;
        private String outStation;
        private String outStationTime;
        /**
         * Integer like overrunRate. Nothing here checks that either agrees with totalWeight and
         * limitWeight.
         */
        private Integer overrun;
        private Integer overrunRate;
        private String phone;
        /**
         * Six separate String fields, photo and photo1 to photo5, rather than a collection. A
         * seventh slot needs a new field plus its getter and setter.
         */
        private String photo;
        private String photo1;
        private String photo2;
        private String photo3;
        private String photo4;
        private String photo5;
        private String queryTableType;
        private Integer rate;
        private String recordCode;
        private String roadName;
        private String siteName;
        private Integer speed;
        /**
         * status and statusName are not linked. Changing status leaves statusName as it was.
         */
        private Integer status;
        private String statusName;
        private Integer tableType;
        /**
         * The only Double among the weights, while limitWeight is an Integer. A comparison between
         * them unboxes both and fails if either is null.
         */
        private Double totalWeight;
        private String tracertificateh;
        private String tracertificatez;
        /**
         * Height, length and width are independent nullable Integers. No unit or range is enforced
         * by the bean.
         */
        private Integer truckHeight;
        private Integer truckLength;
        private Integer truckWidth;
        private String updateTime;
        private Integer updateUser;
        private String validTime;
        /**
         * Used as it stands. Its accessors getVedeo and setVedeo carry the same spelling, so
         * anything that maps by property name must use that name.
         */
        private String vedeo;
        /**
         * vehicleBrand and vehicleType here belong to the entry and are separate from the outer
         * fields with the same names.
         */
        private String vehicleBrand;
        private String vehicleType;
        private Integer xhCount;

        public Integer getAllow() {
            return allow;
        }

        public void setAllow(Integer allow) {
            this.allow = allow;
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

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getAuditorid() {
            return auditorid;
        }

        public void setAuditorid(String auditorid) {
            this.auditorid = auditorid;
        }

        public String getAuditormechanism() {
            return auditormechanism;
        }

        public void setAuditormechanism(String auditormechanism) {
            this.auditormechanism = auditormechanism;
        }

        public Integer getAxis() {
            return axis;
        }

        public void setAxis(Integer axis) {
            this.axis = axis;
        }

        public String getAxisType() {
            return axisType;
        }

        public void setAxisType(String axisType) {
            this.axisType = axisType;
        }

        public String getAxisTypeName() {
            return axisTypeName;
        }

        public void setAxisTypeName(String axisTypeName) {
            this.axisTypeName = axisTypeName;
        }

        public Integer getBack() {
            return back;
        }

        public void setBack(Integer back) {
            this.back = back;
        }

        public Integer getBlackList() {
            return blackList;
        }

        public void setBlackList(Integer blackList) {
            this.blackList = blackList;
        }

        public Integer getCarColor() {
            return carColor;
        }

        public void setCarColor(Integer carColor) {
            this.carColor = carColor;
        }

        public String getCarHolderAddr() {
            return carHolderAddr;
        }

        public void setCarHolderAddr(String carHolderAddr) {
            this.carHolderAddr = carHolderAddr;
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

        public String getCarNoColorName() {
            return carNoColorName;
        }

        public void setCarNoColorName(String carNoColorName) {
            this.carNoColorName = carNoColorName;
        }

        public Integer getCarType() {
            return carType;
        }

        public void setCarType(Integer carType) {
            this.carType = carType;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getCreateDept() {
            return createDept;
        }

        public void setCreateDept(Integer createDept) {
            this.createDept = createDept;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDisposeCode() {
            return disposeCode;
        }

        public void setDisposeCode(String disposeCode) {
            this.disposeCode = disposeCode;
        }

        public String getDxCode() {
            return dxCode;
        }

        public void setDxCode(String dxCode) {
            this.dxCode = dxCode;
        }

        public Integer getDxCount() {
            return dxCount;
        }

        public void setDxCount(Integer dxCount) {
            this.dxCount = dxCount;
        }

        public Integer getGsCount() {
            return gsCount;
        }

        public void setGsCount(Integer gsCount) {
            this.gsCount = gsCount;
        }

        public Integer getHasCarNo() {
            return hasCarNo;
        }

        public void setHasCarNo(Integer hasCarNo) {
            this.hasCarNo = hasCarNo;
        }

        /**
         * Returns null for an entry whose id was never set. Unboxing it to long in that case
         * throws NullPointerException.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getInStation() {
            return inStation;
        }

        public void setInStation(String inStation) {
            this.inStation = inStation;
        }

        public String getInStationTime() {
            return inStationTime;
        }

        public void setInStationTime(String inStationTime) {
            this.inStationTime = inStationTime;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public Integer getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Integer isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getLaneNumber() {
            return laneNumber;
        }

        public void setLaneNumber(String laneNumber) {
            this.laneNumber = laneNumber;
        }

        public String getLawJudgment() {
            return lawJudgment;
        }

        public void setLawJudgment(String lawJudgment) {
            this.lawJudgment = lawJudgment;
        }

        public Integer getLimitWeight() {
            return limitWeight;
        }

        public void setLimitWeight(Integer limitWeight) {
            this.limitWeight = limitWeight;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public Integer getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(Integer lockStatus) {
            this.lockStatus = lockStatus;
        }

        public Integer getMakeCopy() {
            return makeCopy;
        }

        public void setMakeCopy(Integer makeCopy) {
            this.makeCopy = makeCopy;
        }

        public String getMechanism() {
            return mechanism;
        }

        public void setMechanism(String mechanism) {
            this.mechanism = mechanism;
        }

        public String getOperationlicense() {
            return operationlicense;
        }

        public void setOperationlicense(String operationlicense) {
            this.operationlicense = operationlicense;
        }

        public Integer getOptionStatus() {
            return optionStatus;
        }

        public void setOptionStatus(Integer optionStatus) {
            this.optionStatus = optionStatus;
        }

        public String getOutSiteName() {
            return outSiteName;
        }

        public void setOutSiteName(String outSiteName) {
            this.outSiteName = outSiteName;
        }

        public String getOutStation() {
            return outStation;
        }

        public void setOutStation(String outStation) {
            this.outStation = outStation;
        }

        public String getOutStationTime() {
            return outStationTime;
        }

        public void setOutStationTime(String outStationTime) {
            this.outStationTime = outStationTime;
        }

        public Integer getOverrun() {
            return overrun;
        }

        public void setOverrun(Integer overrun) {
            this.overrun = overrun;
        }

        public Integer getOverrunRate() {
            return overrunRate;
        }

        public void setOverrunRate(Integer overrunRate) {
            this.overrunRate = overrunRate;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Each photo getter returns just its own field. To read all six, call the six getters in
         * turn.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getPhoto2() {
            return photo2;
        }

        public void setPhoto2(String photo2) {
            this.photo2 = photo2;
        }

        public String getPhoto3() {
            return photo3;
        }

        public void setPhoto3(String photo3) {
            this.photo3 = photo3;
        }

        public String getPhoto4() {
            return photo4;
        }

        public void setPhoto4(String photo4) {
            this.photo4 = photo4;
        }

        public String getPhoto5() {
            return photo5;
        }

        public void setPhoto5(String photo5) {
            this.photo5 = photo5;
        }

        public String getQueryTableType() {
            return queryTableType;
        }

        public void setQueryTableType(String queryTableType) {
            this.queryTableType = queryTableType;
        }

        public Integer getRate() {
            return rate;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public String getRecordCode() {
            return recordCode;
        }

        public void setRecordCode(String recordCode) {
            this.recordCode = recordCode;
        }

        public String getRoadName() {
            return roadName;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public Integer getSpeed() {
            return speed;
        }

        public void setSpeed(Integer speed) {
            this.speed = speed;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Integer getTableType() {
            return tableType;
        }

        public void setTableType(Integer tableType) {
            this.tableType = tableType;
        }

        /**
         * May be null. Convert to a primitive only after a null check, for example before
         * comparing with getLimitWeight().
         */
        public Double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(Double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getTracertificateh() {
            return tracertificateh;
        }

        public void setTracertificateh(String tracertificateh) {
            this.tracertificateh = tracertificateh;
        }

        public String getTracertificatez() {
            return tracertificatez;
        }

        public void setTracertificatez(String tracertificatez) {
            this.tracertificatez = tracertificatez;
        }

        public Integer getTruckHeight() {
            return truckHeight;
        }

        public void setTruckHeight(Integer truckHeight) {
            this.truckHeight = truckHeight;
        }

        public Integer getTruckLength() {
            return truckLength;
        }

        public void setTruckLength(Integer truckLength) {
            this.truckLength = truckLength;
        }

        public Integer getTruckWidth() {
            return truckWidth;
        }

        public void setTruckWidth(Integer truckWidth) {
            this.truckWidth = truckWidth;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Returns the String exactly as stored. Nothing here checks its content or format.
         */
        public String getVedeo() {
            return vedeo;
        }

        public void setVedeo(String vedeo) {
            this.vedeo = vedeo;
        }

        public String getVehicleBrand() {
            return vehicleBrand;
        }

        public void setVehicleBrand(String vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * Nullable like the other count fields, dxCount and gsCount. No total across the three is
         * kept.
         */
        public Integer getXhCount() {
            return xhCount;
        }

        /**
         * Plain overwrite. Passing null clears the count, and no earlier value is kept.
         */
        public void setXhCount(Integer xhCount) {
            this.xhCount = xhCount;
        }
    }
}
