/*
 * Holds one case record as a flat set of mutable fields, each with its own getter and setter, for
 * other code to fill and read. Setters store whatever they receive, with no checks, trimming or
 * conversion. Every String getter turns a stored null into an empty string, so readers never get
 * null back. Every int getter returns the raw value, which stays 0 until set. No call order is
 * required: a getter called before its setter simply yields "" or 0.
 */
package com.evnovo.highwayplatform.model.bean.casev;

/**
 * Has only the implicit no-argument constructor and no equals or hashCode, so a new instance
 * starts with every String null and every int 0, and two beans with the same values still compare
 * unequal.
 */
public class CaseRecordBean {

    /**
     * Held as a plain int, so a bean whose setter was never called reads 0, which cannot be told
     * apart from an explicit 0.
     */
    private int casePayStatus;  // 缴费状态

    private String nodeId;  // 当前案件所处的节点id

    /**
     * Passed in and out unchanged; nothing in the bean increments, compares or checks it.
     */
    private int version;

    /**
     * Flag-like ints such as this one are not limited to 0 and 1; any int value is kept exactly as
     * given.
     */
    private int needDiscussion;     // 是否需要案件讨论
    private int stationType;        // 站点类型

    private int isscene;    // 是否现场调查

    private String deptId;  // 机构ID
    private String deptNo;  // 机构编号

    private String caseId;  // 案件id

    /**
     * Times are stored as Strings with no parsing or format check, so any text, including an empty
     * string, is kept as given.
     */
    private String createTime;
    private String fzrsuggtime;
    private String cbrsuggtime;
    private String caseCloseTime;
    /**
     * Distinct from the cbrname field further down even though the names differ only in case.
     */
    private String cbrId;
    private String cbrName;

    private int isInitiative;  // 是否主动调查
    private int caseEntryType;  // 案件录入方式

    private String recordId;
    private String recordCode;
    private String caseNumber;
    private String caseName;
    private String occurTime;
    private String cacetime;
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String carInfo;
    private String enforcEnumber2;
    private String caseDay;
    private String powerId;
    private String occurRoute;
    private String happenSource;
    private String xbrId;
    private String xbrName;
    private String caseProviceCode;
    private String overYear;
    private String detectionAddr;
    private String handleopinion;
    private String regPeople;
    private String enforceNumber1;
    private String deptCode;
    private String stationCode;
    private String deptName;
    private String deptCounty;
    /**
     * A separate field from cbrName: getCbrName and getCbrname read different values, and setting
     * one leaves the other unchanged.
     */
    private String cbrname;
    private String fzrsuggestion;
    private String fzrname;
    private String content;
    private String phoneInfo;
    private String driverInfo;
    private String partyInfo;
    private String powerSeq;
    private String occurAddr;
    private String occurPlace;
    private String regTime;
    /**
     * These three ints are independent of the String powerSeq and powerId; nothing here keeps them
     * consistent with each other.
     */
    private int isNewPolicy;
    private int powervervison;
    private int flowType;

    /**
     * status, caseStatus and caseType are three separate ints; setting one never changes another.
     */
    private int status;
    private int caseStatus;
    private int caseType;

    public int getCasePayStatus() {
        return casePayStatus;
    }

    public void setCasePayStatus(int casePayStatus) {
        this.casePayStatus = casePayStatus;
    }

    public String getDeptName() {
        // Returns "" instead of null so callers can display or concatenate the value directly; a
        // null passed to setDeptName therefore reads back the same as an empty name.
        return deptName == null ? "" : deptName;
    }

    /**
     * Accepts null; the null stays in the field and is only hidden by the getter.
     */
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

