/*
 * Holds one task record: vehicle plate and axle count, weights, intercept and synergy personnel,
 * case number, photo, status and times. Every member is a plain field with its getter and setter.
 * It is Serializable, and each field is a String, a boxed number or a long, all of which Java can
 * serialize. None of the getters replace null.
 */
package com.evnovo.highwayplatform.model.bean.waring;

import java.io.Serializable;

public class MyTaskRecordItemBean implements Serializable {

    /**
     * Boxed Integer and Double fields stay null when a value is absent, so unboxing one, e.g. int
     * a = getAxis(), throws NullPointerException on such a record.
     */
    private Integer axis;
    private String carNo;
    private Integer carNoColor;
    private String caseNumber;
    private String id;
    private String interceptAddress;
    /**
     * interceptDuration is a primitive long, so an absent value reads as 0 rather than null,
     * unlike the boxed fields around it.
     */
    private long interceptDuration;
    private String interceptEnforcementCode;
    private String interceptTime;
    private String interceptUser;
    private String interceptUserId;
    private Double overrun;
    private String photo1;
    /**
     * punishMoney is held as a String, not a number, so any arithmetic on it needs parsing first
     * and can fail on non-numeric text.
     */
    private String punishMoney;
    private Integer status;
    private String synergyEnforcementCode;
    private String synergyUser;
    private String synergyUserId;
    private Double totalWeight;
    private String warningTime;


    public Integer getAxis() {
        return axis;
    }

    public void setAxis(Integer axis) {
        this.axis = axis;
    }

    public String getCarNo() {
        // Returns the field raw, so unlike MyTaskListItemBean.getCarNo a missing plate comes back
        // as null.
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

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptAddress() {
        return interceptAddress;
    }

    public void setInterceptAddress(String interceptAddress) {
        this.interceptAddress = interceptAddress;
    }

    public long getInterceptDuration() {
        return interceptDuration;
    }

    public void setInterceptDuration(long interceptDuration) {
        this.interceptDuration = interceptDuration;
    }

    public String getInterceptEnforcementCode() {
        return interceptEnforcementCode;
    }

    public void setInterceptEnforcementCode(String interceptEnforcementCode) {
        this.interceptEnforcementCode = interceptEnforcementCode;
    }

    public String getInterceptTime() {
        return interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    public String getInterceptUser() {
        return interceptUser;
    }

    public void setInterceptUser(String interceptUser) {
        this.interceptUser = interceptUser;
    }

    public String getInterceptUserId() {
        return interceptUserId;
    }

    public void setInterceptUserId(String interceptUserId) {
        this.interceptUserId = interceptUserId;
    }

    public Double getOverrun() {
        return overrun;
    }

    public void setOverrun(Double overrun) {
        this.overrun = overrun;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPunishMoney() {
        return punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSynergyEnforcementCode() {
        return synergyEnforcementCode;
    }

    public void setSynergyEnforcementCode(String synergyEnforcementCode) {
        this.synergyEnforcementCode = synergyEnforcementCode;
    }

    public String getSynergyUser() {
        return synergyUser;
    }

    public void setSynergyUser(String synergyUser) {
        this.synergyUser = synergyUser;
    }

    public String getSynergyUserId() {
        return synergyUserId;
    }

    public void setSynergyUserId(String synergyUserId) {
        this.synergyUserId = synergyUserId;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }
}
