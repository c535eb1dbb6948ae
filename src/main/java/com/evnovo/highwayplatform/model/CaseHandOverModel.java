/*
 * Plain mutable record with one private field per attribute, a getter and setter for each, and no
 * logic beyond null handling. Every String getter turns a null field into the empty string, while
 * every setter stores whatever it receives, including null, so the field and its getter can
 * disagree. Weights, rates, money, times and image references are all Strings, so no parsing, unit
 * or format check happens here and callers must parse them themselves. The single int field,
 * carType, has no null case and reads 0 when unset. No equals, hashCode or toString is declared,
 * so instances compare by identity.
 */
package com.evnovo.highwayplatform.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * carType at 0 until the setters run.
 */
public class CaseHandOverModel  {

    /**
     * 货品
     */
    private String goods;
    /**
     * 驾驶证号
     */
    private String driverLicence;
    /**
     * 进口收费站
     */
    private String startAddress;
    /**
     * 车牌号
     */
    private String carNumber;

    // 路政队
    private String punishDept;
    //案件编号
    private String caseNumber;
    //案件ID
    private String caseId;
    //执法人
    private String enforceName;
    //超重
    private String overWeight;
    //超限率
    private String overRate;
    //罚款
    private String punishMoney;
    //违法地点
    private String caseOccurAddress;
    //车型
    private String vehicleType;
    //转交时间
    private String transferTime;
    //转交单位
    private String transferDept;
    //所属单位Id
    private String deptId;
    //交警违法记分号
    private String trafficPolicePunishNumber;
    /**
     * 卸货重量
     */
    private String unloadWeight;

    //创建人ID
    private String createPerson;
    //交警处罚单图片
    private String imageTrafficPolicePunishForm;
    //执法时间
    private String punishTime;
    // 司机地址
    private String driverAddress;
    // 执法单位
    private String userName;
    // 商站Code
    private String stationCode;
    //交警罚款
    private String trafficPoliceDeduct;
    //车货总重
    private String totalWeight;
    //车主名字
    private String driverName;
    //车主电话
    private String driverPhone;
    //图片
    private String imageCar;
    //更新人
    private String updatePerson;
    // 更新时间
    private String updateTime;

    /**
     * 用户类型
     */
    private String userType;
    /**
     * 获取时间
     */
    private String queryTime;


    /**
     * 案件状态
     */
    private String status;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 出口收费站
     */
    private String endAddress;
    /**
     * 卸货后总重量
     */
    private String unloadAfterTotalWeight;
    /**
     *  案件编码
     */
    private String caseCode;
    /**
     * 图片
     */
    private String imageUnload;
    /**
     * 轴型
     */
    private String axis;
    /**
     * 核定重量
     */
    private String approvedWeight;
    /**
     * 超限车检站时间
     */
    private String captureTime;
    /**
     * 年份
     */
    private String year;
    /**
     * 超限车检站
     * 核定总重量
     */
    private String approvedTotalWeight;
    /**
     * 车型
     */
    private int carType;


    /**
     * Returning "" instead of null lets callers concatenate or call length() without a null check,
     * but they cannot tell an unset code from one set to "". caseCode is kept apart from
     * caseNumber and caseId, and none of the three is derived from another.
     */
    public String getCaseCode() {
        return null == caseCode ? "" : caseCode;
    }

    /**
     * Stores the argument as is; null is accepted and later reads back as "" through getCaseCode.
     */
    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    /**
     * The unload image is an opaque string, separate from imageCar and
     * imageTrafficPolicePunishForm, and no path or format check is made on it.
     */
    public String getImageUnload() {
        return null == imageUnload ? "" : imageUnload;
    }

    public void setImageUnload(String imageUnload) {
        this.imageUnload = imageUnload;
    }

