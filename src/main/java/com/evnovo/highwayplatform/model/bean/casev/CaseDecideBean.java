/*
 * Holds the data of a case decision as String properties and does nothing beyond storing them.
 * Each getter returns an empty string in place of null, so code that reads this bean never
 * receives null. The same mapping means a caller cannot tell an unset field apart from one set to
 * "".
 */
package com.evnovo.highwayplatform.model.bean.casev;

public class CaseDecideBean {

    private String uploadWeight;
    private String caseId;
    private String address;
    private String notifyTime;
    /**
     * unit1 and unit2 are independent Strings; nothing here links one to the other.
     */
    private String unit1;
    private String bankName;
    private String unit2;
    private String court;
    private String content;
    /**
     * caseMoney and uploadWeight are Strings, so no numeric format or range is enforced; any text
     * that is set is returned unchanged.
     */
    private String caseMoney;
    private String notifyName;
    private String decideTime;
    /**
     * isUpload is a String rather than a boolean or int, so callers must compare its text; when it
     * is unset, getIsUpload returns "".
     */
    private String isUpload;
    private String nodeId;
    private String account;

    public String getUploadWeight() {
        return uploadWeight == null ? "" : uploadWeight;
    }

    public void setUploadWeight(String uploadWeight) {
        this.uploadWeight = uploadWeight;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNotifyTime() {
        return notifyTime == null ? "" : notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public String getUnit1() {
        return unit1 == null ? "" : unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUnit2() {
        return unit2 == null ? "" : unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public String getCourt() {
        return court == null ? "" : court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCaseMoney() {
        return caseMoney == null ? "" : caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getNotifyName() {
        return notifyName == null ? "" : notifyName;
    }

    public void setNotifyName(String notifyName) {
        this.notifyName = notifyName;
    }

    public String getDecideTime() {
        return decideTime == null ? "" : decideTime;
    }

    public void setDecideTime(String decideTime) {
        this.decideTime = decideTime;
    }

    public String getIsUpload() {
        return isUpload == null ? "" : isUpload;
    }

    public void setIsUpload(String isUpload) {
        this.isUpload = isUpload;
    }

    public String getNodeId() {
        return nodeId == null ? "" : nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Returns "" for an unset account; calling setAccount(null) after a value was stored likewise
     * makes this return "".
     */
    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
