/*
 * Holds the fields of a case-closing record as mutable properties and turns four of them into a
 * CaseCloseData request object. Each String getter returns an empty string in place of a null
 * field. The int fields start at 0 and their getters return them as stored, so no getter ever
 * returns null. The build method reads the raw fields rather than the getters, and it caches its
 * result in mCaseCloseData. Callers must therefore finish calling setCaseId, setCloseTime,
 * setCloseRemark and setHandleOpinion before the first build call, or those values will not appear
 * in the request.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import com.evnovo.highwayplatform.model.request.CaseCloseData;

/**
 * No setter validates its input: any String, including null, or any int is stored as given, and
 * all null handling happens in the String getters.
 */
public class CaseCloseBean {

    /**
     * closeTime, closeRemark and handleOpinion, together with caseId, are the only fields that
     * build copies into CaseCloseData; every other field is exposed only through its getter and
     * setter.
     */
    private String closeTime;
    private String closeRemark;
    private String fzrName;
    private String fzrOpinion;
    private String fzrTime;
    private String handleOpinion;
    private String caseCloseTime;
    /**
     * casePayStatus and every other int field here start at 0 until a setter runs, so a getter
     * returning 0 cannot show whether a value was ever supplied.
     */
    private int casePayStatus;
    private String deptName;
    private int needDiscussion;
    private int stationType;
    private String occurTime;
    private int isInitiative;
    private int isscene;
    private String deptNo;
    private String recordId;
    private String driverInfo;
    private String caseNumber;
    /**
     * build copies caseId into the request as the raw field, so a caseId that was never set
     * reaches CaseCloseData as null, not as the empty string that getCaseId would give.
     */
    private String caseId;
    private String caseName;
    private String phoneInfo;
    private String recordCode;
    private int caseSeq;
    private String deptId;
    private String occurAddr;
    private int version;
    private String areaCity;
    private String cbrName;
    private String regTime;
    private String partyInfo;
    private int powervervison;
    private String powerSeq;
    private String caseProviceCode;
    private String overYear;
    private int isNewPolicy;
    private String nodeId;
    private String deptCode;
    private String areaCounty;
    private int status;
    private String deptCounty;
    private String stationCode;
    private String happenSource;
    private int caseStatus;
    private String xbrId;
    private String content;
    private int caseType;
    private String cbrId;
    private String areaProvince;
    private String carInfo;
    /**
     * enforcEnumber2 and enforceNumber1 are spelled differently, and their accessor names follow
     * those spellings: getEnforcEnumber2 versus getEnforceNumber1.
     */
    private String enforcEnumber2;
    private String caseDay;
    private String powerId;
    private String occurRoute;
    private String xbrName;
    private int caseEntryType;
    /**
     * caseMoney is an int here, while CaseDecideBean and CaseDiscussBean hold caseMoney as a
     * String, so moving the value between those beans and this one needs an explicit conversion.
     */
    private int caseMoney;
    private String detectionAddr;
    private String regPeople;
    private String enforceNumber1;
    private int flowType;
    private String executeTime;

