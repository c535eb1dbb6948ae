/*
 * Holds the data of one intercept record tied to a warning, as a plain mutable bean with a getter
 * and setter per field. Nothing is validated or derived: each setter stores its argument as given.
 * Only the three region-code getters replace null with an empty string. Every other getter can
 * return null, including the boxed numeric ones.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class SaveInterceptModel {
    /**
     * Boxed Integer, so it stays null until set; unboxing the getter result into an int without a
     * null check would throw.
     */
    private Integer axis;
    private String carNo;//车牌号
    private Integer carNoColor;//车牌颜色
    private String caseNumber;//案件编号
    private String id;//预警id
    private String interceptAddress;//拦截地点
    private String interceptDuration;//拦截时长
    private String interceptEnforcementCode;//拦截执法单位code
    /**
     * Times and the duration are kept as strings. No format is parsed or checked here, so whatever
     * text the caller stores is returned unchanged.
     */
    private String interceptTime;//拦截开始时间
    private String interceptUser;//拦截人
    private String interceptUserId;//拦截人编号
    /**
     * Boxed Double: null means no value was set, which stays distinct from a real rate of 0.
     */
    private Double overrun;//超限率
    private String photo1;//附件
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Kept as a string rather than a number, so any arithmetic on the amount needs the caller to
     * parse it first.
     */
    private String punishMoney;//罚款金额
    /**
     * No set of allowed values is enforced; any Integer, or null, is accepted.
     */
    private Integer status;//预警状态
    private String synergyEnforcementCode;//协拦单位code
    private String synergyUser;//协拦人
    private String synergyUserId;//协拦id
    private Double totalWeight;//货物重量
    private String warningTime;//预警开始时间

    public Integer getAxis() {
        return axis;
    }

    /**
     * Returns an empty string instead of null, so callers can concatenate or compare the code
     * without a null check; an unset code and an explicitly empty one look the same here.
     */
    public String getProvinceCode() {
        return this.provinceCode == null ? "" : provinceCode;
    }

    /**
     * Stores null as given; the null-to-empty mapping happens only on read.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Same null-to-empty rule as the province code.
     */
    public String getCityCode() {
        return this.cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The county code follows the same rule: null is read back as an empty string.
     */
    public String getCountyCode() {
        return this.countyCode == null ? "" : countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAxis(Integer axis) {
        this.axis = axis;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Integer getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(Integer carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptAddress() {
        return interceptAddress;
    }

    public void setInterceptAddress(String interceptAddress) {
        this.interceptAddress = interceptAddress;
    }

    public String getInterceptDuration() {
        return interceptDuration;
    }

    public void setInterceptDuration(String interceptDuration) {
        this.interceptDuration = interceptDuration;
    }

    public String getInterceptEnforcementCode() {
        return interceptEnforcementCode;
    }

    public void setInterceptEnforcementCode(String interceptEnforcementCode) {
        this.interceptEnforcementCode = interceptEnforcementCode;
    }

    public String getInterceptTime() {
        return interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    public String getInterceptUser() {
        return interceptUser;
    }

    public void setInterceptUser(String interceptUser) {
        this.interceptUser = interceptUser;
    }

    public String getInterceptUserId() {
        return interceptUserId;
    }

    public void setInterceptUserId(String interceptUserId) {
        this.interceptUserId = interceptUserId;
    }

    public Double getOverrun() {
        return overrun;
    }

    public void setOverrun(Double overrun) {
        this.overrun = overrun;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPunishMoney() {
        return punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSynergyEnforcementCode() {
        return synergyEnforcementCode;
    }

    public void setSynergyEnforcementCode(String synergyEnforcementCode) {
        this.synergyEnforcementCode = synergyEnforcementCode;
    }

    public String getSynergyUser() {
        return synergyUser;
    }

    public void setSynergyUser(String synergyUser) {
        this.synergyUser = synergyUser;
    }

    public String getSynergyUserId() {
        return synergyUserId;
    }

    public void setSynergyUserId(String synergyUserId) {
        this.synergyUserId = synergyUserId;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }
}
