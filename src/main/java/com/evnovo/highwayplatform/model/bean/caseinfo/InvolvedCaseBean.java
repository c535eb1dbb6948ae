/*
 * Holds one case's vehicle, driver, location and timing details as plain text, with a getter and
 * setter for each field. Every getter turns a stored null into an empty string, while each setter
 * keeps whatever it is given, null included, so null exists only inside the object.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

public class InvolvedCaseBean {

    /**
     * 车牌号码
     */
    private String carNumber;

    /**
     * 案件编号
     */
    private String caseNumber;

    /**
     * 案件纬度
     */
    private String latitude;

    /**
     * 案件发生时间
     */
    private String caseOccurTime;

    /**
     * 案件名称
     */
    private String caseName;

    /**
     * 驾驶员姓名
     */
    private String driverName;

    /**
     * 联系电话
     */
    private String tel;

    /**
     * 案件主键
     */
    private String nodeId;

    /**
     * 案件经度
     */
    private String longitude;

    /* 车牌号码 */
    public String getCarNumber() {
        // The field is read once into a local, so the null check and the return act on the same
        // value.
        String carNumber = this.carNumber;
        // A carNumber that was never set, or was set to null, comes back as ""; a caller cannot
        // tell that apart from one set to "" on purpose.
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /* 案件编号 */
    public String getCaseNumber() {
        String caseNumber = this.caseNumber;
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /* 案件纬度 */
    public String getLatitude() {
        // Latitude and longitude are kept as strings with no parsing or range check, so an unset
        // coordinate reads as "" rather than as 0.
        String latitude = this.latitude;
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /* 案件发生时间 */
    public String getCaseOccurTime() {
        // The occur time is plain text with no enforced format, and a missing time reads as "".
        String caseOccurTime = this.caseOccurTime;
        return caseOccurTime == null ? "" : caseOccurTime;
    }

    public void setCaseOccurTime(String caseOccurTime) {
        this.caseOccurTime = caseOccurTime;
    }

    /* 案件名称 */
    public String getCaseName() {
        String caseName = this.caseName;
        return caseName == null ? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    /* 驾驶员姓名 */
    public String getDriverName() {
        String driverName = this.driverName;
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /* 联系电话 */
    public String getTel() {
        String tel = this.tel;
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        // The number is stored unchanged, with no trimming or format check.
        this.tel = tel;
    }

    /* 案件主键 */
    public String getNodeId() {
        String nodeId = this.nodeId;
        return nodeId == null ? "" : nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /* 案件经度 */
    public String getLongitude() {
        String longitude = this.longitude;
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
