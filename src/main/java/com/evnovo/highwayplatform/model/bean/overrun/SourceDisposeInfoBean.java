/*
 * Stores one record of text fields plus an integer dealMethod, filled by setters and read by
 * getters with no other logic. Every String getter maps a null field to an empty string, so
 * readers can call string methods on the result without a null check. dealMethod has no such
 * mapping and reads as 0 until it is set.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

public class SourceDisposeInfoBean {

    private String id;
    private String recordCode;
    private String dispositionCode;
    /**
     * Primitive int, so an unset value cannot be told apart from an explicit 0.
     */
    private int dealMethod;
    private String dealTime;
    private String deptName;
    private String lawPeople;
    private String dealPeople;
    /**
     * Kept as text rather than a number, so any arithmetic needs the caller to parse it. An unset
     * value comes back as an empty string, which would fail parsing.
     */
    private String punishMoney;
    private String attach1;
    private String attach2;
    private String attach3;
    private String createTime;


    /**
     * Because of the empty-string fallback, getId cannot tell a caller whether the id was never
     * set or was set to an empty string; the same holds for every String getter here.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getDispositionCode() {
        return dispositionCode == null ? "" : dispositionCode;
    }

    public void setDispositionCode(String dispositionCode) {
        this.dispositionCode = dispositionCode;
    }

    public int getDealMethod() {
        return dealMethod;
    }

    public void setDealMethod(int dealMethod) {
        this.dealMethod = dealMethod;
    }

    public String getDealTime() {
        return dealTime == null ? "" : dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLawPeople() {
        return lawPeople == null ? "" : lawPeople;
    }

    public void setLawPeople(String lawPeople) {
        this.lawPeople = lawPeople;
    }

    public String getDealPeople() {
        return dealPeople == null ? "" : dealPeople;
    }

    public void setDealPeople(String dealPeople) {
        this.dealPeople = dealPeople;
    }

    public String getPunishMoney() {
        return punishMoney == null ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getAttach1() {
        return attach1 == null ? "" : attach1;
    }

    public void setAttach1(String attach1) {
        this.attach1 = attach1;
    }

    public String getAttach2() {
        return attach2 == null ? "" : attach2;
    }

    public void setAttach2(String attach2) {
        this.attach2 = attach2;
    }

    public String getAttach3() {
        return attach3 == null ? "" : attach3;
    }

    public void setAttach3(String attach3) {
        this.attach3 = attach3;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
