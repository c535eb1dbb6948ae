/*
 * Holds the fields of one handled case as a plain mutable object: mostly text such as weights,
 * money, addresses, times and image references, plus two int fields. Each setter stores its
 * argument unchanged, null included. Each String getter turns a null field into "" on the way out,
 * so readers can display or concatenate any text field without a null check. The int fields
 * carType and userType are returned as stored and read 0 until set. No method depends on another,
 * and calls may come in any order.
 */
package com.evnovo.highwayplatform.model.bean;

/**
 * No field is parsed or checked here, so weights, rate and money are kept as whatever text was
 * set, and any arithmetic or validation belongs to the code that reads them.
 */
public class CaseHandInfoBean {
    /**
     * userType is meant to hold one of these two values, but nothing here enforces it: setUserType
     * accepts any int, and a bean whose userType was never set reads 0, which matches neither
     * constant.
     */
    public static final int USER_TYPE_PERSON=1;
    public static final int USER_TYPE_COMPANY=2;
    //1为个人，2为单位

    private String status;

    private String overRate;

    private String updatePerson;

    private String deptId;

    private String startAddress;

    private String endAddress;

    private String trailerNumber;

    /**
     * Kept as text next to unloadWeight and unloadAfterTotalWeight; the class does no arithmetic
     * among them, so whether a total minus an unload weight equals the after-unload total is up to
     * whoever fills the bean.
     */
    private String totalWeight;

    private String stationCode;

    private String imageTrafficPolicePunishForm;

    private String punishTime;

    /**
     *
     * @return
     * 签收卸货证明
     */
    private String imageUnload;

    private String caseCode;
    /**
     *
     * @return
     * 处罚金额
     */
    private String punishMoney;
    /**
     *
     * @return
     * 罚款单号
     */
    private String caseNumber;

    /**
     * A separate field from enforceNames: setting one leaves the other untouched, and each has its
     * own getter.
     */
    private String enforceName;

    private String trafficPoliceDeduct;
    /**
     *
     * @return
     * 货物名称
     */

    private String goods;
    /**
     *
     * @return
     * 单位/个人
     */
    private String userName;
    /**
     *
     * @return
     * 卸货后总重
     */
    private String unloadAfterTotalWeight;

    private String queryTime;
    /**
     *
     * @return
     * 卸货重量
     */
    private String unloadWeight;

    /**
     * Primitive int, so unlike the String fields it can never be null and has no "" fallback; a
     * bean built without setting it reports 0.
     */
    private int carType;
    /**
     *
     * @return
     * 创建时间
     */
    private String createTime;
    /**
     *
     * @return
     * 驾驶人电话
     */
    private String driverPhone;
    /**
     *
     * @return
     * 驾驶人现住地址
     */

    private String driverAddress;
    /**
     *
     * @return
     * 挂车批准总重
     */
    private String trailerApprovedTotalWeight;
    /**
     *
     * @return
     * 处罚部门
     */
    private String punishDept;
    /**
     *
     * @return
     * 案件id
     */
    private String caseId;
    /**
     *
     * @return
     * 执法人员
     */
    private String enforceNames;
    /**
     *
     * @return
     * 驾驶人姓名
     */

    private String driverName;
    /**
     *
     * @return
     * 更新时间
     */

    private String updateTime;
    /**
     *
     * @return
     * 案发地址
     */
    private String caseOccurAddress;
    /**
     *
     * @return
     * 交通警察处罚单号
     */
    private String trafficPolicePunishNumber;
    /**
     *
     * @return
     * 批准总重
     */

    private String approvedTotalWeight;
    /**
     *
     * @return
     * 用户类型 1为个人，2为单位
     */

    private int userType;
    /**
     *
     * @return
     * 驾驶人驾驶证号
     */

    private String driverLicence;
    /**
     *
     * @return
     * 转移时间
     */

    private String  transferTime;

    private String serverLicence;
    /**
     *
     * @return
     * 轴数
     */

    private String axis;

    /**
     *
     * @return
     * 创建人
     */

    private  String  createPerson;
    /**
     *
     * @return
     * 车辆图片
     */

    private String imageCar;


    /**
     *
     * @return
     * 批准重量
     */

    private String approvedWeight;
    /**
     *
     * @return
     * 年份
     */

