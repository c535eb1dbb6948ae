/*
 * Holds one service record: who was served, where, how and when, plus the case, department and
 * workflow node it belongs to, all as text. Every getter maps a stored null to "", while each
 * setter stores its argument unchanged. As a result, callers never read null but also cannot tell
 * an unset field from an empty one.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

public class SdhzBean {
    
    /**
     * ghxhm has no label here; like every other field it is a free string and reads as "" until it
     * is set.
     */
    private String ghxhm;
    
    /**
     * 节点名称
     */
    private String nodeName;
    
    
    /**
     * 当事人
     */
    private String dsr;

    /**
     * UNID
     */
    private String unid;

    /**
     * 地址
     */
    private String address;

    /**
     * 执法机关名称
     */
    private String caseDeptName;

    /**
     * 节点CODE
     */
    private String nodeCode;

    /**
     * 结束原因
     */
    private String jsreason;

    /**
     * 备注
     */
    private String remark;

    /**
     * 送达方式
     */
    private String sdfs;

    /**
     * 业务日期
     */
    private String yjDate;

    /**
     * 执法机关ID
     */
    private String caseDeptKey;

    /**
     * 送达单位
     */
    private String sdUnit;

    /**
     * 案件ID
     */
    private String caseid;

    /**
     * 快递公司
     */
    private String expressCompany;

    /**
     * 受送达人
     */
    private String name;

    /**
     * 送达时间
     */
    private String sdTime;

    public String getGhxhm() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        String ghxhm = this.ghxhm;
        // For example, after setGhxhm(null) this returns "", and after setGhxhm("") it also
        // returns "", so the two cases look identical to callers.
        return ghxhm == null ? "" : ghxhm;
    }

    public void setGhxhm(String ghxhm) {
        this.ghxhm = ghxhm;
    }

    public String getNodeName() {
        String nodeName = this.nodeName;
        return nodeName == null ? "" : nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * dsr and name are separate fields with their own setters; nothing here copies one into the
     * other or keeps them in step.
     */
    public String getDsr() {
        String dsr = this.dsr;
        return dsr == null ? "" : dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getUnid() {
        // unid and caseid are independent strings, and an unset one of either reads as "".
        String unid = this.unid;
        return unid == null ? "" : unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getAddress() {
        String address = this.address;
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCaseDeptName() {
        String caseDeptName = this.caseDeptName;
        return caseDeptName == null ? "" : caseDeptName;
    }

    public void setCaseDeptName(String caseDeptName) {
        this.caseDeptName = caseDeptName;
    }

    /*结束原因*/
    public String getJsreason() {
        String jsreason = this.jsreason;
        // Reads as "" when no reason was recorded.
        return jsreason == null ? "" : jsreason;
    }

    public void setJsreason(String jsreason) {
        this.jsreason = jsreason;
    }

    /*节点CODE*/
    public String getNodeCode() {
        String nodeCode = this.nodeCode;
        return nodeCode == null ? "" : nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /*备注*/
    public String getRemark() {
        String remark = this.remark;
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /*送达方式*/
    public String getSdfs() {
        String sdfs = this.sdfs;
        // sdfs is free text; the class defines no fixed set of values for it.
        return sdfs == null ? "" : sdfs;
    }

    public void setSdfs(String sdfs) {
        this.sdfs = sdfs;
    }

    /*业务日期*/
    public String getYjDate() {
        String yjDate = this.yjDate;
        // yjDate and sdTime are plain strings with no date parsing, so ordering or comparing them
        // depends on the format the caller supplies.
        return yjDate == null ? "" : yjDate;
    }

    public void setYjDate(String yjDate) {
        this.yjDate = yjDate;
    }

    /*执法机关ID*/
    public String getCaseDeptKey() {
        String caseDeptKey = this.caseDeptKey;
        return caseDeptKey == null ? "" : caseDeptKey;
    }

    public void setCaseDeptKey(String caseDeptKey) {
        this.caseDeptKey = caseDeptKey;
    }

    /*送达单位*/
    public String getSdUnit() {
        String sdUnit = this.sdUnit;
        return sdUnit == null ? "" : sdUnit;
    }

    public void setSdUnit(String sdUnit) {
        this.sdUnit = sdUnit;
    }

    /*案件ID*/
    public String getCaseid() {
        String caseid = this.caseid;
        return caseid == null ? "" : caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    /**
     * 受送达人
     */
    public String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 送达时间
     */
    public String getSdTime() {
        String sdTime = this.sdTime;
        return sdTime == null ? "" : sdTime;
    }

    public void setSdTime(String sdTime) {
        this.sdTime = sdTime;
    }

    /**
     * 快递公司
     */
    public String getExpressCompany() {
        // expressCompany is kept regardless of what sdfs holds; the class does not tie the two
        // together.
        String expressCompany = this.expressCompany;
        return expressCompany == null ? "" : expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        // The value is stored as given, null included; the getter converts null to "" on read.
        this.expressCompany = expressCompany;
    }
}
