/*
 * Holds one case row for verification as a serializable object: eleven text fields and one money
 * amount. Each String getter returns "" in place of null, each setter stores its argument
 * unchanged, and fineMoney is a double returned as stored.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

public class CaseVerifyBean implements Serializable{

    private String caseId;
    private String occrTime;
    private String partyName;
    private String carNumber;
    /**
     * Primitive double, so an unset fine reads 0.0 and cannot be told apart from a fine explicitly
     * set to zero; unlike the text fields, it has no "" fallback.
     */
    private double fineMoney;
    private String powerName;
    private String caseNumber;
    private String nodeid;
    private String dcr1;
    private String dcr2;
    private String clr1;
    private String clr2;

    public String getCaseId() {
        if (caseId==null)return "";
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getOccrTime() {
        if (occrTime==null)return "";
        return occrTime;
    }

    public void setOccrTime(String occrTime) {
        this.occrTime = occrTime;
    }

    public String getPowerName() {
        if (powerName==null)return "";
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public String getPartyName() {
        if (partyName==null)return "";

        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getCarNumber() {
        if (carNumber==null)return "";
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public double getFineMoney() {
        return fineMoney;
    }

    public void setFineMoney(double fineMoney) {
        this.fineMoney = fineMoney;
    }

    public String getCaseNumber() {
        if (caseNumber==null)return "";
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }
    /**
     * Unlike the nodeid getter in CaseVerifySugBean.FdsCaseBean, this one turns null into "", so
     * code moving a node id between the two must handle both.
     */
    public String getNodeid() {
        if (nodeid==null)return "";
        return nodeid;
    }

    public void setNodeid(String nodeid) {
        this.nodeid = nodeid;
    }

    /**
     * dcr1, dcr2, clr1 and clr2 are four independent text fields with the same null-to-"" read
     * rule; setting one never changes another.
     */
    public String getDcr1() {
        if (dcr1==null)return "";
        return dcr1;
    }

    public void setDcr1(String dcr1) {
        this.dcr1 = dcr1;
    }

    public String getDcr2() {
        if (dcr2==null)return "";
        return dcr2;
    }

    public void setDcr2(String dcr2) {
        this.dcr2 = dcr2;
    }

    public String getClr1() {
        if (clr1==null)return "";
        return clr1;
    }

    public void setClr1(String clr1) {
        this.clr1 = clr1;
    }

    public String getClr2() {
        if (clr2==null)return "";
        return clr2;
    }

    public void setClr2(String clr2) {
        this.clr2 = clr2;
    }
}