    /**
     * Example: with closeTime never set, this returns "", while build passes null for the same
     * field into CaseCloseData.
     */
    public String getCloseTime() {
        return closeTime == null ? "" : closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseRemark() {
        return closeRemark == null ? "" : closeRemark;
    }

    public void setCloseRemark(String closeRemark) {
        this.closeRemark = closeRemark;
    }

    public String getFzrName() {
        return fzrName == null ? "" : fzrName;
    }

    public void setFzrName(String fzrName) {
        this.fzrName = fzrName;
    }

    public String getFzrOpinion() {
        return fzrOpinion == null ? "" : fzrOpinion;
    }

    public void setFzrOpinion(String fzrOpinion) {
        this.fzrOpinion = fzrOpinion;
    }

    public String getFzrTime() {
        return fzrTime == null ? "" : fzrTime;
    }

    public void setFzrTime(String fzrTime) {
        this.fzrTime = fzrTime;
    }

    public String getHandleOpinion() {
        return handleOpinion == null ? "" : handleOpinion;
    }

    public void setHandleOpinion(String handleOpinion) {
        this.handleOpinion = handleOpinion;
    }

    public String getCaseCloseTime() {
        return caseCloseTime == null ? "" : caseCloseTime;
    }

    public void setCaseCloseTime(String caseCloseTime) {
        this.caseCloseTime = caseCloseTime;
    }

    /**
     * Returns the stored int directly, because a primitive field cannot be null and starts at 0.
     */
    public int getCasePayStatus() {
        return casePayStatus;
    }

    public void setCasePayStatus(int casePayStatus) {
        this.casePayStatus = casePayStatus;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getNeedDiscussion() {
        return needDiscussion;
    }

    public void setNeedDiscussion(int needDiscussion) {
        this.needDiscussion = needDiscussion;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getOccurTime() {
        return occurTime == null ? "" : occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public int getIsInitiative() {
        return isInitiative;
    }

    public void setIsInitiative(int isInitiative) {
        this.isInitiative = isInitiative;
    }

    public int getIsscene() {
        return isscene;
    }

    public void setIsscene(int isscene) {
        this.isscene = isscene;
    }

    public String getDeptNo() {
        return deptNo == null ? "" : deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getDriverInfo() {
        return driverInfo == null ? "" : driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * An unset id comes back as "", so a caller that wants to detect a missing id must test
     * isEmpty() rather than compare with null.
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseName() {
        return caseName == null ? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getPhoneInfo() {
        return phoneInfo == null ? "" : phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public int getCaseSeq() {
        return caseSeq;
    }

    public void setCaseSeq(int caseSeq) {
        this.caseSeq = caseSeq;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getOccurAddr() {
        return occurAddr == null ? "" : occurAddr;
    }

    public void setOccurAddr(String occurAddr) {
        this.occurAddr = occurAddr;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getCbrName() {
        return cbrName == null ? "" : cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getRegTime() {
        return regTime == null ? "" : regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getPartyInfo() {
        return partyInfo == null ? "" : partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public int getPowervervison() {
        return powervervison;
    }

    public void setPowervervison(int powervervison) {
        this.powervervison = powervervison;
    }

    public String getPowerSeq() {
        return powerSeq == null ? "" : powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    public String getCaseProviceCode() {
        return caseProviceCode == null ? "" : caseProviceCode;
    }

    public void setCaseProviceCode(String caseProviceCode) {
        this.caseProviceCode = caseProviceCode;
    }

    public String getOverYear() {
        return overYear == null ? "" : overYear;
    }

    public void setOverYear(String overYear) {
        this.overYear = overYear;
    }

    public int getIsNewPolicy() {
        return isNewPolicy;
    }

    public void setIsNewPolicy(int isNewPolicy) {
        this.isNewPolicy = isNewPolicy;
    }

    public String getNodeId() {
        return nodeId == null ? "" : nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDeptCode() {
        return deptCode == null ? "" : deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeptCounty() {
        return deptCounty == null ? "" : deptCounty;
    }

    public void setDeptCounty(String deptCounty) {
        this.deptCounty = deptCounty;
    }

    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getHappenSource() {
        return happenSource == null ? "" : happenSource;
    }

    public void setHappenSource(String happenSource) {
        this.happenSource = happenSource;
    }

    public int getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(int caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getXbrId() {
        return xbrId == null ? "" : xbrId;
    }

    public void setXbrId(String xbrId) {
        this.xbrId = xbrId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCbrId() {
        return cbrId == null ? "" : cbrId;
    }

    public void setCbrId(String cbrId) {
        this.cbrId = cbrId;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getCarInfo() {
        return carInfo == null ? "" : carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getEnforcEnumber2() {
        return enforcEnumber2 == null ? "" : enforcEnumber2;
    }

    public void setEnforcEnumber2(String enforcEnumber2) {
        this.enforcEnumber2 = enforcEnumber2;
    }

    public String getCaseDay() {
        return caseDay == null ? "" : caseDay;
    }

    public void setCaseDay(String caseDay) {
        this.caseDay = caseDay;
    }

    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getOccurRoute() {
        return occurRoute == null ? "" : occurRoute;
    }

    public void setOccurRoute(String occurRoute) {
        this.occurRoute = occurRoute;
    }

    public String getXbrName() {
        return xbrName == null ? "" : xbrName;
    }

    public void setXbrName(String xbrName) {
        this.xbrName = xbrName;
    }

    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }

    public int getCaseMoney() {
        return caseMoney;
    }

    public void setCaseMoney(int caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getDetectionAddr() {
        return detectionAddr == null ? "" : detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    public String getRegPeople() {
        return regPeople == null ? "" : regPeople;
    }

    public void setRegPeople(String regPeople) {
        this.regPeople = regPeople;
    }

    public String getEnforceNumber1() {
        return enforceNumber1 == null ? "" : enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    /**
     * Like every String getter here, this maps only null to ""; an empty or blank string stored
     * through the setter is returned unchanged.
     */
    public String getExecuteTime() {
        return executeTime == null ? "" : executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    /**
     * Cache for build: it is null until the first build call and then holds the object that every
     * later call returns; no method here resets it.
     */
    private CaseCloseData mCaseCloseData;

    /**
     * Creates the CaseCloseData once and copies caseId, closeTime, closeRemark and handleOpinion
     * into it. Example: setCaseId("A") then build() yields a request whose case id is "A". A later
     * setCaseId("B") followed by build() still returns that same object holding "A", because the
     * null check skips the copy. Changes a caller makes to the returned object also change the
     * cached one.
     */
    public CaseCloseData build() {
        // This null check is what limits construction to one time; without it, each call would
        // allocate a fresh request holding the current field values.
        if (null == mCaseCloseData) {
            mCaseCloseData = new CaseCloseData();
            // The raw fields are passed, not the getters, so any of these four fields left unset
            // arrives in CaseCloseData as null rather than as an empty string.
            mCaseCloseData.setCaseId(this.caseId);
            mCaseCloseData.setCloseTime(this.closeTime);
            mCaseCloseData.setCloseRemark(this.closeRemark);
            mCaseCloseData.setHandleOpinion(this.handleOpinion);

        }
        return mCaseCloseData;
    }
}
