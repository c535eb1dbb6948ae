/*
 * Bundles the fields of an intercept check result as a bean with no explicit constructor, so every
 * field starts null or zero and is filled through setters. Each String getter maps null to an
 * empty string, so a caller reading a half-filled instance sees empty text rather than null.
 */
package com.evnovo.highwayplatform.model.request.link;

// 联动协查 - 拦截核查结果实体
public class InterceptSubmitModel {
    private String recordCode;// 布控编号
    private String id;// 联动协查登记信息主键
    private String interceptResult;// 核查结果说明
    private String assistName;// 协同站人员姓名
    private String unloadGoods;// 卸载物品信息
    /**
     * The plate and operator fields carry no notes; optTime and optPhoto are plain strings, so
     * their format is whatever the caller sets.
     */
    private String carNo;
    private String carNoColor;
    private String optName;
    private String optTime;
    private String optPlace;
    private String optPhoto;
    /**
     * As an int, status is 0 until setStatus is called, and getStatus returns it unchanged with no
     * mapping.
     */
    private int status;// 核查结论

    public String getAssistName() {
        return assistName == null ? "" : assistName;
    }

    public void setAssistName(String assistName) {
        this.assistName = assistName;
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

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptResult() {
        return interceptResult == null ? "" : interceptResult;
    }

    public void setInterceptResult(String interceptResult) {
        this.interceptResult = interceptResult;
    }

    public String getOptName() {
        return optName == null ? "" : optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public String getOptPhoto() {
        return optPhoto == null ? "" : optPhoto;
    }

    public void setOptPhoto(String optPhoto) {
        this.optPhoto = optPhoto;
    }

    public String getOptPlace() {
        return optPlace == null ? "" : optPlace;
    }

    public void setOptPlace(String optPlace) {
        this.optPlace = optPlace;
    }

    public String getOptTime() {
        return optTime == null ? "" : optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // No range check is made, so any int is accepted as the conclusion.
        this.status = status;
    }

    public String getUnloadGoods() {
        return unloadGoods == null ? "" : unloadGoods;
    }

    public void setUnloadGoods(String unloadGoods) {
        this.unloadGoods = unloadGoods;
    }
}
