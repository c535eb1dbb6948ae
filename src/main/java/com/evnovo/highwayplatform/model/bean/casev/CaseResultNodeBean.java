/*
 * Holds one case record as a flat, mutable data holder. Each field, from survey and department
 * details to images, penalties and flow state, is written by its setter and read back by its
 * getter, and no logic links one field to another. String getters swap a null field for an empty
 * string. Int getters return the stored value, which is 0 until a setter runs. Callers may fill
 * any subset of fields in any order, and nothing checks that related fields such as the department
 * keys or the status values agree.
 */
package com.evnovo.highwayplatform.model.bean.casev;

/**
 * Uses the implicit public no-argument constructor, so a new instance starts with every String
 * null and every int 0. There is no equals, hashCode or toString override, so two instances with
 * identical field values are unequal under equals and print as default object text.
 */
public class CaseResultNodeBean {
    /**
     调查id
     */
    private String surveyId;
    /**
     调查人
     */
    private String surveyName;
    /**
     是否需要讨论
     */
    private int needDiscussion;
    /**是否现场*/
    private int isscene;
    /**案发路线*/
    private String occurRoute;
    /**
     * Kept as an int, so with no setter call it reads back as 0, which callers cannot tell apart
     * from an explicit 0; no range is enforced.
     */
    private int stationType;
    /**
     * 案件序号
     */
    private int caseSeq;
    /**
     * Held as text with no format check; getPowerId returns "" when it was never set.
     */
    private String powerId;
    /**
     * 营业执照
     */
    private String businessLicense;
    /**
     * The two enforcement number fields have no link in code. The second keeps its spelling in
     * getEnforcEnumber2 and setEnforcEnumber2, so any caller or name-based mapper must use that
     * exact name.
     */
    private String enforceNumber1;
    private String enforcEnumber2;
    /**
     * 所属部门名称
     */
    private String deptName;
    /**
     * 所属部门
     */
    private String deptCode;
    /**
     * 所属部门编号
     */
    private String deptNo;
    /**
     * 所属县区
     */
    private String deptCounty;
    /**
     * 所属区域
     */
    private String areaProvince;
    /**
     * Together with areaProvince and areaCounty this forms a three-level area. Each is set
     * separately, and nothing checks that the city lies in the province or the county in the city.
     */
    private String areaCity;
    private String areaCounty;
    /**
     * 结果备注
     */
    private String resultRemark;
    /**
     * 录入来源
     */
    private int caseEntryType;
    /**
     * 案件分类
     */
    private int caseType;
    /**
     * 是否主动出警
     */
    private int isInitiative;

    /**
     * Because getCaseId turns null into "", a caller testing whether a case id is present must
     * check for an empty string; comparing the getter's result with null is never true.
     */
    private String caseId;
    private String xbrId;
    private String xbrName;
    /**
     * 案件编号
     */
    private String caseNumber;
    /**
     * The two carrunImage fields are independent strings with separate accessors; filling the
     * second does not require the first.
     */
    private String carrunImage;
    private String carrunImage1;
    /**
     * Declared before invoiceno1, but field order has no effect on behaviour, since each field has
     * its own getter and setter.
     */
    private String invoiceno2;
    private String invoiceno1;
    /**
     * 案发地
     */
    private String occurAddr;
    /**
     * 状态
     */
    private int status;
    /**
     * Unlike the int code fields around it, this type is a String, so an unset value reads back as
     * "" rather than 0.
     */
    private String askType;
    /**
     * 委托书
     */
    private String commissionImg;
    /**
     * Plain int with no increment logic; a value stays as set, and an unset one reads 0.
     */
    private int version;
    /**
     * 委托书图片地址
     */
    private String commissionImgSwtr;
    /**
     * 记录编号
     */
    private String recordCode;
    /**开始时间*/
    private String startTime;
    /**
     * cbrName and cbrId are stored separately. Setting one does not update the other, so a caller
     * copying this person must set both.
     */
    private String  cbrName;
    private String  cbrId;
    private String caseName;
    /**
     * 记录ID
     */
    private String recordId;
    /**
     * A fourth department key beside deptCode, deptNo and deptName. The setters write each one
     * independently, so the caller must keep them pointing at the same department.
     */
    private String deptId;
    /**
     * 运输工作证
     */
    private String qualImage;
    /**
     * 电话信息
     */
    private String phoneInfo;
    /**登记人*/
    private String regPeople;
    /**
     * Like the other time fields, kept as raw text with no format parsed or checked. Any ordering
     * or arithmetic on times must be done by the caller after parsing.
     */
    private String arriveTime;
    /**
     * Held as an int and read back unchanged; the name is used as it stands in both accessors.
     */
    private int powervervison;
    /**调查意见*/
    private String surveyPinion;
    /**案发时间*/
    private String occurTime;
    private String runImage;

