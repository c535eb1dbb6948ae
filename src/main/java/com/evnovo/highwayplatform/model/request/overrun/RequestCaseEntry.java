/*
 * Collects the fields of a case-handling registration as a setter-filled bean: twelve fields,
 * eleven Strings and one int, each with a getter and setter and only the implicit constructor.
 * String getters return an empty string for null, so serialising or displaying an unfilled entry
 * yields empty text.
 */
package com.evnovo.highwayplatform.model.request.overrun;

// 处理结果登记入参
public class RequestCaseEntry {
    private String carNo;// 车牌号码
    private String carNoColor;// 车牌颜色
    private String carHolderAddr;// 车辆持有人地址
    private String linkMan;// 联系人
    private String phone;// 电话
    private String linkManType;// 联系人身份
    /**
     * auditTime is held as a String, so no date parsing or validation happens here; the text is
     * passed on exactly as set.
     */
    private String auditTime;// 审核/批准时间
    private String auditor;// 审核/批准人
    private String overloadEnterpriseCode;// 关联超限企业信息编号
    private String recordCode;// 其他告知/处罚编号
    /**
     * The approval result is 0 when setStatus is never called, so a stored 0 cannot be told apart
     * from an unset value.
     */
    private int status;// 审批结果
    private String content;// 审批说明

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor == null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getLinkManType() {
        return linkManType == null ? "" : linkManType;
    }

    public void setLinkManType(String linkManType) {
        this.linkManType = linkManType;
    }

    public String getOverloadEnterpriseCode() {
        return overloadEnterpriseCode == null ? "" : overloadEnterpriseCode;
    }

    public void setOverloadEnterpriseCode(String overloadEnterpriseCode) {
        this.overloadEnterpriseCode = overloadEnterpriseCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Any int is accepted; no range of result codes is enforced here.
        this.status = status;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditor() {
        return auditor == null ? "" : auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getCarHolderAddr() {
        return carHolderAddr == null ? "" : carHolderAddr;
    }

    public void setCarHolderAddr(String carHolderAddr) {
        this.carHolderAddr = carHolderAddr;
    }

    public String getLinkMan() {
        return linkMan == null ? "" : linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getPhone() {
        // The phone number stays text, which keeps leading zeros that a numeric type would drop.
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
