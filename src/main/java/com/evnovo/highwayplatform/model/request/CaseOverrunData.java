/*
 * Holds route, goods and weight figures for one case. It has five String fields whose getters
 * return an empty string in place of null, and four double fields that read as 0.0 until set. All
 * values are stored independently with no checks.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseOverrunData {

    private String caseId;
    private String startAddr;
    private String endAddr;
    private String goods;
    private String loadAddress;
    /**
     * tweight, oweight, limitWeight and rate are separate stored numbers. Nothing here computes
     * rate from the weights or keeps them consistent, so changing one weight leaves rate as it
     * was.
     */
    private double tweight;
    private double oweight;
    private double limitWeight;
    private double rate;

    /**
     * An unset caseId reads as an empty string, so tell a missing id apart with isEmpty(), not a
     * null test.
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getStartAddr() {
        return startAddr == null ? "" : startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr == null ? "" : endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getGoods() {
        return goods == null ? "" : goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getLoadAddress() {
        return loadAddress == null ? "" : loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public double getTweight() {
        return tweight;
    }

    public void setTweight(double tweight) {
        this.tweight = tweight;
    }

    public double getOweight() {
        return oweight;
    }

    public void setOweight(double oweight) {
        this.oweight = oweight;
    }

    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
