/*
 * Carries one violation or fine record for a car: plate, violation code, type, time and remarks,
 * two extra fields, a result and status, print and update stamps, and the details recorded when a
 * deduction removes the record. Every String getter returns an empty string for null, while the
 * one numeric field, delCutMoney, is a double read back as stored and 0.0 until set. Unlike
 * CaseCarItemBean, it does not implement Serializable.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

public class YunZhengFineBean {
    //序号
    private String sno;
    //车牌号
    private String carNo;
    //停放时间
    private String parkingTimes;
    //违章代码
    private String breakSno;
    /**
     * Violation type as free text next to the code in breakSno; nothing here ties the two
     * together.
     */
    private String breakType;
    //违章时间
    private String breakDate;
    /**
     * Remarks for the violation; like every String field here it reads back as empty when unset.
     */
    private String breakMarks;
    //附加字段1
    private String annex1;
    //附加字段2
    private String annex2;
    //签选返回结果
    private String result;
    /**
     * Status as raw text; no allowed values are enforced, and an unset status reads as an empty
     * string.
     */
    private String status;
    //打印日期
    private String printDate;

    //更新日期
    private String updateDate;
    //更新人
    private String updateUser;

    //扣款时删除数据操作人
    private String delUpdUser;
    //扣款时删除数据操作时间
    private String delUpdDate;
    //扣款时删除数据部门id
    private String delDeptCode;
    //扣款时扣分
    private String delCutScore;
    //扣款时扣款金额
    private double delCutMoney;

    /**
     * Unlike the int sequence number in CaseCarItemBean, this one is a String, so it sorts and
     * compares as text: "10" comes before "9".
     */
    public String getSno() {
        return sno==null?"":sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Here the parking value is text, whereas CaseCarItemBean keeps parkingTimes as a long, so
     * copying between them needs an explicit conversion, and an unset value arrives as an empty
     * string that will not parse.
     */
    public String getParkingTimes() {
        return parkingTimes==null?"":parkingTimes;
    }

    public void setParkingTimes(String parkingTimes) {
        this.parkingTimes = parkingTimes;
    }

    public String getBreakSno() {
        return breakSno==null?"":breakSno;
    }

    public void setBreakSno(String breakSno) {
        this.breakSno = breakSno;
    }

    public String getBreakType() {
        return breakType==null?"":breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }

    public String getBreakDate() {
        return breakDate==null?"":breakDate;
    }

    public void setBreakDate(String breakDate) {
        this.breakDate = breakDate;
    }

    public String getBreakMarks() {
        return breakMarks==null?"":breakMarks;
    }

    public void setBreakMarks(String breakMarks) {
        this.breakMarks = breakMarks;
    }

    public String getAnnex1() {
        return annex1==null?"":annex1;
    }

    public void setAnnex1(String annex1) {
        this.annex1 = annex1;
    }

    public String getAnnex2() {
        return annex2==null?"":annex2;
    }

    public void setAnnex2(String annex2) {
        this.annex2 = annex2;
    }

    public String getResult() {
        return result==null?"":result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrintDate() {
        return printDate==null?"":printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getUpdateDate() {
        return updateDate==null?"":updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUser() {
        return updateUser==null?"":updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDelUpdUser() {
        return delUpdUser==null?"":delUpdUser;
    }

    public void setDelUpdUser(String delUpdUser) {
        this.delUpdUser = delUpdUser;
    }

    public String getDelUpdDate() {
        return delUpdDate==null?"":delUpdDate;
    }

    public void setDelUpdDate(String delUpdDate) {
        this.delUpdDate = delUpdDate;
    }

    public String getDelDeptCode() {
        return delDeptCode==null?"":delDeptCode;
    }

    public void setDelDeptCode(String delDeptCode) {
        this.delDeptCode = delDeptCode;
    }

    public String getDelCutScore() {
        return delCutScore==null?"":delCutScore;
    }

    public void setDelCutScore(String delCutScore) {
        this.delCutScore = delCutScore;
    }

    /**
     * As a double, amounts such as 0.1 + 0.2 sum to 0.30000000000000004 rather than 0.3; it is 0.0
     * until set, which cannot be told apart from a zero deduction.
     */
    public double getDelCutMoney() {
        return delCutMoney;
    }

    public void setDelCutMoney(double delCutMoney) {
        this.delCutMoney = delCutMoney;
    }
}
