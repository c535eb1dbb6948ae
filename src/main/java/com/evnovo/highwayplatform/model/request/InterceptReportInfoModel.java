/*
 * Collects one inspection report for an intercepted vehicle: who inspected it and who assisted,
 * the vehicle's plate and colour, where and when it happened, a photo field, the overrun and
 * weight readings, the warning time, the reason and an area code. The class has only the implicit
 * no-argument constructor, so an instance is filled through setters. Each String getter maps null
 * to an empty string. The primitives axis and overrunRate start at 0 and 0.0 until they are set.
 */
package com.evnovo.highwayplatform.model.request;

public class InterceptReportInfoModel {
    /**
     * getId returns "" when the id was never set, so to callers an unset id and an explicitly
     * empty one look the same.
     */
    private String id;
    private String interceptEnforcementCode;//稽查人id
    private String interceptAccount;        //稽查人账号
    private String interceptName;           //稽查人姓名
    private String carNo;                   //车牌号
    private String carNoColor;              //车牌颜色
    private String interceptAddress;        //稽查位置
    /**
     * Stored as a String, with no check here on its content or length.
     */
    private String photo;                   //广角拍摄
    private String interceptCarId;              //拦截车辆ID
    private String synergyAccount;              //协查人帐号
    private String synergyName;                 //协查人姓名
    /**
     * overrun and totalWeight are Strings, so any numeric comparison or arithmetic on them needs a
     * parse by the caller, unlike overrunRate, which is already a double.
     */
    private String overrun;
    private String totalWeight;
    /**
     * Kept as an unparsed String, like interceptTime below.
     */
    private String warningTime;
    private String interceptReason;
    private String controlCode;
    private String interceptTime;           //稽查时间
    /**
     * Defaults to 0 when never set, and callers cannot tell that apart from a real value of 0.
     */
    private int axis;                       //轴
    /**
     * A double, stored as given with no rounding or range check; it defaults to 0.0.
     */
    private double overrunRate;         //超限率

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getInterceptEnforcementCode() {
        return interceptEnforcementCode == null ? "" : interceptEnforcementCode;
    }

    public void setInterceptEnforcementCode(String interceptEnforcementCode) {
        this.interceptEnforcementCode = interceptEnforcementCode;
    }

    public String getInterceptCarId() {
        return interceptCarId == null ? "" : interceptCarId;
    }

    public void setInterceptCarId(String interceptCarId) {
        this.interceptCarId = interceptCarId;
    }

    public String getInterceptReason() {
        return interceptReason == null ? "" : interceptReason;
    }

    public void setInterceptReason(String interceptReason) {
        this.interceptReason = interceptReason;
    }

    /**
     * Returns the raw int with no null mapping, since a primitive cannot be null.
     */
    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public String getSynergyAccount() {
        return synergyAccount == null ? "" : synergyAccount;
    }

    public void setSynergyAccount(String synergyAccount) {
        this.synergyAccount = synergyAccount;
    }

    public String getSynergyName() {
        return synergyName == null ? "" : synergyName;
    }

    public void setSynergyName(String synergyName) {
        this.synergyName = synergyName;
    }

    public String getOverrun() {
        return overrun == null ? "" : overrun;
    }

    public void setOverrun(String overrun) {
        this.overrun = overrun;
    }

    public String getTotalWeight() {
        return totalWeight == null ? "" : totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getWarningTime() {
        return warningTime == null ? "" : warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like the other String getters, this returns an empty string for an unset account.
     */
    public String getInterceptAccount() {
        return interceptAccount == null ? "" : interceptAccount;
    }

    public void setInterceptAccount(String interceptAccount) {
        this.interceptAccount = interceptAccount;
    }

    public String getInterceptName() {
        return interceptName == null ? "" : interceptName;
    }

    public void setInterceptName(String interceptName) {
        this.interceptName = interceptName;
    }

    public String getInterceptTime() {
        return interceptTime == null ? "" : interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    public String getInterceptAddress() {
        return interceptAddress == null ? "" : interceptAddress;
    }

    public void setInterceptAddress(String interceptAddress) {
        this.interceptAddress = interceptAddress;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor == null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getControlCode() {
        return controlCode == null ? "" : controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }
}