    /**
     *案发地点
     */
    private String quesAddr;
    /**
     * 驾驶员信息
     */
    private String driverInfo;
    /**
     * 车辆信息
     */
    private String carInfo;
    /**
     * 当事人信息
     */
    private String partyInfo;
    /**
     * 身份证图片
     */
    private String idcardImage;
    /**
     * 调查编号
     */
    private String surveyNumber;
    /**
     * 检测地点
     */
    private String detectionAddr;
    /**
     * 现场图片1
     */
    private String sceneImage1;
    /**
     * 现场图片2
     */
    private String sceneImage2;
    /**
     * 现场图片3
     */
    private String sceneImage3;
    /**
     * 现场图片4
     */
    private String sceneImage4;
    /**
     * 处罚依据
     */
    private String punishBasis;
    /**
     * 违章程度
     */
    private String illegalDegree;
    /**
     * 处罚金额
     */
    private String punishMoney;
    /**
     * Kept as text, so a day count stored here needs parsing before arithmetic. That parse must
     * cope with the "" that getCaseDay returns when nothing was set.
     */
    private String caseDay;
    /**
     * 案件金额
     */
    private String caseMoney;
    /**
     * 法定代表人
     */
    private String legalCard;
    /**
     * quesStart and quesEnd are two unrelated strings here. Nothing requires the end to follow the
     * start or both to be set together.
     */
    private String quesStart;
    private String quesEnd;
    /**
     * 执行结果
     */
    private String executeResult;
    /**
     * Stored beside punishBasis but unrelated to it in code; each has its own accessors.
     */
    private String lawBasis;
    /**是否新政策*/
    private int isNewPolicy;
    /**
     * 是否过期超过一年
     */
    private String overYear;
    /**
     * 缴费状态
     */
    private int casePayStatus;
    /**
     * assistId, assistNumber and assistName are filled through separate setters, with no check
     * that they describe the same record.
     */
    private String assistId;
    /**
     * 案件来源
     */
    private String happenSource;
    private String assistNumber;
    private String assistName;
    /**
     * 站点编号
     */
    private String stationCode;
    /**
     * 省份编码
     */
    private String caseProviceCode;
    /**
     * 节点id
     */
    private String nodeId;
    private String answPerson;
    /**
     * flowType and caseStatus are ints separate from status. Changing one through its setter
     * leaves the others as they were.
     */
    private int flowType;
    private int caseStatus;
    /**
     * executeTime and endtIme are strings with no parsed format. endtIme keeps its spelling in
     * getEndtIme and setEndtIme.
     */
    private String executeTime;
    private String content;
    private String endtIme;
    private String image1;
    private String image2;
    private String powerSeq;
    /**
     * Last field declared. Like every String field here it starts null, and getRegTime hides that
     * as "".
     */
    private String regTime;

    public int getCasePayStatus() {
        return casePayStatus;
    }

    public void setCasePayStatus(int casePayStatus) {
        this.casePayStatus = casePayStatus;
    }

    /**
     * Every String getter in this class follows this pattern: a null field is returned as "". So
     * get and set are not a round trip for null: after setBusinessLicense(null),
     * getBusinessLicense() returns "". Copying one bean into another through getter and setter
     * turns each null into "".
     */
    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    /**
     * Stores the argument as given, null included, with no trimming or validation; the
     * null-to-empty swap happens only on the way out.
     */
    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Int getters pass the value straight through: an unset needDiscussion reads 0, and after
     * setNeedDiscussion(1), getNeedDiscussion() gives 1.
     */
    public int getNeedDiscussion() {
        return needDiscussion;
    }

