/*
 * Carries the details of one case record for a resident vehicle under the personal center, as
 * plain fields with getters and setters. Unlike the other beans here, its getters return fields
 * exactly as stored, so any field never set comes back null and callers must check for it. Coded
 * values such as overweight, status and endType stay as the strings received, and nothing here
 * converts or validates them.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

//个人中心--常驻车辆查询--车辆详情信息bean
public class CarDetailsBean implements Serializable {

    private String overweight;//是否为超限车，0:不是/1：是
    private String nodeid;//案件当前流程节点id
    private String driverName;//驾驶员姓名
    /**
     * Kept as already-formatted text in the noted pattern; nothing here parses it, so a value in
     * another pattern is stored unchanged.
     */
    private String occrTime;//行为发生时间，格式为：yyyy年MM月dd日 HH:mm
    private String caseid;//案件表key
    private String caseNumber;//案件编号
    private String occrAddr;//案发地点
    private String status;//案件当前节点状态，0:在办/1:完成
    /**
     * A page size kept as a String even though it is a count, so callers converting it must handle
     * null or non-numeric text.
     */
    private String pageSize;//页面记录条数
    private String recordid;//记录表的唯一标识
    private String carNumber;//车牌号
    private String occrDescribe;//行为描述
    private String endType;//流程结束类型，(1、缴罚款结案/2、强制执行/3、免予处罚/4、不予处罚/5、缴纳履行/6、暂扣车辆处置
    /**
     * A primitive double, so it reads 0.0 rather than null when never set, and an unset value
     * cannot be told apart from a real 0.0.
     */
    private double overrate;   //超限吨位

    public double getOverrate() {
        return overrate;
    }

    public void setOverrate(double overrate) {
        this.overrate = overrate;
    }

    public String getEndType() {
        return endType;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getOccrDescribe() {
        return occrDescribe;
    }

    public void setOccrDescribe(String occrDescribe) {
        this.occrDescribe = occrDescribe;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getOccrAddr() {
        return occrAddr;
    }

    public void setOccrAddr(String occrAddr) {
        this.occrAddr = occrAddr;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseid() {
        return caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public String getOccrTime() {
        return occrTime;
    }

    public void setOccrTime(String occrTime) {
        this.occrTime = occrTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getNodeid() {
        return nodeid;
    }

    public void setNodeid(String nodeid) {
        this.nodeid = nodeid;
    }

    public String getOverweight() {
        return overweight;
    }

    public void setOverweight(String overweight) {
        this.overweight = overweight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
