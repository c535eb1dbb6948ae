/*
 * Carries the arguments of an intercept request as a mutable bean: a seven-argument constructor
 * fills every field at once, and each field then has its own getter and setter.
 */
package com.evnovo.highwayplatform.model.request.control;

// 申请拦截入参
public class ApplyInterceptModel {
    private String carNo;
    private String carNoColor;
    private String controlCode;
    private String receiveAccount;
    private String receiveName;
    /**
     * The only primitive field; it is set solely through the constructor or setInterceptStatus and
     * has no empty-text fallback like the String fields.
     */
    private int interceptStatus;
    private String id;

    /**
     * Arguments are stored as given, null included; a null only turns into an empty string when it
     * is read back through its getter.
     */
    public ApplyInterceptModel(String carNo, String carNoColor, String controlCode, String receiveAccount, String receiveName, int interceptStatus, String id) {
        this.carNo = carNo;
        this.carNoColor = carNoColor;
        this.controlCode = controlCode;
        this.receiveAccount = receiveAccount;
        this.receiveName = receiveName;
        this.interceptStatus = interceptStatus;
        this.id = id;
    }

    public String getCarNo() {
        // Each String getter returns an empty string in place of null, so callers can concatenate
        // or compare values without null checks, but cannot tell an unset field from one set to
        // empty.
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

    public String getControlCode() {
        return controlCode == null ? "" : controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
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

    public int getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(int interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
