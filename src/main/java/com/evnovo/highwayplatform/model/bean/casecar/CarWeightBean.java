/*
 * Holds one weighing record. It has the same sno, carNo and parkingTimes fields as the other case
 * beans, plus a weighing count, a business id, a material code and name, who took the gross
 * reading and when, five numeric weight values, four annex fields and update stamps. String fields
 * go through the same null-to-"" getters used across the package, while the weight values are
 * primitive doubles returned as stored. Nothing here computes one value from another.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

public class CarWeightBean  {

    private String sno;
    private String carNo;
    private String parkingTimes;

    /**
     * weightTimes is text and is kept apart from parkingTimes; neither is checked against the
     * other.
     */
    private String weightTimes;
    private String bizId;
    private String materialCode;
    private String materialName;
    private String grossWorker;
    private String grossTime;
    /**
     * Because they are primitives, the five doubles start at 0.0 and cannot be null. A weight that
     * was never set reads as 0.0 and looks the same as a real zero reading.
     */
    private double gross;
    private double tare;
    private double limitWeight;
    /**
     * overWeight and overWeightRate are stored as set, not derived. For example, calling
     * setGross(55.0) leaves both at whatever they held before (0.0 on a new bean), so a caller
     * that changes gross, tare or limitWeight must set them again itself.
     */
    private double overWeight;
    private double overWeightRate;
    /**
     * The four annex fields are free text with no format enforced.
     */
    private String annex;
    private String annex2;
    private String annex3;
    private String annex4;
    private String updateDate;
    private String updateUser;

    public String getSno() {
        return null == sno ? "" : sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getCarNo() {
        return null == carNo ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getParkingTimes() {
        return null == parkingTimes ? "" : parkingTimes;
    }

    public void setParkingTimes(String parkingTimes) {
        this.parkingTimes = parkingTimes;
    }

    public String getWeightTimes() {
        return null == weightTimes ? "" : weightTimes;
    }

    public void setWeightTimes(String weightTimes) {
        this.weightTimes = weightTimes;
    }

    public String getBizId() {
        return null == bizId ? "" : bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getMaterialCode() {
        return null == materialCode ? "" : materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return null == materialName ? "" : materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getGrossWorker() {
        return null == grossWorker ? "" : grossWorker;
    }

    public void setGrossWorker(String grossWorker) {
        this.grossWorker = grossWorker;
    }

    public String getGrossTime() {
        return null == grossTime ? "" : grossTime;
    }

    public void setGrossTime(String grossTime) {
        this.grossTime = grossTime;
    }

    /**
     * Returns the raw double with no null substitution, unlike the String getters.
     */
    public double getGross() {
        return gross;
    }

    public void setGross(double gross) {
        this.gross = gross;
    }

    public double getTare() {
        return tare;
    }

    public void setTare(double tare) {
        this.tare = tare;
    }

    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }

    public double getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(double overWeight) {
        this.overWeight = overWeight;
    }

    public double getOverWeightRate() {
        return overWeightRate;
    }

    public void setOverWeightRate(double overWeightRate) {
        this.overWeightRate = overWeightRate;
    }

    public String getAnnex() {
        return null == annex ? "" : annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public String getAnnex2() {
        return null == annex2 ? "" : annex2;
    }

    public void setAnnex2(String annex2) {
        this.annex2 = annex2;
    }

    public String getAnnex3() {
        return null == annex3 ? "" : annex3;
    }

    public void setAnnex3(String annex3) {
        this.annex3 = annex3;
    }

    public String getAnnex4() {
        return null == annex4 ? "" : annex4;
    }

    public void setAnnex4(String annex4) {
        this.annex4 = annex4;
    }

    public String getUpdateDate() {
        return null == updateDate ? "" : updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUser() {
        return null == updateUser ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }


}
