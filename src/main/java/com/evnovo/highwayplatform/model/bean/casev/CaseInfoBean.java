/*
 * Holds one case record as a serializable set of string, int and double fields that callers fill
 * through setters and read through getters, nearly all of which return the stored value unchanged.
 * getCommissionName and getIsInitiative are the exceptions: they turn null into an empty string,
 * while every other string getter can return null. build derives a CaseInfoData from a subset of
 * the fields and caches it in card, so the first call fixes its contents and later setter calls do
 * not reach that object. The select flag is kept beside the data and plays no part in build.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import com.evnovo.highwayplatform.model.request.CaseInfoData;

import java.io.Serializable;

/**
 * Because the class is Serializable and no field is transient, every field is written out,
 * including isSelect and the cached card. If card holds an object when the bean is serialized,
 * that object's class must also be Serializable or writing fails with NotSerializableException. No
 * serialVersionUID is declared here, so the JVM computes one from the class shape, and adding or
 * removing members changes it.
 */
public class CaseInfoBean implements Serializable {
    /**
     * Selection flag kept apart from the case data; it starts false, is changed only through
     * setSelect and is never copied by build.
     */
    private boolean isSelect = false;

    /**
     * Int fields default to 0 and string fields to null until a setter runs, so an unset status,
     * type or sequence reads as 0 and cannot be told apart from an explicit 0.
     */
    private String updateTime;
    private int lawdataVervison;
    private int casePayStatus;
    private int caseStatus;
    private String deptId;
    private String stationCode;
    private String happenSource;
    private String powerId;
    private String caseName;
    private String content;
    private String deptName;
    private String xbrId;
    private String deptNo;
    private String occurTime;
    private String caseProviceCode;
    private String recordId;
    private int isscene;
    private int version;
    private int needDiscussion;
    private String isInitiative;
    private int caseType;
    private String phoneInfo;
    private String isNewPolicy;
    private String areaProvince;
    /**
     * Cache for build: it stays null until the first build call, then holds the object build made;
     * no setter in this class assigns it.
     */
    private CaseInfoData card;
    private String caseId;
    private int caseSeq;
    private String overYear;
    /**
     * Stored as an int, so only whole amounts fit; build does not copy it into card.
     */
    private int caseMoney;
    private String driverInfo;
    private String numupdatetime;
    private int flowType;
    private String findTime;
    private int axis;
    private int status;
    private String caseDay;
    private String cbrId;
    /**
     * rate and rateStr are independent fields; setting one does not update the other, so callers
     * must keep the two in step themselves.
     */
    private double rate;
    private int stationType;
    private String recordCode;
    private String occurAddr;
    private String statusName;
    private String lawId;
    private String detectionAddr;
    private int caseProviceSeq;
    private String caseCloseTime;
    private String caseNumber;
    private String handleopinion;
    private String areaCity;
    private String areaCounty;

    private String occurPlace;
    private int caseEntryType;
    private String partyInfo;
    private String carInfo;
    /**
     * enforceNumber1 and enforcEnumber2 are both copied into card by build through setters with
     * the same spellings, so renaming either here means changing those build calls too.
     */
    private String enforceNumber1;
    private String enforcEnumber2;

    private String cbrName;
    private String nodeId;
    private String xbrName;
    private String endType;

    private String nodeName;
    private String overdueDays;

    private String commissionName;

    /**
     * Returns "" when no commission name was set or null was set, so callers cannot tell those
     * cases from an explicit empty string.
     */
    public String getCommissionName() {
        return commissionName==null ? "": commissionName;
    }

    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * Declared after its accessors; Java fields are visible to all members wherever they sit, so
     * this placement has no effect. The same holds for occurRoute, regPeople, regTime, powerSeq,
     * deptCounty, powervervison and rateStr.
     */
    private String deptCode;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getHappenSource() {
        return happenSource;
    }

    public void setHappenSource(String happenSource) {
        this.happenSource = happenSource;
    }

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getCaseMoney() {
        return caseMoney;
    }

    public void setCaseMoney(int caseMoney) {
        this.caseMoney = caseMoney;
    }

    /**
     * Kept only in this bean; build copies occurAddr but not occurRoute.
     */
    private String occurRoute;

    public String getOccurRoute() {
        return occurRoute;
    }

    public void setOccurRoute(String occurRoute) {
        this.occurRoute = occurRoute;
    }

    public String getOccurPlace() {
        return occurPlace;
    }

    public void setOccurPlace(String occurPlace) {
        this.occurPlace = occurPlace;
    }

    public String getOccurAddr() {
        return occurAddr;
    }

