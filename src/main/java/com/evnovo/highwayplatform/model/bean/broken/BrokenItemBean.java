/*
 * Carries one vehicle record: plate, vehicle and engine details, owner and contact data, list
 * begin and end times, publication data and eleven int counters. It only stores values; no method
 * checks, parses or relates one field to another. Every String getter returns "" in place of null,
 * while every setter stores its argument as given, so the field can still hold null and only reads
 * hide it. Numeric fields are primitives that default to 0, or 0.0 for loadWeight, so an unset
 * number reads the same as a real zero.
 */
package com.evnovo.highwayplatform.model.bean.broken;

import java.io.Serializable;

/**
 * None of the fields is static or transient, so Java serialization writes every one of them, the
 * owner and contact strings included.
 */
public class BrokenItemBean implements Serializable {

    /**
     * Kept as a String, unlike the int id in RoadInfoBean; an unset id reads back as "".
     */
    private String id;
    /**
     * Both timestamps are opaque text; nothing here parses them or checks that updateTime follows
     * createTime.
     */
    private String createTime;
    private String updateTime;
    /**
     * A double that nothing here rounds, so the value prints with whatever precision was stored.
     */
    private double loadWeight;
    /**
     * Any int is accepted; no set of allowed status codes is enforced here.
     */
    private int status;
    private String carNumber;  //车牌号
    /**
     * The prefix and carNumber are separate fields, and no method here joins them, so showing a
     * full plate means combining both.
     */
    private String licensePrefix;  //车牌号前缀
    private String vehicleType; //车辆类型
    /**
     * Defaults to 0 when the source gives no axle count.
     */
    private int axesCount;  //车轴数
    private String vehicleBrand; //品牌型号
    private String vehicleQuality;
    private String vehicleModels;
    private String engineType;   //发动机型号
    private String engineNumber;
    private String vehicleVin;
    private String vehicleLocation;
    private String licenseColor;
    private String bodyColor;
    private String registrationDate;
    private String ownerType;
    private String vehicleOwner;
    private String legalPerson;
    private String ownerIdcard;
    private String ownerTelphone;
    private String licenseNumber;

    private String carImage;
    /**
     * Held as text, not a boolean, so callers must compare string values; an unset value reads as
     * "", which matches no flag value.
     */
    private String isDoubleHundred;
    /**
     * Stored as two independent strings; nothing checks that the begin time comes before the end
     * time.
     */
    private String blackBeginTime;
    private String blackEndTime;
    private String linkMan;
    private String linkPhone;
    private String linkAddress;
    private String areaCode;
    /**
     * blackType and blackTmp are raw int codes with no range check; both read 0 when unset.
     */
    private int blackType;
    private int blackTmp;
    /**
     * Like the list times, the publication window is free text with no order check against
     * publicEndTime.
     */
    private String publicStartTime;
    private String publicEndTime;
    private String publicMsg;
    /**
     * A plain counter that nothing here increments; it changes only through setTimes.
     */
    private int times;
    private int publishStatus;
    /**
     * The eleven short int fields from here through zs follow one plain pattern: each has a getter
     * and setter, starts at 0 and is never summed or checked here.
     */
    private int hz;
    private int nb;
    private int wz;
    private int sx;
    private int huz;
    private int jx;
    private int jh;
    private int qz;
    private int tz;
    private int ls;
    private int zs;