    private String year;

    /**
     *
     * @return
     * 车辆类型
     */
    private String vehicleType;
    /**
     *
     * @return
     * 抓拍时间
     */
    private String captureTime;


    /**
     * Same read rule as every String getter in this class: a null field comes back as "", and any
     * other value, empty or not, comes back as stored. For example, after setServerLicence(null),
     * getServerLicence() returns "".
     */
    public String getServerLicence() {
        if (serverLicence==null)return "";
        return serverLicence;
    }

    /**
     * Stores the argument as given, with no trimming or null check; since null and "" both read
     * back as "", a caller cannot tell through the getter whether the value was never set or was
     * set empty.
     */
    public void setServerLicence(String serverLicence) {
        this.serverLicence = serverLicence;
    }

    public String getTrailerApprovedTotalWeight() {
        if (trailerApprovedTotalWeight==null)return "";
        return trailerApprovedTotalWeight;
    }

    public void setTrailerApprovedTotalWeight(String trailerApprovedTotalWeight) {
        this.trailerApprovedTotalWeight = trailerApprovedTotalWeight;
    }

    public String getTrailerNumber() {
        if (trailerNumber==null)return "";
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getCaseCode() {
        if (caseCode==null)return "";
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    /**
     * Image fields such as this one and imageCar hold a string as set; "" on read means no image
     * was set, or one was set as empty.
     */
    public String getImageUnload() {
        if (imageUnload==null)return "";
        return imageUnload;
    }

    public void setImageUnload(String imageUnload) {
        this.imageUnload = imageUnload;
    }

    public String getStationCode() {
        if (stationCode==null)return "";
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }


    public String getUnloadWeight() {
        if (unloadWeight==null)return "";
        return unloadWeight;
    }

    public void setUnloadWeight(String unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    public String getApprovedWeight() {
        if (approvedWeight==null)return "";
        return approvedWeight;
    }

    public void setApprovedWeight(String approvedWeight) {
        this.approvedWeight = approvedWeight;
    }


    public String getCaptureTime() {
        if (captureTime==null)return "";
        return captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getYear() {
        if (year==null)return "";
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGoods() {
        if (goods==null)return "";
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getAxis() {
        if (axis==null)return "";
        return axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getApprovedTotalWeight() {
        if (approvedTotalWeight==null)return "";
        return approvedTotalWeight;
    }

    public void setApprovedTotalWeight(String approvedTotalWeight) {
        this.approvedTotalWeight = approvedTotalWeight;
    }

    public String getUnloadAfterTotalWeight() {
        if (unloadAfterTotalWeight==null)return "";
        return unloadAfterTotalWeight;
    }

    public void setUnloadAfterTotalWeight(String unloadAfterTotalWeight) {
        this.unloadAfterTotalWeight = unloadAfterTotalWeight;
    }

    /**
     * Returned raw; 0 means either never set or explicitly set to 0.
     */
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getPunishDept() {
        if (punishDept == null)return "";
        return punishDept;
    }

    public void setPunishDept(String punishDept) {
        this.punishDept = punishDept;
    }

    /**
     * The if/else form behaves the same as the one-line null checks in the other getters.
     */
    public String getCaseNumber() {
        if (caseNumber == null) {
            return "";
        }else {
            return caseNumber;
        }
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseId() {
        if (caseId == null)return "";
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getEnforceName() {
        if (enforceName == null)return "";
        return enforceName;
    }

    public void setEnforceName(String enforceName) {
        this.enforceName = enforceName;
    }

    /**
     * Reads overWeight, which is declared further down the class; field order does not matter
     * inside a method body, so moving that declaration does not change behavior.
     */
    public String getOverWeight() {
        if (overWeight == null)return "";
        return overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    public String getOverRate() {
        if (overRate == null){
            return "";
        }else {
        return overRate;}
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    /**
     * Money is held as text; Double.parseDouble on the "" this returns for an unset value throws
     * NumberFormatException, so a caller that needs a number must check isEmpty() first.
     */
    public String getPunishMoney() {
        if (punishMoney == null)return "";
        return punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getCaseOccurAddress() {
        if (caseOccurAddress == null){
            return "";
        }else {
            return caseOccurAddress;}
    }

    public void setCaseOccurAddress(String caseOccurAddress) {
        this.caseOccurAddress = caseOccurAddress;
    }

    public String getVehicleType() {
        if (vehicleType == null)return "";
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getTransferTime() {
        if (transferTime == null){
            return "";
        }else {
            return transferTime;}
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    /**
     * Declared among the methods rather than with the other fields; placement has no effect on
     * behavior, and its getter applies the same null-to-"" rule.
     */
    private String transferDept;

    public String getTransferDept() {
        if (transferDept == null){
            return "";
        }else {
        return transferDept;}
    }

    public void setTransferDept(String transferDept) {
        this.transferDept = transferDept;
    }

    private String overWeight;

    public String getStartAddress() {
        if (startAddress == null)return "";
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getDeptId() {
        if (deptId == null){
            return "";
        }else {
        return deptId;}
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getTrafficPolicePunishNumber() {
        if (trafficPolicePunishNumber == null){
            return "";
        }else {
        return trafficPolicePunishNumber;}
    }

    public void setTrafficPolicePunishNumber(String trafficPolicePunishNumber) {
        this.trafficPolicePunishNumber = trafficPolicePunishNumber;
    }

    public String getCreatePerson() {
        if (createPerson == null)return "";
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getDriverLicence() {
        if (driverLicence == null)return "";
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getUpdateTime() {
        if (updateTime == null)return "";
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDriverAddress() {
        if (driverAddress == null){
            return "";
        }else {
        return driverAddress;}
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    public String getUserName() {
        if (userName == null)return "";
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEnforceNames() {
        if (enforceNames == null)return "";
        return enforceNames;
    }

    public void setEnforceNames(String enforceNames) {
        this.enforceNames = enforceNames;
    }

    /**
     * carNumber is declared just after its setter; as with overWeight, the getter's null check
     * works the same wherever the field sits.
     */
    public String getCarNumber() {
        if (carNumber == null)return "";
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    private String carNumber;

    public String getImageTrafficPolicePunishForm() {
        if (imageTrafficPolicePunishForm == null){
            return "";
        }else {
            return imageTrafficPolicePunishForm;}
    }

    public void setImageTrafficPolicePunishForm(String imageTrafficPolicePunishForm) {
        this.imageTrafficPolicePunishForm = imageTrafficPolicePunishForm;
    }

    public String getPunishTime() {
        if (punishTime == null){
            return "";
        }else {
            return punishTime;}
    }

    public void setPunishTime(String punishTime) {
        this.punishTime = punishTime;
    }

    /**
     * Times are stored as text in whatever format was set; the class neither parses nor compares
     * them, so ordering by createTime, updateTime or punishTime needs parsing by the caller.
     */
    public String getCreateTime() {
        if (createTime == null)return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQueryTime() {
        if (queryTime == null){
            return "";
        }else {
            return queryTime;}
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * Example: with totalWeight never set this returns ""; with it set to "49.5" it returns "49.5"
     * unchanged, leaving any conversion to the caller.
     */
    public String getTotalWeight() {
        if (totalWeight == null)return "";
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getDriverName() {
        if (driverName == null)return "";
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        if (driverPhone == null){
            return "";
        }else {
            return driverPhone;}
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getImageCar() {
        if (imageCar == null){
            return "";
        }else {
            return imageCar;}
    }

    public void setImageCar(String imageCar) {
        this.imageCar = imageCar;
    }

    /**
     * Returns the stored int with no mapping; compare it with USER_TYPE_PERSON or
     * USER_TYPE_COMPANY, keeping in mind that 0 means it was never set or was set to 0.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getTrafficPoliceDeduct() {
        if (trafficPoliceDeduct == null){
            return "";
        }else {
            return trafficPoliceDeduct;}
    }

    public void setTrafficPoliceDeduct(String trafficPoliceDeduct) {
        this.trafficPoliceDeduct = trafficPoliceDeduct;
    }

    public String getUpdatePerson() {
        if (updatePerson == null)return "";
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getEndAddress() {
        if (endAddress == null){
            return "";
        }else {
            return endAddress;}
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * Status is text here, so a check such as getStatus().equals(value) does not throw when no
     * status was set, because the getter yields "" instead of null.
     */
    public String getStatus() {
        if (status == null){
            return "";
        }else {
        return status;}
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
