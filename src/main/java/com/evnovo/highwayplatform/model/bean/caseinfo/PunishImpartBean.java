/*
 * Carries one penalty notification record: the parties served, the conduct and amounts, two
 * officers and the notification time, with a plain getter and setter for each field. Unlike the
 * other beans in this package, its getters return the stored value as is. Any field that was never
 * set therefore reads as null, and callers must check for that. The class neither validates any
 * field nor ties one field to another.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

public class PunishImpartBean {

    /**
     * 来源主键
     */
    private String sourceKey;

    /**
     * 主键
     */
    private String nodeId;

    /**
     * 状态
     */
    private String status;

    /**
     * 法定代表人
     */
    private String lxrxm;

    /**
     * 联系电话
     */
    private String lxrdh;

    /**
     * 联系地址
     */
    private String unitAddress;

    /**
     * 执法机关
     */
    private String lawEnforcement;

    /**
     * 案件主键
     */
    private String caseId;

    /**
     * 受送达单位
     */
    private String serviceUnit;

    /**
     * 受送达人
     */
    private String partyName;

    /**
     * 受送达地址
     */
    private String serviceAddress;

    /**
     * 主管领导告知
     */
    private String directorDetail;

    /**
     * 违章行为
     */
    private String illegalityConduct;

    /**
     * 违章金额
     */
    private String illegalityMoney;

    /**
     * 处罚内容
     */
    private String punishContent;

    /**
     * 处罚金额
     */
    private String punishMoney;

    /**
     * 辅助执法人姓名(部门人员)
     */
    private String assistingPersonName;

    /**
     * 辅助执法人证件号(部门人员)
     */
    private String assistingPersonEnforceNumber;

    /**
     * 辅助执法人主键(部门人员)
     */
    private String assistingPersonId;

    /**
     * 执行执法人姓名(执法人员)
     */
    private String processorName;

    /**
     * 执行执法证件号(执法人员)
     */
    private String processorEnforceNumber;

    /**
     * 执行执法人主键(执法人员)
     */
    private String processorId;

    /**
     * 告知时间
     */
    private String apprizeTime;

    /* 来源主键 */
    public String getSourceKey() {
        // Returns null when setSourceKey was never called.
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    /* 主键 */
    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /* 状态 */
    public String getStatus() {
        // status is free text; the class accepts any value and defines no allowed states or
        // transitions.
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /* 法定代表人 */
    public String getLxrxm() {
        return lxrxm;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    /* 联系电话 */
    public String getLxrdh(){
        // Returns the raw value, possibly null, with no check on the number's format.
        return lxrdh;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    /* 联系地址 */
    public String getUnitAddress(){
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    /* 执法机关 */
    public String getLawEnforcement() {
        return lawEnforcement;
    }

    public void setLawEnforcement(String lawEnforcement) {
        this.lawEnforcement = lawEnforcement;
    }

    /* 受送达单位 */
    public String getServiceUnit() {
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    /*案件主键*/
    public String getCaseId() {
        // caseId is stored as given; nothing here checks that it refers to an existing case.
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * 受送达人
     */
    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /* 受送达地址 */
    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    /* 主管领导告知 */
    public String getDirectorDetail() {
        return directorDetail;
    }

    public void setDirectorDetail(String directorDetail) {
        this.directorDetail = directorDetail;
    }

    /* 违法行为 */
    public String getIllegalityConduct() {
        return illegalityConduct;
    }

    public void setIllegalityConduct(String illegalityConduct) {
        this.illegalityConduct = illegalityConduct;
    }

    /* 违法金额 */
    public String getIllegalityMoney() {
        // The amount is held as text, so a caller must parse it before doing arithmetic; "200" and
        // "200.00" are both accepted and compare unequal as strings.
        return illegalityMoney;
    }

    public void setIllegalityMoney(String illegalityMoney) {
        this.illegalityMoney = illegalityMoney;
    }

    /* 处罚内容 */
    public String getPunishContent() {
        return punishContent;
    }

    public void setPunishContent(String punishContent) {
        this.punishContent = punishContent;
    }

    /**
     * 处罚金额
     */
    public String getPunishMoney() {
        // punishMoney is kept apart from illegalityMoney and is not derived from it, so the two
        // amounts can differ or one can be null while the other is set.
        return punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    /**
     * 辅助执法人姓名(部门人员)
     */
    public String getAssistingPersonName() {
        // The assisting person's name, certificate number and id form one group, but each has its
        // own setter. Changing one leaves the other two as they were, so a caller must set all
        // three to keep the group consistent.
        return assistingPersonName;
    }

    public void setAssistingPersonName(String assistingPersonName) {
        this.assistingPersonName = assistingPersonName;
    }

    /**
     * 辅助执法人证件号(部门人员)
     */
    public String getAssistingPersonEnforceNumber() {
        return assistingPersonEnforceNumber;
    }

    public void setAssistingPersonEnforceNumber(String assistingPersonEnforceNumber) {
        this.assistingPersonEnforceNumber = assistingPersonEnforceNumber;
    }

    /**
     * 辅助执法人主键(部门人员)
     */
    public String getAssistingPersonId() {
        return assistingPersonId;
    }

    public void setAssistingPersonId(String assistingPersonId) {
        this.assistingPersonId = assistingPersonId;
    }

    /**
     * 执行执法人姓名(执法人员)
     */
    public String getProcessorName() {
        // The processor's name, certificate number and id form a second group, independent of the
        // assisting group; nothing here stops the same person from appearing in both.
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    /**
     * 执行执法人证件号(执法人员)
     */
    public String getProcessorEnforceNumber() {
        return processorEnforceNumber;
    }

    public void setProcessorEnforceNumber(String processorEnforceNumber) {
        this.processorEnforceNumber = processorEnforceNumber;
    }

    /**
     * 执行执法人主键(执法人员)
     */
    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    /**
     * 告知时间
     */
    public String getApprizeTime() {
        // The notification time is a string with no parsing or format rule, and it is null if
        // unset.
        return apprizeTime;
    }

    public void setApprizeTime(String apprizeTime) {
        this.apprizeTime = apprizeTime;
    }
}
