/*
 * Holds a plate number and a status, both as Strings; each getter returns "" instead of null.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class MyTaskRecordModel {

    private String carNo;
    private String status;

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
