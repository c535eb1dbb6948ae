/*
 * Holds one row of a parked-car list: car, driver and cargo details, entry and exit times with
 * their operators, charge details, and four date bounds for entry and exit searches. Every String
 * getter turns a null field into an empty string, while the int and long getters return the stored
 * number, which is 0 until set. Setters store their argument unchanged, including null, so the
 * null-to-empty rule applies only on read. Dates and the charge amount are kept as text, and
 * nothing here parses or checks them.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

import java.io.Serializable;

/**车辆分页列表
 */
public class CaseCarItemBean implements Serializable {
    //停车编号
    private String parkingNo;
    //序号
    private int sno;
    //车牌号
    private String carNo;
    //停放次数
    private long parkingTimes;
    //司机姓名
    private String driverName;
    //联系方式
    private String telNo;
    //所属单位
    private String customerCode;
    //货物名称
    private String materialName;
    //停车备注
    private String remarks;
    //停车入场时间
    private String parkingInDate;
    //入场操作员
    private String parkingInOperator;
    //停车出场时间
    private String parkingOutDate;
    //出场操作员
    private String parkingOutOperator;
    //停车状态  (US：未出场；S：出场)
    private String parkingStatus;
    //免费时长（天）
    private long parkingDays;
    //收费金额（元）
    private String chargePrice;
    //收费状态  (US：未收费；S：收费)
    private String chargeStatus;
    //收费时间
    private String chargeDate;
    //收费操作员
    private String chargeOperator;
    //出场小票打印时间
    private String parkingOutPrintDate;




    //入场查询开始时间
    private String parkingInDateLeft;
    //入场查询开结束时间
    private String parkingInDateRight;
    //出场查询开始时间
    private String parkingOutDateLeft;
    //出场查询开结束时间
    private String parkingOutDateRight;

    /**
     * An instance never given a number reports 0, the int default, so an unset number cannot be
     * told apart from an explicit 0.
     */
    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    /**
     * Like every String getter in this class, this yields "" in place of null, so readers can
     * concatenate or compare without a null check; the field itself still holds null.
     */
    public String getParkingNo() {
        return parkingNo==null?"":parkingNo;
    }

    public void setParkingNo(String parkingNo) {
        this.parkingNo = parkingNo;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Kept as a long, so counts beyond the int range fit; it is 0 until setParkingTimes is called.
     */
    public long getParkingTimes() {
        return parkingTimes;
    }

    public void setParkingTimes(long parkingTimes) {
        this.parkingTimes = parkingTimes;
    }

    public String getDriverName() {
        return driverName==null?"":driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTelNo() {
        return telNo==null?"":telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getCustomerCode() {
        return customerCode==null?"":customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMaterialName() {
        return materialName==null?"":materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getRemarks() {
        return remarks==null?"":remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getParkingInDate() {
        return parkingInDate==null?"":parkingInDate;
    }

    public void setParkingInDate(String parkingInDate) {
        this.parkingInDate = parkingInDate;
    }

    public String getParkingInOperator() {
        return parkingInOperator==null?"":parkingInOperator;
    }

    public void setParkingInOperator(String parkingInOperator) {
        this.parkingInOperator = parkingInOperator;
    }

    /**
     * With no exit time set this returns an empty string, so a caller testing whether a car is
     * still inside must check for empty text, not null.
     */
    public String getParkingOutDate() {
        return parkingOutDate==null?"":parkingOutDate;
    }

    public void setParkingOutDate(String parkingOutDate) {
        this.parkingOutDate = parkingOutDate;
    }

    public String getParkingOutOperator() {
        return parkingOutOperator==null?"":parkingOutOperator;
    }

    public void setParkingOutOperator(String parkingOutOperator) {
        this.parkingOutOperator = parkingOutOperator;
    }

    /**
     * Returns the raw text without checking it against the codes listed on the field; an unset
     * status reads as empty, which matches neither code.
     */
    public String getParkingStatus() {
        return parkingStatus==null?"":parkingStatus;
    }

    public void setParkingStatus(String parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public long getParkingDays() {
        return parkingDays;
    }

    public void setParkingDays(long parkingDays) {
        this.parkingDays = parkingDays;
    }

    /**
     * The amount is text, so callers summing charges must parse it themselves, and an unset amount
     * arrives as an empty string that will not parse as a number.
     */
    public String getChargePrice() {
        return chargePrice==null?"":chargePrice;
    }

    public void setChargePrice(String chargePrice) {
        this.chargePrice = chargePrice;
    }

    public String getChargeStatus() {
        return chargeStatus==null?"":chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getChargeDate() {
        return chargeDate==null?"":chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public String getChargeOperator() {
        return chargeOperator==null?"":chargeOperator;
    }

    public void setChargeOperator(String chargeOperator) {
        this.chargeOperator = chargeOperator;
    }

    public String getParkingOutPrintDate() {
        return parkingOutPrintDate==null?"":parkingOutPrintDate;
    }

    public void setParkingOutPrintDate(String parkingOutPrintDate) {
        this.parkingOutPrintDate = parkingOutPrintDate;
    }

    /**
     * The four search bounds starting here sit beside the row data in the same object, so one
     * instance can carry both a record and search limits; each reads as empty when unset, so a
     * caller must treat empty text, not null, as a missing bound.
     */
    public String getParkingInDateLeft() {
        return parkingInDateLeft==null?"":parkingInDateLeft;
    }

    public void setParkingInDateLeft(String parkingInDateLeft) {
        this.parkingInDateLeft = parkingInDateLeft;
    }

    public String getParkingInDateRight() {
        return parkingInDateRight==null?"":parkingInDateRight;
    }

    public void setParkingInDateRight(String parkingInDateRight) {
        this.parkingInDateRight = parkingInDateRight;
    }

    public String getParkingOutDateLeft() {
        return parkingOutDateLeft==null?"":parkingOutDateLeft;
    }

    public void setParkingOutDateLeft(String parkingOutDateLeft) {
        this.parkingOutDateLeft = parkingOutDateLeft;
    }

    public String getParkingOutDateRight() {
        return parkingOutDateRight==null?"":parkingOutDateRight;
    }

    /**
     * Stores the value as given; it is not compared with parkingOutDateLeft, so a right bound
     * earlier than the left one is kept as is.
     */
    public void setParkingOutDateRight(String parkingOutDateRight) {
        this.parkingOutDateRight = parkingOutDateRight;
    }
}