    public void setOccurAddr(String occurAddr) {
        this.occurAddr = occurAddr;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    /**
     * regPeople and regTime live only here; build does not pass either to card.
     */
    private String regPeople;
    private String regTime;

    public String getRegPeople() {
        return regPeople;
    }

    public void setRegPeople(String regPeople) {
        this.regPeople = regPeople;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }


    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndType() {
        return endType;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    public String getCbrName() {
        return cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getEnforceNumber1() {
        return enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    public String getCbrId() {
        return cbrId;
    }

    public void setCbrId(String cbrId) {
        this.cbrId = cbrId;
    }

    public String getXbrName() {
        return xbrName;
    }

    public void setXbrName(String xbrName) {
        this.xbrName = xbrName;
    }

    public String getEnforcEnumber2() {
        return enforcEnumber2;
    }

    public void setEnforcEnumber2(String enforcEnumber2) {
        this.enforcEnumber2 = enforcEnumber2;
    }

    public String getXbrId() {
        return xbrId;
    }

    public void setXbrId(String xbrId) {
        this.xbrId = xbrId;
    }

    public String getDetectionAddr() {
        return detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getPowerSeq() {
        return powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    /**
     * One of the fields build copies into card, as the raw string, null included.
     */
    private String powerSeq;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public int getCaseSeq() {
        return caseSeq;
    }

    public void setCaseSeq(int caseSeq) {
        this.caseSeq = caseSeq;
    }

    public String getOverYear() {
        return overYear;
    }

    public void setOverYear(String overYear) {
        this.overYear = overYear;
    }

    public String getDeptCounty() {
        return deptCounty;
    }

    public void setDeptCounty(String deptCounty) {
        this.deptCounty = deptCounty;
    }

    private String deptCounty;

    public String getCaseDay() {
        return caseDay;
    }

    public void setCaseDay(String caseDay) {
        this.caseDay = caseDay;
    }

    public int getCaseProviceSeq() {
        return caseProviceSeq;
    }

    public void setCaseProviceSeq(int caseProviceSeq) {
        this.caseProviceSeq = caseProviceSeq;
    }

    public String getCaseProviceCode() {
        return caseProviceCode;
    }

    public void setCaseProviceCode(String caseProviceCode) {
        this.caseProviceCode = caseProviceCode;
    }

    public int getIsscene() {
        return isscene;
    }

    public void setIsscene(int isscene) {
        this.isscene = isscene;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    public int getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(int caseStatus) {
        this.caseStatus = caseStatus;
    }


    public String getNumupdatetime() {
        return numupdatetime;
    }

    public void setNumupdatetime(String numupdatetime) {
        this.numupdatetime = numupdatetime;
    }

    public int getPowervervison() {
        return powervervison;
    }

    public void setPowervervison(int powervervison) {
        this.powervervison = powervervison;
    }

    private int powervervison;

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public int getLawdataVervison() {
        return lawdataVervison;
    }

    public void setLawdataVervison(int lawdataVervison) {
        this.lawdataVervison = lawdataVervison;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }





    public int getNeedDiscussion() {
        return needDiscussion;
    }

    public void setNeedDiscussion(int needDiscussion) {
        this.needDiscussion = needDiscussion;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }




    public String getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }





    public String getCaseCloseTime() {
        return caseCloseTime;
    }

    public void setCaseCloseTime(String caseCloseTime) {
        this.caseCloseTime = caseCloseTime;
    }

    public int getCasePayStatus() {
        return casePayStatus;
    }

    public void setCasePayStatus(int casePayStatus) {
        this.casePayStatus = casePayStatus;
    }

    /**
     * The getter maps null to "", but build copies the raw isInitiative field, so card can receive
     * null where this getter would have returned "".
     */
    public String getIsInitiative() {
        return isInitiative==null ? "" : isInitiative;
    }

    public void setIsInitiative(String isInitiative) {
        this.isInitiative = isInitiative;
    }

    public String getIsNewPolicy() {
        return isNewPolicy;
    }

    public void setIsNewPolicy(String isNewPolicy) {
        this.isNewPolicy = isNewPolicy;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }


    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }


    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }
    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    private String rateStr;

    public String getHandleopinion() {
        return handleopinion;
    }

    public void setHandleopinion(String handleopinion) {
        this.handleopinion = handleopinion;
    }


    /**
     * On the first call, creates the CaseInfoData and copies 20 fields into it: ids, names,
     * content, occurrence time and address, the two enforcement numbers, the policy and initiative
     * flags, station type and case entry type. Fields such as deptId, status or caseMoney are left
     * out. Later calls skip the copy and return the same object, so setters called after the first
     * build are not reflected. Example: setCaseId("A") then build() gives a card with caseId "A";
     * setCaseId("B") then build() again returns that same card, still holding "A".
     */
    public CaseInfoData build() {
        // This null test is the only guard, so the card is filled at most once per bean; nothing
        // in this class sets card back to null.
        if (card == null) {
            card = new CaseInfoData();
            card.setCaseId(caseId);
            card.setContent(content);
            card.setOccurTime(occurTime);
            card.setOccurAddr(occurAddr);
            card.setIsInitiative(isInitiative);
            card.setHappenSource(happenSource);
            card.setPowerId(powerId);
            card.setCaseName(caseName);
            card.setPowerSeq(powerSeq);
            card.setIsNewPolicy(isNewPolicy);
            card.setCbrName(cbrName);
            card.setCbrId(cbrId);
            card.setXbrId(xbrId);
            card.setXbrName(xbrName);
            card.setEnforcEnumber2(enforcEnumber2);
            card.setEnforceNumber1(enforceNumber1);
            card.setDetectionAddr(detectionAddr);
            card.setRecordId(recordId);
            // stationType and caseEntryType are passed as ints; the other values are strings
            // passed as stored, nulls included.
            card.setStationType(stationType);
            card.setCaseEntryType(caseEntryType);
        }
        // Returns the shared cached instance rather than a copy, so changes a caller makes to it
        // are seen by every later caller of build on this bean.
        return card;
    }
}
