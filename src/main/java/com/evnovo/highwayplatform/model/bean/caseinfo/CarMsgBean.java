/*
 * Holds vehicle and person-related details as returned to a caller: plate, type, colours,
 * dimensions, mass, axles, engine number, licence dates, blacklist markers, contact,
 * representative and address fields, plus the data source. All 35 fields are Strings, and each has
 * a getter that returns an empty string in place of null and a setter that stores its argument
 * unchanged. Numeric-looking values such as tonnage, mass and dimensions are kept as text, with no
 * unit or range checks. Being Serializable without a declared serialVersionUID, its serial form is
 * computed from the class shape, so adding or removing a field changes it.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

import java.io.Serializable;

/**
 * 个人返回信息
 */
public class CarMsgBean implements Serializable {
    private String district;
    /**
     * Kept as text; this class fixes no unit or format for it.
     */
    private String size;
    /**
     * Load tonnage as text, so a value like "10.5" must be parsed by callers, and an unset value
     * reads as "" which does not parse.
     */
    private String loadTonnage;
    private String licensePlateColor;
    private String busiText;
    private String vehicleColor;
    private String photoPath;
    private String brand;
    private String name;
    private String engineNum;
    private String factoryPlate;
    /**
     * Axle data as text; no count or format is enforced.
     */
    private String axis;
    /**
     * Total mass as text, with the same parsing burden as loadTonnage; nothing here compares the
     * two.
     */
    private String totalMass;
    private String autoNum;
    private String licenseNumber;
    private String comId;
    /**
     * Issuing date as text; it is not compared with endDate, so an end before the issue date is
     * kept as given.
     */
    private String issuingDate;
    /**
     * Separate from comId, licenseNumber and autoNum; no field here is treated as a key, and
     * nothing stops two instances sharing the same id.
     */
    private String id;
    /**
     * Width, with busLength and busHeight, are independent text fields; nothing checks that they
     * are set together.
     */
    private String busWidth;
    private String busLength;
    private String vehicleType;
    /**
     * One of three blacklist-related fields with areaBlackList and blackList; this class keeps
     * them independent and derives none from the others.
     */
    private String blacklistflag;
    private String busiAddress;
    private String areaBlackList;
    private String blackList;
    private String tel;
    private String represName;
    private String address;
    private String represId;
    private String econType;
    private String driverIdCard;
    private String busHeight;
    private String endDate;
    private String dealer;
    //数据来源
    private String dateSource;

    /**
     * The getter returns "" for an unset source, so a record with no recorded origin looks the
     * same as one whose source was set to empty.
     */
    public String getDateSource() {
        return dateSource==null?"":dateSource;
    }

    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    public String getVehicleColor() {
        return vehicleColor==null?"":vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getBusHeight() {
        return busHeight==null?"":busHeight;
    }

    public void setBusHeight(String busHeight) {
        this.busHeight = busHeight;
    }

    public String getBusWidth() {
        return busWidth==null?"":busWidth;
    }

    public void setBusWidth(String busWidth) {
        this.busWidth = busWidth;
    }

    public String getEndDate() {
        return endDate==null?"":endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIssuingDate() {
        return issuingDate==null?"":issuingDate;
    }

    public void setIssuingDate(String issuingDate) {
        this.issuingDate = issuingDate;
    }

    public String getPhotoPath() {
        return photoPath==null?"":photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getEngineNum() {
        return engineNum==null?"":engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getAxis() {
        return axis==null?"":axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getTotalMass() {
        return totalMass==null?"":totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getAutoNum() {
        return autoNum==null?"":autoNum;
    }

    public void setAutoNum(String autoNum) {
        this.autoNum = autoNum;
    }

    public String getBusiText() {
        return busiText==null?"":busiText;
    }

    public void setBusiText(String busiText) {
        this.busiText = busiText;
    }

    public String getLicensePlateColor() {
        return licensePlateColor==null?"":licensePlateColor;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
    }

    public String getLoadTonnage() {
        return loadTonnage==null?"":loadTonnage;
    }

    public void setLoadTonnage(String loadTonnage) {
        this.loadTonnage = loadTonnage;
    }

    public String getSize() {
        return size==null?"":size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDistrict() {
        return district==null?"":district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFactoryPlate() {
        return factoryPlate==null?"":factoryPlate;
    }

    public void setFactoryPlate(String factoryPlate) {
        this.factoryPlate = factoryPlate;
    }

    public String getLicenseNumber() {
        return licenseNumber==null?"":licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getComId() {
        return comId==null?"":comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    /**
     * An unset id reads as "", so spotting a missing id takes an isEmpty() check, not a null test.
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand==null?"":brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBusLength() {
        return busLength==null?"":busLength;
    }

    public void setBusLength(String busLength) {
        this.busLength = busLength;
    }

    public String getVehicleType() {
        return vehicleType==null?"":vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Under JavaBeans naming this getter gives the property name blacklistflag, all lower case,
     * unlike blackList and areaBlackList.
     */
    public String getBlacklistflag() {
        return blacklistflag==null?"":blacklistflag;
    }

    public void setBlacklistflag(String blacklistflag) {
        this.blacklistflag = blacklistflag;
    }

    public String getBusiAddress() {
        return busiAddress==null?"":busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getAreaBlackList() {
        return areaBlackList==null?"":areaBlackList;
    }

    public void setAreaBlackList(String areaBlackList) {
        this.areaBlackList = areaBlackList;
    }

    public String getBlackList() {
        return blackList==null?"":blackList;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    /**
     * Contact number as plain text; no digit or length check is made, and an unset value reads as
     * "".
     */
    public String getTel() {
        return tel==null?"":tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRepresName() {
        return represName==null?"":represName;
    }

    public void setRepresName(String represName) {
        this.represName = represName;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDriverIdCard() {
        return driverIdCard==null?"":driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getEconType() {
        return econType==null?"":econType;
    }

    public void setEconType(String econType) {
        this.econType = econType;
    }

    public String getRepresId() {
        return represId==null?"":represId;
    }

    public void setRepresId(String represId) {
        this.represId = represId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * After setDealer(null) this returns "" while the field itself stays null, the same as for
     * every other getter in this class.
     */
    public String getDealer() {
        return dealer==null?"":dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }
}
