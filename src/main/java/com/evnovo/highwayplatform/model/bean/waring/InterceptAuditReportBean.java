/*
 * Carries one intercept audit report: the vehicle and its alarm and dispatch times, the monitoring
 * and intercepting people, the weighing results, the case and intercept details, and a list of
 * assisting people. It is a plain holder with a setter and getter per field and no checks. Getters
 * return raw values, so unset strings and the list come back as null. Unset numbers come back as
 * 0.
 */
package com.evnovo.highwayplatform.model.bean.waring;

import java.util.List;

public class InterceptAuditReportBean {
    private String carNo;
    private int carNoColor;
    private String alarmTime;    //报警时间
    private String sendTime;     //下发时间
    private long monitorPersonId;    //监测人员id
    private String monitorPersonName;    //监测人员姓名
    /**
     * Id and name of the person who carried out the intercept, held separately from the monitoring
     * person above.
     */
    private long interceptPersonId;
    private String interceptPersonName;
    private double totalWeight;    //总重
    private double overrunWeight;    //超限重量
    private double overrunRate;    //超限率
    private String caseNo;    //案件编号
    private String interceptTime;    //拦截时间
    private String interceptLocation;    //拦截地点
    /**
     * Stored as a plain int with no unit conversion. The value is whatever the caller supplies.
     */
    private int timeLength;    //报警开始到拦截完成时长
    private String carHeadPhoto;
    private List<SynergyPersonListBean> synergyPersonList;

    /**
     * Prints only the assisting-person list and leaves every other field out, so a logged report
     * shows nothing about the car or the case. Each list element is printed through its own
     * toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "InterceptAuditReportBean{" +
                "synergyPersonList=" + synergyPersonList +
                '}';
    }

    public String getCarNo() {
        return carNo;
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

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public long getMonitorPersonId() {
        return monitorPersonId;
    }

    public void setMonitorPersonId(long monitorPersonId) {
        this.monitorPersonId = monitorPersonId;
    }

    public String getMonitorPersonName() {
        return monitorPersonName;
    }

    public void setMonitorPersonName(String monitorPersonName) {
        this.monitorPersonName = monitorPersonName;
    }

    public long getInterceptPersonId() {
        return interceptPersonId;
    }

    public void setInterceptPersonId(long interceptPersonId) {
        this.interceptPersonId = interceptPersonId;
    }

    public String getInterceptPersonName() {
        return interceptPersonName;
    }

    public void setInterceptPersonName(String interceptPersonName) {
        this.interceptPersonName = interceptPersonName;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getOverrunWeight() {
        return overrunWeight;
    }

    public void setOverrunWeight(double overrunWeight) {
        this.overrunWeight = overrunWeight;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    /**
     * Takes an int, which Java widens into the double field. A rate set through this method is
     * therefore always a whole number, such as 15 becoming 15.0.
     */
    public void setOverrunRate(int overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getInterceptTime() {
        return interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    public String getInterceptLocation() {
        return interceptLocation;
    }

    public void setInterceptLocation(String interceptLocation) {
        this.interceptLocation = interceptLocation;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public String getCarHeadPhoto() {
        return carHeadPhoto;
    }

    public void setCarHeadPhoto(String carHeadPhoto) {
        this.carHeadPhoto = carHeadPhoto;
    }

    /**
     * Returns the same list reference that was set, not a copy. Adding or removing elements
     * through it changes this report.
     */
    public List<SynergyPersonListBean> getSynergyPersonList() {
        return synergyPersonList;
    }

    public void setSynergyPersonList(List<SynergyPersonListBean> synergyPersonList) {
        this.synergyPersonList = synergyPersonList;
    }
}
