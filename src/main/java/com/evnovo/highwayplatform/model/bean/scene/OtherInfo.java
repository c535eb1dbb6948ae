/*
 * Groups one case's summary: state and result text, a vehicle number, time, place, an overweight
 * figure held as text, and four proof strings, along with two int keys. Every String getter turns
 * null into an empty string, and the int keys read as 0 until they are set. No method derives one
 * field from another.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class OtherInfo {
    private String illegalAct;
    private String processState;
    /**
     * Primitive ints, so an unset case id or park id reads as 0 rather than null; callers cannot
     * tell an unset key from a real 0.
     */
    private int caseId;
    private int parkId;
    private String carNumber;
    private String result;
    private String caseOccurTime;
    private String caseOccuraddr;
    /**
     * Held as text, unlike the double overweight in NotSceneIllegalBean, so it is returned exactly
     * as set, with no numeric check.
     */
    private String overWeight;
    private String punishmentProve;
    private String punishmentProve1;
    private String punishmentProve2;
    private String punishmentProve3;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getIllegalAct() {
        return illegalAct==null?"":illegalAct;
    }

    public void setIllegalAct(String illegalAct) {
        this.illegalAct = illegalAct;
    }

    public String getProcessState() {
        return processState==null?"":processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public String getCarNumber() {
        return carNumber==null?"":carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getResult() {
        return result==null?"":result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCaseOccurTime() {
        return caseOccurTime==null?"":caseOccurTime;
    }

    public void setCaseOccurTime(String caseOccurTime) {
        this.caseOccurTime = caseOccurTime;
    }

    public String getCaseOccuraddr() {
        return caseOccuraddr==null?"":caseOccuraddr;
    }

    public void setCaseOccuraddr(String caseOccuraddr) {
        this.caseOccuraddr = caseOccuraddr;
    }

    public String getOverWeight() {
        return overWeight==null?"":overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    /**
     * All four proof getters follow the same rule: a null value reads as an empty string and any
     * other value is returned as stored.
     */
    public String getPunishmentProve() {
        return punishmentProve==null?"":punishmentProve;
    }

    public void setPunishmentProve(String punishmentProve) {
        this.punishmentProve = punishmentProve;
    }

    public String getPunishmentProve1() {
        return punishmentProve1==null?"":punishmentProve1;
    }

    public void setPunishmentProve1(String punishmentProve1) {
        this.punishmentProve1 = punishmentProve1;
    }

    public String getPunishmentProve2() {
        return punishmentProve2==null?"":punishmentProve2;
    }

    public void setPunishmentProve2(String punishmentProve2) {
        this.punishmentProve2 = punishmentProve2;
    }

    public String getPunishmentProve3() {
        return punishmentProve3==null?"":punishmentProve3;
    }

    public void setPunishmentProve3(String punishmentProve3) {
        this.punishmentProve3 = punishmentProve3;
    }
}
