/*
 * Serializable bag of request parameters: a car number and color, a warning id, a car type, user
 * and intercepting-user ids, an SMS text and a type. String getters return an empty string for
 * null, while the four int fields read 0 when unset, so a missing value and a real 0 look the
 * same.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and stops instances serialized earlier from being read back.
 */
public class JsonParamsBean implements Serializable {
    private String carNo;
    private int    carNoColor;
    private String warningId;
    private int    carType;
    private String userId;
    private String smsContent;
    private String interceptUserId;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getWarningId() {
        return warningId == null ? "" : warningId;
    }

    public void setWarningId(String warningId) {
        this.warningId = warningId;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSmsContent() {
        return smsContent == null ? "" : smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getInterceptUserId() {
        return interceptUserId == null ? "" : interceptUserId;
    }

    public void setInterceptUserId(String interceptUserId) {
        this.interceptUserId = interceptUserId;
    }
}