    public void setNeedDiscussion(int needDiscussion) {
        this.needDiscussion = needDiscussion;
    }

    public String getSurveyId() {
        return surveyId == null ? "" : surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getLegalCard() {
        return legalCard == null ? "" : legalCard;
    }

    public void setLegalCard(String legalCard) {
        this.legalCard = legalCard;
    }

    /**
     * Returns the stored text as is, or "" when unset; no date parsing happens here.
     */
    public String getOccurTime() {
        return occurTime == null ? "" : occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getQuesAddr() {
        return quesAddr == null ? "" : quesAddr;
    }

    public void setQuesAddr(String quesAddr) {
        this.quesAddr = quesAddr;
    }

    public String getIllegalDegree() {
        return illegalDegree == null ? "" : illegalDegree;
    }

    public void setIllegalDegree(String illegalDegree) {
        this.illegalDegree = illegalDegree;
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

    public String getQualImage() {
        return qualImage == null ? "" : qualImage;
    }

    public void setQualImage(String qualImage) {
        this.qualImage = qualImage;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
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

    public String getSceneImage1() {
        return sceneImage1 == null ? "" : sceneImage1;
    }

    public void setSceneImage1(String sceneImage1) {
        this.sceneImage1 = sceneImage1;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getSceneImage2() {
        return sceneImage2 == null ? "" : sceneImage2;
    }

    public void setSceneImage2(String sceneImage2) {
        this.sceneImage2 = sceneImage2;
    }

    public String getSceneImage3() {
        return sceneImage3 == null ? "" : sceneImage3;
    }

    public void setSceneImage3(String sceneImage3) {
        this.sceneImage3 = sceneImage3;
    }

    /**
     * Returns caseSeq as stored. Nothing in this class assigns sequence numbers, so two instances
     * may hold the same value.
     */
    public int getCaseSeq() {
        return caseSeq;
    }

    public void setCaseSeq(int caseSeq) {
        this.caseSeq = caseSeq;
    }

    public String getAssistId() {
        return assistId == null ? "" : assistId;
    }

    public void setAssistId(String assistId) {
        this.assistId = assistId;
    }

    public String getSceneImage4() {
        return sceneImage4 == null ? "" : sceneImage4;
    }

    public void setSceneImage4(String sceneImage4) {
        this.sceneImage4 = sceneImage4;
    }

    public String getExecuteResult() {
        return executeResult == null ? "" : executeResult;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public String getCommissionImg() {
        return commissionImg == null ? "" : commissionImg;
    }

    public void setCommissionImg(String commissionImg) {
        this.commissionImg = commissionImg;
    }

    public String getQuesEnd() {
        return quesEnd == null ? "" : quesEnd;
    }

    public void setQuesEnd(String quesEnd) {
        this.quesEnd = quesEnd;
    }

    public String getLawBasis() {
        return lawBasis == null ? "" : lawBasis;
    }

    public void setLawBasis(String lawBasis) {
        this.lawBasis = lawBasis;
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

    /**
     * Returns version exactly as the last setVersion call left it; no other setter changes it.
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

    public String getInvoiceno2() {
        return invoiceno2 == null ? "" : invoiceno2;
    }

    public void setInvoiceno2(String invoiceno2) {
        this.invoiceno2 = invoiceno2;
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

    public String getAnswPerson() {
        return answPerson == null ? "" : answPerson;
    }

    public void setAnswPerson(String answPerson) {
        this.answPerson = answPerson;
    }

    public String getInvoiceno1() {
        return invoiceno1 == null ? "" : invoiceno1;
    }

    public void setInvoiceno1(String invoiceno1) {
        this.invoiceno1 = invoiceno1;
    }

    public String getCaseProviceCode() {
        return caseProviceCode == null ? "" : caseProviceCode;
    }

    public void setCaseProviceCode(String caseProviceCode) {
        this.caseProviceCode = caseProviceCode;
    }

    /**
     * overYear is text, not a flag, so callers see whatever string was set, or "" when none was.
     */
    public String getOverYear() {
        return overYear == null ? "" : overYear;
    }

    public void setOverYear(String overYear) {
        this.overYear = overYear;
    }

    public String getSurveyNumber() {
        return surveyNumber == null ? "" : surveyNumber;
    }

    public void setSurveyNumber(String surveyNumber) {
        this.surveyNumber = surveyNumber;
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

    /**
     * status is independent of caseStatus and casePayStatus; each of the three reads back only
     * what its own setter wrote.
     */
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

    public String getAssistNumber() {
        return assistNumber == null ? "" : assistNumber;
    }

    public void setAssistNumber(String assistNumber) {
        this.assistNumber = assistNumber;
    }

    public String getHappenSource() {
        return happenSource == null ? "" : happenSource;
    }

    public void setHappenSource(String happenSource) {
        this.happenSource = happenSource;
    }

    public String getCommissionImgSwtr() {
        return commissionImgSwtr == null ? "" : commissionImgSwtr;
    }

    public void setCommissionImgSwtr(String commissionImgSwtr) {
        this.commissionImgSwtr = commissionImgSwtr;
    }

    public int getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(int caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getEndtIme() {
        return endtIme == null ? "" : endtIme;
    }

    public void setEndtIme(String endtIme) {
        this.endtIme = endtIme;
    }

    public String getQuesStart() {
        return quesStart == null ? "" : quesStart;
    }

    public void setQuesStart(String quesStart) {
        this.quesStart = quesStart;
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

    public String getCarrunImage() {
        return carrunImage == null ? "" : carrunImage;
    }

    public void setCarrunImage(String carrunImage) {
        this.carrunImage = carrunImage;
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

    public String getArriveTime() {
        return arriveTime == null ? "" : arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getCarrunImage1() {
        return carrunImage1 == null ? "" : carrunImage1;
    }

    public void setCarrunImage1(String carrunImage1) {
        this.carrunImage1 = carrunImage1;
    }

    public String getSurveyName() {
        return surveyName == null ? "" : surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getAskType() {
        return askType == null ? "" : askType;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public String getIdcardImage() {
        return idcardImage == null ? "" : idcardImage;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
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

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Money is kept as a String with no rounding, scale or numeric check, so a value such as
     * "200.50" comes back exactly as written.
     */
    public String getPunishMoney() {
        return punishMoney == null ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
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

    public String getResultRemark() {
        return resultRemark == null ? "" : resultRemark;
    }

    public void setResultRemark(String resultRemark) {
        this.resultRemark = resultRemark;
    }

    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }

    public String getImage1() {
        return image1 == null ? "" : image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2 == null ? "" : image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    /**
     * caseMoney and punishMoney are separate strings; neither is computed from the other.
     */
    public String getCaseMoney() {
        return caseMoney == null ? "" : caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getDetectionAddr() {
        return detectionAddr == null ? "" : detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    public String getSurveyPinion() {
        return surveyPinion == null ? "" : surveyPinion;
    }

    public void setSurveyPinion(String surveyPinion) {
        this.surveyPinion = surveyPinion;
    }

    public String getAssistName() {
        return assistName == null ? "" : assistName;
    }

    public void setAssistName(String assistName) {
        this.assistName = assistName;
    }

    public String getRegPeople() {
        return regPeople == null ? "" : regPeople;
    }

    public void setRegPeople(String regPeople) {
        this.regPeople = regPeople;
    }

    public String getRunImage() {
        return runImage == null ? "" : runImage;
    }

    public void setRunImage(String runImage) {
        this.runImage = runImage;
    }

    public String getEnforceNumber1() {
        return enforceNumber1 == null ? "" : enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    /**
     * flowType has no default other than 0, the initial value of an int field.
     */
    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public String getPunishBasis() {
        return punishBasis == null ? "" : punishBasis;
    }

    public void setPunishBasis(String punishBasis) {
        this.punishBasis = punishBasis;
    }

    /**
     * Last accessor pair. Like the rest, setExecuteTime stores the value unchecked, and
     * getExecuteTime returns "" in place of null.
     */
    public String getExecuteTime() {
        return executeTime == null ? "" : executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }
}
