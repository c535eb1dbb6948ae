/*
 * Carries one fine record as String fields with getters and setters: car identifiers, a result and
 * a status, a print number with its date and user, a department code with score and money amounts,
 * update stamps, a second set of update stamps with the del prefix, and two annex fields. Each
 * getter returns "" in place of null, and each setter stores its argument unchanged. The bean
 * therefore never holds a computed value and never returns null.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

public class CarFineBean {

    private String sno;
    private String carNo;
    private String parkingTimes;
    private String result;
    private String status;
    /**
     * The print fields are independent of each other: setting printSn does not fill printDate or
     * printUser.
     */
    private String printSn;
    private String printDate;
    private String printUser;
    private String delDeptCode;
    /**
     * Score and money are held as text, not numbers. The bean neither parses nor checks them, so
     * summing or comparing them needs a conversion by the caller, and "" comes back when they are
     * unset.
     */
    private String delCutScore;
    private String delCutMoney;
    /**
     * The updateUser/updateDate pair and the delUpdUser/delUpdDate pair are set independently; no
     * setter writes one pair when the other changes.
     */
    private String updateUser;
    private String updateDate;
    private String delUpdUser;
    private String delUpdDate;
    private String annex1;
    private String annex2;

    /**
     * Like every getter here, this maps null to "", so a missing sno reads as an empty string
     * instead of raising a NullPointerException when it is used later.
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

    public String getResult() {
        return null == result ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrintSn() {
        return null == printSn ? "" : printSn;
    }

    public void setPrintSn(String printSn) {
        this.printSn = printSn;
    }

    public String getPrintDate() {
        return null == printDate ? "" : printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getPrintUser() {
        return null == printUser ? "" : printUser;
    }

    public void setPrintUser(String printUser) {
        this.printUser = printUser;
    }

    public String getDelDeptCode() {
        return null == delDeptCode ? "" : delDeptCode;
    }

    public void setDelDeptCode(String delDeptCode) {
        this.delDeptCode = delDeptCode;
    }

    public String getDelCutScore() {
        return null == delCutScore ? "" : delCutScore;
    }

    public void setDelCutScore(String delCutScore) {
        this.delCutScore = delCutScore;
    }

    public String getDelCutMoney() {
        return null == delCutMoney ? "" : delCutMoney;
    }

    public void setDelCutMoney(String delCutMoney) {
        this.delCutMoney = delCutMoney;
    }

    public String getUpdateUser() {
        return null == updateUser ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateDate() {
        return null == updateDate ? "" : updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDelUpdUser() {
        return null == delUpdUser ? "" : delUpdUser;
    }

    public void setDelUpdUser(String delUpdUser) {
        this.delUpdUser = delUpdUser;
    }

    public String getDelUpdDate() {
        return null == delUpdDate ? "" : delUpdDate;
    }

    public void setDelUpdDate(String delUpdDate) {
        this.delUpdDate = delUpdDate;
    }

    public String getAnnex1() {
        return null == annex1 ? "" : annex1;
    }

    public void setAnnex1(String annex1) {
        this.annex1 = annex1;
    }

    public String getAnnex2() {
        return null == annex2 ? "" : annex2;
    }

    public void setAnnex2(String annex2) {
        this.annex2 = annex2;
    }
}