    /**
     * Returns the stored double as is, so it reads 0.0 if it was never set.
     */
    public double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    /**
     * For example, a bean built without setLicenseColor, or after setLicenseColor(null), returns
     * "" here.
     */
    public String getLicenseColor() {
        return licenseColor == null ? "" : licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    /**
     * A "" result can mean either an unset id or an id that really is empty; the getter cannot
     * tell them apart.
     */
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

    /**
     * The status is returned unchanged; any meaning of its values lies with the caller.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLicensePrefix() {
        return licensePrefix == null ? "" : licensePrefix;
    }

    public void setLicensePrefix(String licensePrefix) {
        this.licensePrefix = licensePrefix;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getVehicleType() {
        return vehicleType == null ? "" : vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getAxesCount() {
        return axesCount;
    }

    public void setAxesCount(int axesCount) {
        this.axesCount = axesCount;
    }

    public String getVehicleBrand() {
        return vehicleBrand == null ? "" : vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Returns the raw code; 0 comes back both for an unset field and for a real code of 0.
     */
    public int getBlackType() {
        return blackType;
    }

    public void setBlackType(int blackType) {
        this.blackType = blackType;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getVehicleQuality() {
        return vehicleQuality == null ? "" : vehicleQuality;
    }

    public void setVehicleQuality(String vehicleQuality) {
        this.vehicleQuality = vehicleQuality;
    }

    public String getVehicleModels() {
        return vehicleModels == null ? "" : vehicleModels;
    }

    public void setVehicleModels(String vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    public String getEngineType() {
        return engineType == null ? "" : engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getEngineNumber() {
        return engineNumber == null ? "" : engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getVehicleVin() {
        return vehicleVin == null ? "" : vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getVehicleLocation() {
        return vehicleLocation == null ? "" : vehicleLocation;
    }

    public void setVehicleLocation(String vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public String getBodyColor() {
        return bodyColor == null ? "" : bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getRegistrationDate() {
        return registrationDate == null ? "" : registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getOwnerType() {
        return ownerType == null ? "" : ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getVehicleOwner() {
        return vehicleOwner == null ? "" : vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getLegalPerson() {
        return legalPerson == null ? "" : legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * Like the other string getters, this returns "" rather than null, so an owner with no ID
     * number on record reads as "".
     */
    public String getOwnerIdcard() {
        return ownerIdcard == null ? "" : ownerIdcard;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public String getOwnerTelphone() {
        return ownerTelphone == null ? "" : ownerTelphone;
    }

    public void setOwnerTelphone(String ownerTelphone) {
        this.ownerTelphone = ownerTelphone;
    }

    public String getLicenseNumber() {
        return licenseNumber == null ? "" : licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getCarImage() {
        return carImage == null ? "" : carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    /**
     * Returns the text unchanged, so "" means the value was never set or was set to null.
     */
    public String getIsDoubleHundred() {
        return isDoubleHundred == null ? "" : isDoubleHundred;
    }

    public void setIsDoubleHundred(String isDoubleHundred) {
        this.isDoubleHundred = isDoubleHundred;
    }

    public String getBlackBeginTime() {
        return blackBeginTime == null ? "" : blackBeginTime;
    }

    public void setBlackBeginTime(String blackBeginTime) {
        this.blackBeginTime = blackBeginTime;
    }

    public String getBlackEndTime() {
        return blackEndTime == null ? "" : blackEndTime;
    }

    public void setBlackEndTime(String blackEndTime) {
        this.blackEndTime = blackEndTime;
    }

    public String getLinkMan() {
        return linkMan == null ? "" : linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone == null ? "" : linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkAddress() {
        return linkAddress == null ? "" : linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    /**
     * Returns the stored int, which is 0 until setBlackTmp is called.
     */
    public int getBlackTmp() {
        return blackTmp;
    }

    public void setBlackTmp(int blackTmp) {
        this.blackTmp = blackTmp;
    }

    public String getPublicStartTime() {
        return publicStartTime == null ? "" : publicStartTime;
    }

    public void setPublicStartTime(String publicStartTime) {
        this.publicStartTime = publicStartTime;
    }

    public String getPublicEndTime() {
        return publicEndTime == null ? "" : publicEndTime;
    }

    public void setPublicEndTime(String publicEndTime) {
        this.publicEndTime = publicEndTime;
    }

    public String getPublicMsg() {
        return publicMsg == null ? "" : publicMsg;
    }

    public void setPublicMsg(String publicMsg) {
        this.publicMsg = publicMsg;
    }

    /**
     * Reads back whatever setTimes last stored, or 0.
     */
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * This accessor and its setter are the only ways to read or change hz; the same holds for each
     * short counter below.
     */
    public int getHz() {
        return hz;
    }

    public void setHz(int hz) {
        this.hz = hz;
    }

    public int getNb() {
        return nb;
    }

    public void setNb(int nb) {
        this.nb = nb;
    }

    public int getWz() {
        return wz;
    }

    public void setWz(int wz) {
        this.wz = wz;
    }

    public int getSx() {
        return sx;
    }

    public void setSx(int sx) {
        this.sx = sx;
    }

    public int getHuz() {
        return huz;
    }

    public void setHuz(int huz) {
        this.huz = huz;
    }

    public int getJx() {
        return jx;
    }

    public void setJx(int jx) {
        this.jx = jx;
    }

    public int getJh() {
        return jh;
    }

    public void setJh(int jh) {
        this.jh = jh;
    }

    public int getQz() {
        return qz;
    }

    public void setQz(int qz) {
        this.qz = qz;
    }

    public int getTz() {
        return tz;
    }

    public void setTz(int tz) {
        this.tz = tz;
    }

    public int getLs() {
        return ls;
    }

    public void setLs(int ls) {
        this.ls = ls;
    }

    /**
     * The last counter; like the others it reads 0 unless setZs has been called.
     */
    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }
}
