/*
 * Carries the details for starting an inspection of one vehicle: plate number and colour, the
 * inspector's account and name, an area code and a status. Values go in through the constructor or
 * the setters. Every String getter returns an empty string instead of null, so callers can use the
 * result without a null check.
 */
package com.evnovo.highwayplatform.model.request;

/**
 * 开始稽查Model
 *
 */
public class InspectionCarModel {
    private String carNo;                   //车牌号
    private String carNoColor;              //车牌颜色
    private String receiveAccount;          //稽查人账号
    private String receiveName;             //稽查人姓名
    private String controlCode;             //区域code
    /**
     * A primitive int, so an instance made by the no-argument constructor reports status 0 until a
     * setter or the full constructor assigns another value.
     */
    private int interceptStatus;         //稽查状态

    /**
     * Leaves every String field null, though their getters still return empty strings.
     */
    public InspectionCarModel() {

    }

    /**
     * Assigns each argument exactly as given, nulls included.
     */
    public InspectionCarModel(String carNo, String carNoColor, String receiveAccount, String receiveName, String controlCode, int interceptStatus) {
        this.carNo = carNo;
        this.carNoColor = carNoColor;
        this.receiveAccount = receiveAccount;
        this.receiveName = receiveName;
        this.controlCode = controlCode;
        this.interceptStatus = interceptStatus;
    }

    public int getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(int interceptStatus) {
        this.interceptStatus = interceptStatus;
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

    public String getControlCode() {
        return controlCode == null ? "" : controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }
}
