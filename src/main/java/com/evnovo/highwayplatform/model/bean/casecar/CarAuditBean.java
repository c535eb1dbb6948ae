/*
 * Holds one audit record as plain String fields with getters and setters: a record number, a car
 * number, a parking-times value, two separate check stages (each with its own user, confirm date
 * and confirm status), an overall status and last-update stamps. No method reads another. Every
 * getter maps a null field to "", so callers never get null back, while setters store whatever
 * they receive, null included.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

public class CarAuditBean {

    /**
     * sno, carNo and parkingTimes open all three beans in this package, in the same order.
     */
    private String sno;
    private String carNo;
    private String parkingTimes;
    /**
     * The stage-one and stage-two fields are parallel sets. Nothing here ties one stage to the
     * other or to totalStatus, which holds only what a caller sets.
     */
    private String checkOneUser;
    /**
     * Dates are kept as text with no format checked, so their ordering and parsing depend on the
     * strings callers supply.
     */
    private String checkOneConfirmDate;
    private String checkOneConfirmStatus;
    private String checkTwoUser;
    private String checkTwoConfirmDate;
    private String checkTwoConfirmStatus;
    private String totalStatus;
    private String updateDate;
    private String updateUser;

    /**
     * Returns "" for null, so a field set to null, a field never set and a field set to "" all
     * read the same.
     */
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

    public String getCheckOneUser() {
        return null == checkOneUser ? "" : checkOneUser;
    }

    public void setCheckOneUser(String checkOneUser) {
        this.checkOneUser = checkOneUser;
    }

    public String getCheckOneConfirmDate() {
        return null == checkOneConfirmDate ? "" : checkOneConfirmDate;
    }

    public void setCheckOneConfirmDate(String checkOneConfirmDate) {
        this.checkOneConfirmDate = checkOneConfirmDate;
    }

    public String getCheckOneConfirmStatus() {
        return null == checkOneConfirmStatus ? "" : checkOneConfirmStatus;
    }

    public void setCheckOneConfirmStatus(String checkOneConfirmStatus) {
        this.checkOneConfirmStatus = checkOneConfirmStatus;
    }

    public String getCheckTwoUser() {
        return null == checkTwoUser ? "" : checkTwoUser;
    }

    public void setCheckTwoUser(String checkTwoUser) {
        this.checkTwoUser = checkTwoUser;
    }

    public String getCheckTwoConfirmDate() {
        return null == checkTwoConfirmDate ? "" : checkTwoConfirmDate;
    }

    public void setCheckTwoConfirmDate(String checkTwoConfirmDate) {
        this.checkTwoConfirmDate = checkTwoConfirmDate;
    }

    public String getCheckTwoConfirmStatus() {
        return null == checkTwoConfirmStatus ? "" : checkTwoConfirmStatus;
    }

    public void setCheckTwoConfirmStatus(String checkTwoConfirmStatus) {
        this.checkTwoConfirmStatus = checkTwoConfirmStatus;
    }

    public String getTotalStatus() {
        return null == totalStatus ? "" : totalStatus;
    }

    public void setTotalStatus(String totalStatus) {
        this.totalStatus = totalStatus;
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