    public String getStationCode() {
        return null == stationCode ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * The weight comes back as text, and Double.parseDouble on the "" returned for an unset weight
     * throws NumberFormatException, so numeric callers must test isEmpty() first.
     */
    public String getUnloadWeight() {
        return null == unloadWeight ? "" : unloadWeight;
    }

    public void setUnloadWeight(String unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    /**
     * approvedWeight and approvedTotalWeight are independent fields, and setting one leaves the
     * other unchanged.
     */
    public String getApprovedWeight() {
        return null == approvedWeight ? "" : approvedWeight;
    }

    public void setApprovedWeight(String approvedWeight) {
        this.approvedWeight = approvedWeight;
    }

    /**
     * Time fields are free text; nothing here parses them, and nothing checks order against
     * punishTime or createTime.
     */
    public String getCaptureTime() {
        return null == captureTime ? "" : captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getYear() {
        return null == year ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGoods() {
        return null == goods ? "" : goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    /**
     * The axle value is kept as a string, with no count or range check.
     */
    public String getAxis() {
        return null == axis ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getApprovedTotalWeight() {
        return null == approvedTotalWeight ? "" : approvedTotalWeight;
    }

    public void setApprovedTotalWeight(String approvedTotalWeight) {
        this.approvedTotalWeight = approvedTotalWeight;
    }

    /**
     * No relation is enforced between totalWeight, unloadWeight and this field: setting
     * totalWeight to "55" and unloadWeight to "10" still leaves this getter returning "" until it
     * is set explicitly.
     */
    public String getUnloadAfterTotalWeight() {
        return null == unloadAfterTotalWeight ? "" : unloadAfterTotalWeight;
    }

    public void setUnloadAfterTotalWeight(String unloadAfterTotalWeight) {
        this.unloadAfterTotalWeight = unloadAfterTotalWeight;
    }

    /**
     * Unlike the other getters, this returns the primitive directly, so an unset carType and an
     * explicit 0 look the same. It is stored apart from the String vehicleType, and the two are
     * never synced.
     */
    public int getCarType() {
        return carType;
    }

    /**
     * Any int is accepted, including negatives; no range is checked.
     */
    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getPunishDept() {
        return null == punishDept ? "" : punishDept;
    }

    public void setPunishDept(String punishDept) {
        this.punishDept = punishDept;
    }


    public String getCaseNumber() {
        return null == caseNumber ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseId() {
        return null == caseId ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getEnforceName() {
        return null == enforceName ? "" : enforceName;
    }

    public void setEnforceName(String enforceName) {
        this.enforceName = enforceName;
    }

    /**
     * overWeight and overRate are set separately: nothing here derives the rate from totalWeight
     * and approvedTotalWeight, so callers must fill in both.
     */
    public String getOverWeight() {
        return null == overWeight ? "" : overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    public String getOverRate() {
        return null == overRate ? "" : overRate;
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    /**
     * The fine is a string with no currency or numeric check, and it is kept apart from
     * trafficPoliceDeduct.
     */
    public String getPunishMoney() {
        return null == punishMoney ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getCaseOccurAddress() {
        return null == caseOccurAddress ? "" : caseOccurAddress;
    }

    public void setCaseOccurAddress(String caseOccurAddress) {
        this.caseOccurAddress = caseOccurAddress;
    }

    public String getVehicleType() {
        return null == vehicleType ? "" : vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * transferTime and transferDept are plain values; setting one does not fill in the other.
     */
    public String getTransferTime() {
        return null == transferTime ? "" : transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public String getTransferDept() {
        return null == transferDept ? "" : transferDept;
    }

    public void setTransferDept(String transferDept) {
        this.transferDept = transferDept;
    }

    public String getStartAddress() {
        return null == startAddress ? "" : startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getDeptId() {
        return null == deptId ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * The traffic-police number is independent of trafficPoliceDeduct and
     * imageTrafficPolicePunishForm; any of them may be set without the others.
     */
    public String getTrafficPolicePunishNumber() {
        return null == trafficPolicePunishNumber ? "" : trafficPolicePunishNumber;
    }

    public void setTrafficPolicePunishNumber(String trafficPolicePunishNumber) {
        this.trafficPolicePunishNumber = trafficPolicePunishNumber;
    }

    public String getCreatePerson() {
        return null == createPerson ? "" : createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }


    public String getDriverLicence() {
        return null == driverLicence ? "" : driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    /**
     * No setter in this class touches updateTime or updatePerson, so they change only when callers
     * set them.
     */
    public String getUpdateTime() {
        return null == updateTime ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDriverAddress() {
        return null == driverAddress ? "" : driverAddress;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    /**
     * Returns the stored userName field as is, or "" when it is unset.
     */
    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCarNumber() {
        return null == carNumber ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getImageTrafficPolicePunishForm() {
        return null == imageTrafficPolicePunishForm ? "" : imageTrafficPolicePunishForm;
    }

    public void setImageTrafficPolicePunishForm(String imageTrafficPolicePunishForm) {
        this.imageTrafficPolicePunishForm = imageTrafficPolicePunishForm;
    }

    public String getPunishTime() {
        return null == punishTime ? "" : punishTime;
    }

    public void setPunishTime(String punishTime) {
        this.punishTime = punishTime;
    }

    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * queryTime is just another stored string; nothing in this class reads it.
     */
    public String getQueryTime() {
        return null == queryTime ? "" : queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public String getTotalWeight() {
        return null == totalWeight ? "" : totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getDriverName() {
        return null == driverName ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return null == driverPhone ? "" : driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getImageCar() {
        return null == imageCar ? "" : imageCar;
    }

    public void setImageCar(String imageCar) {
        this.imageCar = imageCar;
    }

    public String getUserType() {
        return null == userType ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTrafficPoliceDeduct() {
        return null == trafficPoliceDeduct ? "" : trafficPoliceDeduct;
    }

    public void setTrafficPoliceDeduct(String trafficPoliceDeduct) {
        this.trafficPoliceDeduct = trafficPoliceDeduct;
    }

    public String getUpdatePerson() {
        return null == updatePerson ? "" : updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }


    public String getEndAddress() {
        return null == endAddress ? "" : endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * Status is free text: any value, including one that skips a step, is accepted, and no
     * transition rule is enforced.
     */
    public String getStatus() {
        return null == status ? "" : status;
    }

    /**
     * Overwrites the status with no check against the previous value.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