    /**
     * Gives back the stored text unparsed, or "" when nothing was set.
     */
    public String getOccurTime() {
        return occurTime == null?"":occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getCacetime() {
        return cacetime == null?"":cacetime;
    }

    public void setCacetime(String cacetime) {
        this.cacetime = cacetime;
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
        return deptNo == null?"":deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    /**
     * Like the other time getters, this returns "" when unset, so an empty result cannot show
     * whether a time was ever recorded.
     */
    public String getCbrsuggtime() {
        return cbrsuggtime == null ? "" : cbrsuggtime;
    }

    public void setCbrsuggtime(String cbrsuggtime) {
        this.cbrsuggtime = cbrsuggtime;
    }

    public String getRecordId() {
        return recordId == null? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Free-text details are returned as a single String; the bean does not split or validate them.
     */
    public String getDriverInfo() {
        return driverInfo == null ? "" : driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getCaseNumber() {
        return caseNumber == null?"":caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseName() {
        return caseName == null?"":caseName;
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
        return recordCode == null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    /**
     * Reads the caseSeq field declared just below; Java fields are visible across the whole class,
     * so placing the declaration after its accessors is legal.
     */
    public int getCaseSeq() {
        return caseSeq;
    }

    public void setCaseSeq(int caseSeq) {
        this.caseSeq = caseSeq;
    }

    /**
     * Defaults to 0 when no setter call has been made.
     */
    private int caseSeq;

    public String getDeptId() {
        return deptId == null?"":deptId;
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

    /**
     * Returns the stored int unchanged; 0 if never set.
     */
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

    public String getFzrsuggtime() {
        return fzrsuggtime == null ? "" : fzrsuggtime;
    }

    public void setFzrsuggtime(String fzrsuggtime) {
        this.fzrsuggtime = fzrsuggtime;
    }

    public String getCbrName() {
        return cbrName == null?"":cbrName;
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
        return partyInfo == null?"":partyInfo;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    /**
     * Returns the raw int, or 0 when unset, with no mapping to named values.
     */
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
        return overYear == null?"":overYear;
    }

    public void setOverYear(String overYear) {
        this.overYear = overYear;
    }

    public String getFzrsuggestion() {
        return fzrsuggestion == null?"":fzrsuggestion;
    }

    public void setFzrsuggestion(String fzrsuggestion) {
        this.fzrsuggestion = fzrsuggestion;
    }

    public int getIsNewPolicy() {
        return isNewPolicy;
    }

    public void setIsNewPolicy(int isNewPolicy) {
        this.isNewPolicy = isNewPolicy;
    }

    /**
     * Returns "" when no node has been set, so an empty result cannot be told apart from an
     * explicit empty id.
     */
    public String getNodeId() {
        return nodeId == null ? "" : nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDeptCode() {
        return deptCode == null?"":deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAreaCounty() {
        return areaCounty ==null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    /**
     * No link to caseStatus exists here; callers that need both must set both.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeptCounty() {
        return deptCounty == null?"":deptCounty;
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

    /**
     * Reads cbrname, not cbrName; for example, after setCbrName("a") alone, getCbrname() still
     * returns "".
     */
    public String getCbrname() {
        return cbrname == null ? "" : cbrname;
    }

    public void setCbrname(String cbrname) {
        this.cbrname = cbrname;
    }

    public String getOccurPlace() {
        return occurPlace == null ? "" : occurPlace;
    }

    public void setOccurPlace(String occurPlace) {
        this.occurPlace = occurPlace;
    }

    /**
     * Returned as stored; the bean does not restrict it to any set of values.
     */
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

    public String getFzrname() {
        return fzrname == null?"":fzrname;
    }

    public void setFzrname(String fzrname) {
        this.fzrname = fzrname;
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
        return cbrId == null?"":cbrId;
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

    /**
     * Paired with enforceNumber1 only by name; the two are set and read independently.
     */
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
        return xbrName == null?"":xbrName;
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

    /**
     * The amount is an int, so it has no fractional part and its largest value is 2147483647; the
     * field is declared below its accessors and is 0 when unset.
     */
    public int getCaseMoney() {
        return caseMoney;
    }

    public void setCaseMoney(int caseMoney) {
        this.caseMoney = caseMoney;
    }

    private int caseMoney;


    public String getDetectionAddr() {
        return detectionAddr == null ? "" : detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    /**
     * Returns "" when unset; nothing in the bean ties this value to caseStatus or status.
     */
    public String getCaseCloseTime() {
        return caseCloseTime == null?"":caseCloseTime;
    }

    public void setCaseCloseTime(String caseCloseTime) {
        this.caseCloseTime = caseCloseTime;
    }

    /**
     * Returns the text as stored, or "" when unset; the bean never fills in a creation time by
     * itself.
     */
    public String getCreateTime() {
        return createTime == null ?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHandleopinion() {
        return handleopinion == null?"":handleopinion;
    }

    public void setHandleopinion(String handleopinion) {
        this.handleopinion = handleopinion;
    }

    public String getRegPeople() {
        return regPeople == null?"":regPeople;
    }

    public void setRegPeople(String regPeople) {
        this.regPeople = regPeople;
    }

    public String getEnforceNumber1() {
        return enforceNumber1 == null?"":enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    /**
     * Like the other int getters, this returns the stored value unchanged, or 0 when unset.
     */
    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }
}
