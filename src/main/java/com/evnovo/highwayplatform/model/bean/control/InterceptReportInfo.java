/*
 * Holds one record of intercept-related data as plain fields with paired getters and setters, and
 * does nothing beyond storing them. Values go in through the setters and come back out through the
 * getters. No text getter ever returns null: each String getter returns an empty string when its
 * field is null. Numeric fields are primitives, so an unset one reads as 0 or 0.0 rather than as
 * absent.
 */
package com.evnovo.highwayplatform.model.bean.control;

/**
 * No equals or hashCode is defined, so two instances with the same id are still different objects
 * for lists, sets and map keys.
 */
public class InterceptReportInfo {

    private String interceptName;
    private String synergyAccount;
    private String synergyName;
    /**
     * Weights and overrun are stored exactly as given; nothing here derives overrun from
     * totalWeight or checks that either is non-negative.
     */
    private double totalWeight;
    private double overrun;
    /**
     * axis is a bare int with no range check, so 0 can mean either a reported zero or a value that
     * was never set.
     */
    private int axis;
    private String carNo;
    private String carNoColor;
    private String controlCode;
    /**
     * All time fields are kept as unparsed strings, so sorting or comparing them depends on the
     * format the source supplied; no conversion happens here.
     */
    private String createTime;
    private String id;
    private String interceptAccount;
    private String interceptAddress;
    private String interceptDeptName;
    /**
     * The status-like ints here and below (interceptStatus, isDeleted, isIntercept, receiveStatus,
     * status) accept any int; the class defines no constants or checks for their allowed values.
     */
    private int interceptStatus;
    private String interceptTime;
    private int isDeleted;
    private int isIntercept;
    private String otherAccount;
    private String otherDeptName;
    private String otherPeople;
    private String photo;
    /**
     * punishRange is text here, while RealCarGpsBean stores a field of the same name as a double,
     * so code moving a value between the two must convert it.
     */
    private String punishRange;
    private String receiveAccount;
    private String receiveName;
    private int receiveStatus;
    private int status;
    private String updateTime;
    private String warningTime;

    public String getInterceptName() {
        // Null-to-empty fallback: after setInterceptName(null) this returns "" rather than null,
        // so callers can't tell an explicit empty name from a missing one.
        return interceptName == null ? "" : interceptName;
    }

    public void setInterceptName(String interceptName) {
        // Setters store the argument as is, including null; the fallback happens only on read.
        this.interceptName = interceptName;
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

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getOverrun() {
        return overrun;
    }

    public void setOverrun(double overrun) {
        this.overrun = overrun;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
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

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptAccount() {
        return interceptAccount == null ? "" : interceptAccount;
    }

    public void setInterceptAccount(String interceptAccount) {
        this.interceptAccount = interceptAccount;
    }

    public String getInterceptAddress() {
        return interceptAddress == null ? "" : interceptAddress;
    }

    public void setInterceptAddress(String interceptAddress) {
        this.interceptAddress = interceptAddress;
    }

    public String getInterceptDeptName() {
        return interceptDeptName == null ? "" : interceptDeptName;
    }

    public void setInterceptDeptName(String interceptDeptName) {
        this.interceptDeptName = interceptDeptName;
    }

    public int getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(int interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public String getInterceptTime() {
        return interceptTime == null ? "" : interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    /**
     * Returns the stored int unchanged; treating it as a yes/no flag is up to callers, so a value
     * like 2 passes through untouched.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsIntercept() {
        return isIntercept;
    }

    public void setIsIntercept(int isIntercept) {
        this.isIntercept = isIntercept;
    }

    public String getOtherAccount() {
        return otherAccount == null ? "" : otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public String getOtherDeptName() {
        return otherDeptName == null ? "" : otherDeptName;
    }

    public void setOtherDeptName(String otherDeptName) {
        this.otherDeptName = otherDeptName;
    }

    public String getOtherPeople() {
        return otherPeople == null ? "" : otherPeople;
    }

    public void setOtherPeople(String otherPeople) {
        this.otherPeople = otherPeople;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPunishRange() {
        return punishRange == null ? "" : punishRange;
    }

    public void setPunishRange(String punishRange) {
        this.punishRange = punishRange;
    }

    public String getReceiveAccount() {
        return receiveAccount == null ? "" : receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWarningTime() {
        // Same fallback as the other String getters, so a report with no warning time yields ""
        // here.
        return warningTime == null ? "" : warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }
}
