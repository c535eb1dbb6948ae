/*
 * Describes one controlled car in a control task list: plate and colour, car type, the control
 * record it belongs to, warning time, axle count, overrun rate, photo, interception status and two
 * flags. Because it implements Serializable, it can be written with Java serialization, for
 * example into a Bundle extra. Every String getter returns an empty string for null.
 */
package com.evnovo.highwayplatform.model.bean.control;

import java.io.Serializable;

/** Controlled car of my control tasks (interceptStatus 0 open, 1 intercepted, 2 failed). */
public class InspectionItemBean implements Serializable {
    /**
     * id and interceptCarId are separate values; build in InspectionCarInFo fills only
     * interceptCarId, so items made there have an empty getId.
     */
    private String id;
    private String interceptCarId;
    private String carNo;
    private String carNoColor;
    private int carType;
    private String controlCode;
    private String controlName;
    private String warningTime;
    /**
     * Axle count as an int, 0 when not supplied.
     */
    private int axis;
    /**
     * overrunRate and punishRange are primitive doubles, so an absent value reads 0.0 and cannot
     * be told apart from zero.
     */
    private double overrunRate;
    private String photo;
    /**
     * Starts at 0, the open status, so a bean created without a status reads as not yet
     * intercepted.
     */
    private int interceptStatus;
    private boolean pushMsg;
    private boolean clickedInterceptFail;
    private double punishRange;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptCarId() {
        return interceptCarId == null ? "" : interceptCarId;
    }

    public void setInterceptCarId(String interceptCarId) {
        this.interceptCarId = interceptCarId;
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

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getControlCode() {
        return controlCode == null ? "" : controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public String getControlName() {
        return controlName == null ? "" : controlName;
    }

    public void setControlName(String controlName) {
        this.controlName = controlName;
    }

    public String getWarningTime() {
        return warningTime == null ? "" : warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(int interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public boolean isPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(boolean pushMsg) {
        this.pushMsg = pushMsg;
    }

    public boolean isClickedInterceptFail() {
        return clickedInterceptFail;
    }

    public void setClickedInterceptFail(boolean clickedInterceptFail) {
        this.clickedInterceptFail = clickedInterceptFail;
    }

    public double getPunishRange() {
        return punishRange;
    }

    public void setPunishRange(double punishRange) {
        this.punishRange = punishRange;
    }
}
