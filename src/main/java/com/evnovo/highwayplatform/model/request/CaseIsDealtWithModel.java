/*
 * Holds the filter and paging values of a case query as mutable fields, each read and written
 * through a plain getter and setter pair with no checks and no links between fields. Every String
 * getter turns a null field into an empty string, so code reading the model never gets null for a
 * text filter. The three int fields (caseEntryType, page, rows) read as 0 until set. Setters store
 * exactly what they are given, including null; the swap to an empty string happens only when the
 * value is read.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseIsDealtWithModel {

    /**
     * Every String field starts as null, and its getter returns an empty string in that case. A
     * filter that was never set therefore reads the same as one explicitly set to an empty string.
     */
    private String account;
    private String queryParam;
    private String startTime;
    private String endTime;
    private String powerId;
    private String closeStart;
    private String closeEnd;
    private String stationCode;
    private String nodeId;
    private String caseNumber;
    private String partyInfo;
    /**
     * startWeight and endWeight are kept as text, not numbers, so nothing here parses or
     * range-checks them. A value such as "abc" is stored and returned unchanged.
     */
    private String startWeight;
    private String endWeight;
    private String axis;
    private String driverInfo;
    /**
     * caseEntryType, page and rows are primitives, so an unset value reads as 0 and a caller
     * cannot tell a missing value from an explicit 0.
     */
    private int caseEntryType;
    private String deptId;
    private String carNumber;
    private int page;
    private int rows;

    /**
     * Example: after setAccount(null), getAccount() returns an empty string, not null. Calls such
     * as isEmpty() on the result then need no null check.
     */
    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getQueryParam() {
        return queryParam == null ? "" : queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getCloseStart() {
        return closeStart == null ? "" : closeStart;
    }

    public void setCloseStart(String closeStart) {
        this.closeStart = closeStart;
    }

    public String getCloseEnd() {
        return closeEnd == null ? "" : closeEnd;
    }

    public void setCloseEnd(String closeEnd) {
        this.closeEnd = closeEnd;
    }

    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getNodeId() {
        return nodeId == null ? "" : nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getPartyInfo() {
        return partyInfo == null ? "" : partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getStartWeight() {
        return startWeight == null ? "" : startWeight;
    }

    public void setStartWeight(String startWeight) {
        this.startWeight = startWeight;
    }

    public String getEndWeight() {
        return endWeight == null ? "" : endWeight;
    }

    public void setEndWeight(String endWeight) {
        this.endWeight = endWeight;
    }

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getDriverInfo() {
        return driverInfo == null ? "" : driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * No bound is enforced on paging: setPage(-1) or setRows(0) is stored as is, so any range
     * check is up to the caller.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
