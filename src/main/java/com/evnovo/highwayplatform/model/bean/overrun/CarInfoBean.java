/*
 * Holds one vehicle record with its owner, licence, registration and location details as plain
 * private fields, each read and written only through a matching getter and setter, with no
 * validation and no logic linking one field to another. Every String getter turns a stored null
 * into the empty string, so text reads never yield null, while the four int fields fall back to
 * Java's default of 0 when never set. Setters store exactly what they receive, so a field that was
 * never set, was set to null or was set to "" reads back as "" in each case.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/**
 * The field list below is only a table of names and labels. Date and time values such as
 * effectTime, failureTime, licenseStartDate, licenseEndDate and registrationDate are kept as raw
 * strings and are never parsed or compared here, so their format is whatever the setter was given.
 */
public class CarInfoBean {
    /**
     * address : 	地址
     * areaName : 	所属区域
     * axesCount : 	轴数
     * blackType : 	黑名单状态
     * bodyColor : 	车身颜色
     * carLoadWeight : 	承载质量
     * carLocation : 	车辆所在基地
     * carNumber : 	车牌号码
     * city : 	城市
     * county : 	区县
     * creditCode : 	统一社会信用代码
     * economicType : 	经济类型
     * effectTime : 	生效时间
     * engineNumber : 	发动机号
     * engineType : 	发动机型号
     * failureTime : 	失效时间
     * legalPerson : 	法人代表
     * license : 	行驶证正本
     * licenseColor : 	号牌颜色
     * licenseEndDate : 	截止日期
     * licenseNumber : 	号牌号码
     * licensePrefix : 	号牌种类
     * licenseStartDate : 	初次登记日期
     * loadWeight : 	核定载质量
     * ownerId : 	车辆所有人
     * ownerIdcard : 	车辆所有人身份证
     * ownerName : 	车辆所有人名称
     * ownerTelephone : 	车辆所有人电话
     * ownerType : 	业主类型
     * principal : 	负责人
     * principalTel : 	负责人电话
     * province : 	省份
     * registrationDate : 	注册日期
     * type : 	类型
     * vehicleBrand : 	品牌
     * vehicleBusiScope : 	经营范围
     * vehicleLocation : 	车辆位置
     * vehicleModels : 	车型
     * vehicleOwner : 	车辆所有人
     * vehicleQuality : 	整车质量
     * vehicleSize : 	车辆尺寸
     * vehicleType : 	车辆类型
     * vehicleVin : 	VIN编号
     */

    private String address;
    private String areaName;
    /**
     * Primitive int, so a bean never given an axle count reads 0, and a real 0 and a missing value
     * look the same to callers.
     */
    private int axesCount;
    /**
     * An int code kept without any range check: whatever int setBlackType receives is returned
     * unchanged, and 0 is also what an unset bean reports.
     */
    private int blackType;
    private String bodyColor;
    /**
     * Kept as text, while loadWeight below is an int. The two are separate fields, and nothing in
     * this class converts one into the other or keeps them in step.
     */
    private String carLoadWeight;
    private String carLocation;
    /**
     * Independent of licensePrefix and licenseNumber, so setting any one of them leaves the others
     * untouched.
     */
    private String carNumber;
    private String city;
    private String county;
    private String creditCode;
    private String economicType;
    /**
     * No check ties effectTime to failureTime, so a failure time earlier than the effect time is
     * stored just as readily.
     */
    private String effectTime;
    private String engineNumber;
    private String engineType;
    private String failureTime;
    private String legalPerson;
    private String license;
    private String licenseColor;
    private String licenseEndDate;
    private String licenseNumber;
    private String licensePrefix;
    private String licenseStartDate;
    /**
     * Primitive int, so an unset value reads 0, and setLoadWeight accepts any int, negative values
     * included.
     */
    private int loadWeight;
    /**
     * ownerId, ownerName and vehicleOwner are three separate strings. No code here derives one
     * from another, so each must be set on its own.
     */
    private String ownerId;
    private String ownerIdcard;
    private String ownerName;
    private String ownerTelephone;
    private String ownerType;
    private String principal;
    private String principalTel;
    private String province;
    private String registrationDate;
    private String type;
    private String vehicleBrand;
    private String vehicleBusiScope;
    /**
     * Separate from carLocation. Each has its own setter, and neither falls back to the other when
     * empty.
     */
    private String vehicleLocation;
    private String vehicleModels;
    private String vehicleOwner;
    /**
     * Primitive int like loadWeight and axesCount, defaulting to 0 when unset.
     */
    private int vehicleQuality;
    private String vehicleSize;
    private String vehicleType;
    private String vehicleVin;
    public String getAddress() {
        // The null check happens on read rather than on write. After setAddress(null),
        // getAddress() returns "", so a caller calling length() gets 0 instead of a
        // NullPointerException.
        return address == null?"":address;
    }

