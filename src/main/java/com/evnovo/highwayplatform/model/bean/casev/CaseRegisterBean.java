/*
 * Holds five String values for one case, each with a setter that stores the value unchanged and a
 * getter that returns "" in place of null.
 */
package com.evnovo.highwayplatform.model.bean.casev;

public class CaseRegisterBean {

    private String powerId;
    private String driverInfo;

    /**
     * Kept as one String with no parsing, so the coordinate format is left to the caller.
     */
    private String axis;    // 当前定位(经纬度)

    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getDriverInfo() {
        return driverInfo == null ? "" : driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    /**
     * 案件编号
     */
    private String caseNumber;
    /**
     * Declared after earlier accessors, which Java permits; it reads as "" when unset.
     */
    private String caseId;  // 案件id

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
