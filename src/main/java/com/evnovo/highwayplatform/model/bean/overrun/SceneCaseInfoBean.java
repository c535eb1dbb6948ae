/*
 * Holds one on-site case record as a mutable bean. It covers the vehicle and record it belongs to,
 * case and document codes, punishment time and amount, the issuing organisation, up to three
 * document addresses, a data category and a deletion flag. Each accessor touches only its own
 * field, with no derivation or validation. String getters return "" for null, and numeric ones
 * return 0 or 0.0.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/**
 * Unlike RecordsBean, this class does not implement Serializable; only the implicit no-argument
 * constructor exists.
 */
public class SceneCaseInfoBean {

    private String id;
    private String recordCode;
    private String carNo;
    private String carNoColor;
    /**
     * 1：现场处罚
     * 2：不予处罚
     */
    private int caseType;
    /**
     * 1：现场处罚认定书
     * 2：现场询问笔录
     * 3：现场勘查笔录
     * 4：交通事故认定书
     * 5：简易程序处罚决定书
     * 6：不予处罚决定书
     */
    private int docType;
    private String docCode;
    //	处罚时间/不予处罚时间
    private String punishTime;
    //	罚款数
    private double punishMoney;
    //	机构编码
    private String orgCode;
    //	机构名称
    private String orgName;
    //	机构电话
    private String orgPhone;
    //	文档原文地址
    private String docUrl;
    /**
     * Extra document addresses beside docUrl. The three slots are independent and each reads ""
     * when unset.
     */
    private String docUrl2;
    private String docUrl3;
    /**
     * 1：执法文书
     * 2：检测数据
     * 3：执法信息
     */
    private String dataType;
    //	创建时间
    private String createTime;
    /**
     * 0：否
     * 1：是
     */
    private String isDeleted;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode==null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor==null?"":carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    /**
     * An unset case type reads 0, which is neither documented code 1 nor 2.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    /**
     * Returns 0 until set, which falls outside the documented codes 1 to 6.
     */
    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getDocCode() {
        return docCode==null?"":docCode;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public String getPunishTime() {
        return punishTime==null?"":punishTime;
    }

    public void setPunishTime(String punishTime) {
        this.punishTime = punishTime;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a stored zero amount.
     */
    public double getPunishMoney() {
        return punishMoney;
    }

    public void setPunishMoney(double punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getOrgCode() {
        return orgCode==null?"":orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName==null?"":orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgPhone() {
        return orgPhone==null?"":orgPhone;
    }

    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    public String getDocUrl() {
        return docUrl==null?"":docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getDocUrl2() {
        return docUrl2==null?"":docUrl2;
    }

    public void setDocUrl2(String docUrl2) {
        this.docUrl2 = docUrl2;
    }

    public String getDocUrl3() {
        return docUrl3==null?"":docUrl3;
    }

    public void setDocUrl3(String docUrl3) {
        this.docUrl3 = docUrl3;
    }

    /**
     * This is a String here, while RecordsBean keeps its dataType as an int, so codes must be
     * compared with equals, as in "1".equals(getDataType()). An unset value reads "", which
     * matches no code.
     */
    public String getDataType() {
        return dataType==null?"":dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns "" when unset, which is neither "0" nor "1".
     */
    public String getIsDeleted() {
        return isDeleted==null?"":isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

}