    /**
     * Stores the argument as given, with no trim or null guard. Every setter in this class follows
     * the same pattern and relies on its getter for null handling.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAxesCount() {
        // Returns the stored int unchanged. No null-to-default step is needed because an int field
        // always holds a value.
        return axesCount;
    }

    public void setAxesCount(int axesCount) {
        this.axesCount = axesCount;
    }

    public int getBlackType() {
        return blackType;
    }

    public void setBlackType(int blackType) {
        this.blackType = blackType;
    }

    public String getBodyColor() {
        return bodyColor==null?"":bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getCarLoadWeight() {
        return carLoadWeight==null?"":carLoadWeight;
    }

    public void setCarLoadWeight(String carLoadWeight) {
        this.carLoadWeight = carLoadWeight;
    }

    public String getCarLocation() {
        return carLocation==null?"":carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public String getCarNumber() {
        // An example of the shared rule: a bean whose carNumber was never set returns "", so
        // comparing it with equals against a plate string gives false rather than throwing.
        return carNumber==null?"":carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county==null?"":county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCreditCode() {
        return creditCode==null?"":creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getEconomicType() {
        return economicType==null?"":economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getEffectTime() {
        return effectTime==null?"":effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getEngineNumber() {
        return engineNumber==null?"":engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getEngineType() {
        return engineType==null?"":engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getFailureTime() {
        return failureTime==null?"":failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public String getLegalPerson() {
        return legalPerson==null?"":legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLicense() {
        return license==null?"":license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicenseColor() {
        return licenseColor==null?"":licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseEndDate() {
        return licenseEndDate==null?"":licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseNumber() {
        // Returns licenseNumber alone; licensePrefix is not prepended or joined in.
        return licenseNumber==null?"":licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicensePrefix() {
        return licensePrefix==null?"":licensePrefix;
    }

    public void setLicensePrefix(String licensePrefix) {
        this.licensePrefix = licensePrefix;
    }

    public String getLicenseStartDate() {
        return licenseStartDate==null?"":licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public int getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(int loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getOwnerId() {
        return ownerId==null?"":ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerIdcard() {
        return ownerIdcard==null?"":ownerIdcard;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public String getOwnerName() {
        return ownerName==null?"":ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerTelephone() {
        return ownerTelephone==null?"":ownerTelephone;
    }

    public void setOwnerTelephone(String ownerTelephone) {
        this.ownerTelephone = ownerTelephone;
    }

    public String getOwnerType() {
        return ownerType==null?"":ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPrincipal() {
        return principal==null?"":principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalTel() {
        return principalTel==null?"":principalTel;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegistrationDate() {
        return registrationDate==null?"":registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVehicleBrand() {
        return vehicleBrand==null?"":vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBusiScope() {
        return vehicleBusiScope==null?"":vehicleBusiScope;
    }

    public void setVehicleBusiScope(String vehicleBusiScope) {
        this.vehicleBusiScope = vehicleBusiScope;
    }

    public String getVehicleLocation() {
        return vehicleLocation==null?"":vehicleLocation;
    }

    public void setVehicleLocation(String vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public String getVehicleModels() {
        return vehicleModels==null?"":vehicleModels;
    }

    public void setVehicleModels(String vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public String getVehicleOwner() {
        return vehicleOwner==null?"":vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public int getVehicleQuality() {
        // Returns the raw int, so 0 means either a zero value or one never set, as with the other
        // int getters.
        return vehicleQuality;
    }

    public void setVehicleQuality(int vehicleQuality) {
        this.vehicleQuality = vehicleQuality;
    }

    public String getVehicleSize() {
        return vehicleSize==null?"":vehicleSize;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public String getVehicleType() {
        return vehicleType==null?"":vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleVin() {
        // The last of the null-safe String getters. The VIN is returned exactly as stored, with no
        // case change or length check.
        return vehicleVin==null?"":vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        // Stores any string, so an empty or malformed VIN is kept as given.
        this.vehicleVin = vehicleVin;
    }
}
