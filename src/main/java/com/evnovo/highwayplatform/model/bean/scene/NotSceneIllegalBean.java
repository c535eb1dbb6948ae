/*
 * Carries the details of one case as plain fields: text about place, time, driver, vehicle, axis
 * and related notes, plus three double values for weights. Every String getter returns an empty
 * string in place of null, while the double fields start at 0.0 and are returned exactly as
 * stored.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class NotSceneIllegalBean {

    private String caseOccurAddr;
    private String caseOccurTime;
    private String driver;
    private String overrunMsg;
    private String carMsg;
    private String axis;
    private String fdsParty;
    private String fdsCase;
    private String fdsCaseOtherinfo;
    /**
     * Stored as a value in its own right; nothing here computes it from totalMass and
     * stipulateDeadweight, so callers must keep the three consistent.
     */
    private double overweight;
    private String nodeId;
    private double stipulateDeadweight;
    private double totalMass;

    /**
     * Returns 0.0 when it has never been set, which cannot be told apart from a genuine zero.
     */
    public double getStipulateDeadweight() {
        return stipulateDeadweight;
    }

    public void setStipulateDeadweight(double stipulateDeadweight) {
        this.stipulateDeadweight = stipulateDeadweight;
    }

    /**
     * Null reads as an empty string, so text built from this bean needs no null check for this
     * field.
     */
    public String getOverrunMsg() {

        return overrunMsg==null?"":overrunMsg;
    }

    public void setOverrunMsg(String overrunMsg) {
        this.overrunMsg = overrunMsg;
    }

    public String getCaseOccurTime() {

        return caseOccurTime==null?"":caseOccurTime;
    }

    public void setCaseOccurTime(String caseOccurTime) {
        this.caseOccurTime = caseOccurTime;
    }

    public String getFdsParty() {
        return fdsParty==null?"":fdsParty;
    }

    public void setFdsParty(String fdsParty) {
        this.fdsParty = fdsParty;
    }

    public String getAxis() {
        return this.axis == null? "" : this.axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    /**
     * A primitive double, so it cannot be null; an unset mass simply reads as 0.0.
     */
    public double getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(double totalMass) {
        this.totalMass = totalMass;
    }

    public String getFdsCase() {
        return fdsCase==null?"":fdsCase;
    }

    public void setFdsCase(String fdsCase) {
        this.fdsCase = fdsCase;
    }

    public String getCaseOccurAddr() {
        return caseOccurAddr==null?"":caseOccurAddr;
    }

    public void setCaseOccurAddr(String caseOccurAddr) {
        this.caseOccurAddr = caseOccurAddr;
    }

    public String getDriver() {
        return driver==null?"":driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCarMsg() {
        return carMsg==null?"":carMsg;
    }

    public void setCarMsg(String carMsg) {
        this.carMsg = carMsg;
    }

    public String getFdsCaseOtherinfo() {
        return fdsCaseOtherinfo==null?"":fdsCaseOtherinfo;
    }

    public void setFdsCaseOtherinfo(String fdsCaseOtherinfo) {
        this.fdsCaseOtherinfo = fdsCaseOtherinfo;
    }

    public String getNodeId() {
        return nodeId==null?"":nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public double getOverweight() {
        return overweight;
    }

    public void setOverweight(double overweight) {
        this.overweight = overweight;
    }

}
