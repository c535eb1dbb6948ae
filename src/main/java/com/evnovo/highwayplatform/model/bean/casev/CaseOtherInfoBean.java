/*
 * Holds one case's details as a flat set of fields, mostly strings, plus four nested objects for
 * the party, the vehicle, the overrun measurements and the driver. Setters store values as given.
 * Each string getter turns a null field into "", while the int and double getters return 0 or 0.0
 * when a value was never set. Each buildParty, buildCar, buildOverrun and buildDriver call creates
 * its nested object from the flat fields the first time, caches it in the matching m-prefixed
 * field, and returns that same instance on every later call. Flat fields changed after a build
 * therefore do not reach the cached object.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import com.evnovo.highwayplatform.model.request.CaseCarData;
import com.evnovo.highwayplatform.model.request.CaseDriverData;
import com.evnovo.highwayplatform.model.request.CaseOverrunData;
import com.evnovo.highwayplatform.model.request.CasePartyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件信息.
 */
public class CaseOtherInfoBean {
    /**
     * startAddr, endAddr, goods and loadAddress are among the values buildOverrun copies. Like
     * every String field here, each may hold null; only its getter maps null to "".
     */
    private String startAddr;
    private String endAddr;
    /**
     * carType and carNumber are copied into CaseCarData by buildCar.
     */
    private String carType;
    private String carNumber;
    /**
     * partyInfo and carInfo are not read by any build method; they are only reachable through
     * their own getter and setter.
     */
    private String partyInfo;
    private String carInfo;
    private String trailerNumber;
    private String goods;
    /**
     * occurAddr, occurTime, occurPlace and occurRoute are stored and returned only; none of them
     * is copied into a nested object.
     */
    private String occurAddr;
    private String loadAddress;
    private String axleType;
    /**
     * stipulateDeadweight and totalMass are kept as strings, not numbers, and buildCar copies them
     * unchanged.
     */
    private String stipulateDeadweight;
    private String axis;
    private String certificateNo;
    private String totalMass;
    private String carHolder;
    private String holderAddress;
    private String regTime;
    /**
     * The driver fields from driverName to driverAddress, together with driverIdcardType, feed
     * buildDriver. driverInfo is not among the values it copies.
     */
    private String driverInfo;
    private String driverName;
    private String driverIdcard;
    private String driverSex;
    private String driverPhone;
    private String driverAddress;
    private String occurTime;
    private String happenSource;
    /**
     * enforceNumber1 and enforcEnumber2 keep these exact spellings, and so do their getter and
     * setter names.
     */
    private String enforceNumber1;
    private String enforcEnumber2;
    private String occurPlace;
    /**
     * The four commission fields and cardType go into CasePartyData through buildParty.
     */
    private String commissionName;
    private String commissionCard;
    private String commissionTel;
    private String commissionAddress;
    private String cardType;
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    /**
     * recordId and recordCode are only stored and returned.
     */
    private String recordId;
    private String recordCode;
    /**
     * caseId is the one value copied into all four nested objects. If it is set after a build, the
     * cached object keeps the older value until its cache is cleared.
     */
    private String caseId;
    /**
     * userName, userSex, userPhone and userAddress feed buildParty along with idcard, nation,
     * birthday and postCode.
     */
    private String userName;
    private String userSex;
    private String userPhone;
    private String userAddress;
    private String deptId;
    private String phoneInfo;
    private String regPeople;
    private String postCode;
    /**
     * As with every int field, an unset value reads as 0, and no setter checks the range.
     */
    private int isInitiative;
    private String idcard;
    private String dutyPeople;
    private String linkman;
    private String legalIdcard;
    private String driverIdcardType;
    private String powerSeq;
    private String powerId;
    private String occurRoute;
    /**
     * oLong and oHeight, like oWidth declared further down, are plain ints that buildOverrun does
     * not copy.
     */
    private int oLong;
    private int oHeight;
    /**
     * tWeight, oWeight, limitWeight and rate are the only numeric values buildOverrun passes on.
     * Nothing in this class derives one of them from another.
     */
    private double tWeight;
    private double oWeight;
    private double rate;
    private String nodeId;
    private String certificateOrgan;
    private String certificateDate;
    private String cbrName;
    /**
     * cbrName, cbrId, xbrName and xbrId are stored and returned only; no build method reads them.
     */
    private String cbrId;
    private String xbrName;
    private String xbrId;
    /**
     * runNumber, trailerRunNumber and the four validity and trailer time strings are all copied
     * into CaseCarData.
     */
    private String runNumber;
    private String trailerRunNumber;
    private String validStartTime;
    private String validEndTime;
    private String trailerStartTime;
    private String trailerEndTime;
    private String trailerWeight;

    /**
     * The business licence, road transport certificate and payment and receipt location fields go
     * into CaseCarData, not CasePartyData.
     */
    private String businessLicense;//营业执照号
    private String businessLicenseOrgan;//营业执照发证机关
    private String businessLicenseDate;//营业执照发证日期

    private String roadTransportCertificate;//道路运输证
    private String roadTransportOrgan;//道路运输证发证机关
    private String roadTransportCertificateDate;//道路运输证发证日期

    private String deliveryLocation;//交款地点
    private String receiptLocation;//收据地点
    /**
     * The dept fields are only stored and returned, and none is copied into a nested object.
     */
    private String deptName;
    private String deptCode;
    private String deptNo;
    private String deptCounty;
    private int carNumColor;
    private String nation;

    private String detectionAddr;// 检测地点
    private String birthday;
    /**
     * flowType, version and needDiscussion are ints with no checks in their setters.
     */
    private int flowType;
    private String auditTime;// 最后一次审核时间
    private int version;
    private String stationCode;
    private int needDiscussion;
    /**
     * powervervison keeps this spelling in its getter and setter names.
     */
    private int powervervison;// 执法人员证件版本
    private int userType;//用户类别
    private  int vehicletype;//车型
    private String content;//执法意见
    /**
     * status, casePayStatus, caseEntryType, caseType and caseStatus are separate ints. Setting one
     * never changes another.
     */
    private int status;
    private int casePayStatus;
    private int caseEntryType;
    private int caseType;
    private int caseStatus;
    private double limitWeight;
    private String caseDay;
    private int isNewPolicy;//是否新增政策检测案件
    private  int isscene; //是否现场

    /**
     * driverBirthday, driverNation, driverNativePlace and the driver certificate fields are copied
     * by buildDriver.
     */
    private String driverBirthday;
    private String driverNation;
    private String driverNativePlace;
    private String driverCertificateOrgan;//驾驶证发证机关
    private String driverCertificateDate;
    private int stationType;


    /**
     * Every String getter follows this pattern, so after setDriverNativePlace(null) the getter
     * returns "". The field itself still holds null, and buildDriver copies that null, not "".
     */
    public String getDriverNativePlace() {
        return driverNativePlace == null ? "" : driverNativePlace;
    }

    /**
     * Stores the argument as given, null included; there is no trimming or validation here or in
     * any other setter.
     */
    public void setDriverNativePlace(String driverNativePlace) {
        this.driverNativePlace = driverNativePlace;
    }

    public String getDriverCertificateOrgan() {
        return driverCertificateOrgan == null ? "" : driverCertificateOrgan;
    }

    public void setDriverCertificateOrgan(String driverCertificateOrgan) {
        this.driverCertificateOrgan = driverCertificateOrgan;
    }

    public String getDriverCertificateDate() {
        return driverCertificateDate == null ? "" : driverCertificateDate;
    }

    public void setDriverCertificateDate(String driverCertificateDate) {
        this.driverCertificateDate = driverCertificateDate;
    }

    /**
     * certificateNo, certificateOrgan and certificateDate go to CaseDriverData as a separate set
     * from the driverCertificate fields; both sets are copied.
     */
    public String getCertificateNo() {
        return certificateNo == null ? "" : certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateOrgan() {
        return certificateOrgan == null ? "" : certificateOrgan;
    }

    public void setCertificateOrgan(String certificateOrgan) {
        this.certificateOrgan = certificateOrgan;
    }

    public String getCertificateDate() {
        return certificateDate == null ? "" : certificateDate;
    }

    public void setCertificateDate(String certificateDate) {
        this.certificateDate = certificateDate;
    }

    public String getDeliveryLocation() {
        return deliveryLocation == null ? "" : deliveryLocation;
    }

    public void setDeliveryLocation(String deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public String getReceiptLocation() {
        return receiptLocation == null ? "" : receiptLocation;
    }

    public void setReceiptLocation(String receiptLocation) {
        this.receiptLocation = receiptLocation;
    }

    public String getRoadTransportCertificate() {
        return roadTransportCertificate == null ? "" : roadTransportCertificate;
    }

    public void setRoadTransportCertificate(String roadTransportCertificate) {
        this.roadTransportCertificate = roadTransportCertificate;
    }

    public String getRoadTransportOrgan() {
        return roadTransportOrgan == null ? "" : roadTransportOrgan;
    }

    public void setRoadTransportOrgan(String roadTransportOrgan) {
        this.roadTransportOrgan = roadTransportOrgan;
    }

    public String getRoadTransportCertificateDate() {
        return roadTransportCertificateDate == null ? "" : roadTransportCertificateDate;
    }

    public void setRoadTransportCertificateDate(String roadTransportCertificateDate) {
        this.roadTransportCertificateDate = roadTransportCertificateDate;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessLicenseOrgan() {
        return businessLicenseOrgan == null ? "" : businessLicenseOrgan;
    }

    public void setBusinessLicenseOrgan(String businessLicenseOrgan) {
        this.businessLicenseOrgan = businessLicenseOrgan;
    }

    public String getBusinessLicenseDate() {
        return businessLicenseDate == null ? "" : businessLicenseDate;
    }

    public void setBusinessLicenseDate(String businessLicenseDate) {
        this.businessLicenseDate = businessLicenseDate;
    }


    /**
     * These four fields cache the nested objects. Each is filled either by its setter or by the
     * first call to the matching build method, and stays null until then.
     */
    private CasePartyData mCasePartyData;
    private CaseCarData mCaseCarData;
    private CaseOverrunData mCaseOverrunData;
    private CaseDriverData mCaseDriverData;

    /**
     * Unlike buildParty, this returns the cached field directly, so it is null until buildParty or
     * setCasePartyData has run.
     */
    public CasePartyData getCasePartyData() {
        return mCasePartyData;
    }

    /**
     * Setting a non-null object makes buildParty return it without copying any flat field. Passing
     * null clears the cache, so the next buildParty rebuilds from the current flat fields.
     */
    public void setCasePartyData(CasePartyData casePartyData) {
        this.mCasePartyData = casePartyData;
    }

    public CaseCarData getCaseCarData() {
        return mCaseCarData;
    }

    /**
     * Behaves as setCasePartyData does, for buildCar's cache.
     */
    public void setCaseCarData(CaseCarData caseCarData) {
        this.mCaseCarData = caseCarData;
    }

    public CaseOverrunData getCaseOverrunData() {
        return mCaseOverrunData;
    }

    /**
     * Behaves as setCasePartyData does, for buildOverrun's cache.
     */
    public void setCaseOverrunData(CaseOverrunData caseOverrunData) {
        this.mCaseOverrunData = caseOverrunData;
    }

    public CaseDriverData getCaseDriverData() {
        return mCaseDriverData;
    }

    /**
     * Behaves as setCasePartyData does, for buildDriver's cache.
     */
    public void setCaseDriverData(CaseDriverData caseDriverData) {
        this.mCaseDriverData = caseDriverData;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Numeric getters return the raw field, with no mapping of defaults.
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

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getCarNumColor() {
        return carNumColor;
    }

    public void setCarNumColor(int carNumColor) {
        this.carNumColor = carNumColor;
    }

    public String getOccurTime() {
        return occurTime == null ? "" : occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * The lowercase letter after "get" here, as in gettWeight, getoLong, getoWeight and getoWidth,
     * must stay unchanged for any code that looks these accessors up by name.
     */
    public int getoHeight() {
        return oHeight;
    }

    public void setoHeight(int oHeight) {
        this.oHeight = oHeight;
    }

    public String getAxleType() {
        return axleType == null ? "" : axleType;
    }

    public void setAxleType(String axleType) {
        this.axleType = axleType;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns "" for an unset id. buildParty, buildCar, buildOverrun and buildDriver read the
     * field directly, so they pass null instead.
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getDutyPeople() {
        return dutyPeople == null ? "" : dutyPeople;
    }

    public void setDutyPeople(String dutyPeople) {
        this.dutyPeople = dutyPeople;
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

    public String getLoadAddress() {
        return loadAddress == null ? "" : loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getHolderAddress() {
        return holderAddress == null ? "" : holderAddress;
    }

    public void setHolderAddress(String holderAddress) {
        this.holderAddress = holderAddress;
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

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getUserAddress() {
        return userAddress == null ? "" : userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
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

    public String getTrailerRunNumber() {
        return trailerRunNumber == null ? "" : trailerRunNumber;
    }

    public void setTrailerRunNumber(String trailerRunNumber) {
        this.trailerRunNumber = trailerRunNumber;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getPowerSeq() {
        return powerSeq == null ? "" : powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    public String getTrailerEndTime() {
        return trailerEndTime == null ? "" : trailerEndTime;
    }

    public void setTrailerEndTime(String trailerEndTime) {
        this.trailerEndTime = trailerEndTime;
    }

    public String getTrailerWeight() {
        return trailerWeight == null ? "" : trailerWeight;
    }

    public void setTrailerWeight(String trailerWeight) {
        this.trailerWeight = trailerWeight;
    }

    public String getCommissionCard() {
        return commissionCard == null ? "" : commissionCard;
    }

    public void setCommissionCard(String commissionCard) {
        this.commissionCard = commissionCard;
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

    public String getEndAddr() {
        return endAddr == null ? "" : endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getCommissionTel() {
        return commissionTel == null ? "" : commissionTel;
    }

    public void setCommissionTel(String commissionTel) {
        this.commissionTel = commissionTel;
    }

    public String getValidEndTime() {
        return validEndTime == null ? "" : validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getCarInfo() {
        return carInfo == null ? "" : carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * Reads enforcEnumber2 exactly as spelled in the field.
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

    public String getOccurRoute() {
        return occurRoute == null ? "" : occurRoute;
    }

    public void setOccurRoute(String occurRoute) {
        this.occurRoute = occurRoute;
    }

    public String getStipulateDeadweight() {
        return stipulateDeadweight == null ? "" : stipulateDeadweight;
    }

    public void setStipulateDeadweight(String stipulateDeadweight) {
        this.stipulateDeadweight = stipulateDeadweight;
    }

    public String getValidStartTime() {
        return validStartTime == null ? "" : validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public String getDriverNation() {
        return driverNation == null ? "" : driverNation;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public String getTrailerNumber() {
        return trailerNumber == null ? "" : trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getDetectionAddr() {
        return detectionAddr == null ? "" : detectionAddr;
    }

    public void setDetectionAddr(String detectionAddr) {
        this.detectionAddr = detectionAddr;
    }

    /**
     * createTime is declared further down the class. Java allows a field to be used before its
     * declaration inside a method body.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLegalIdcard() {
        return legalIdcard == null ? "" : legalIdcard;
    }

    public void setLegalIdcard(String legalIdcard) {
        this.legalIdcard = legalIdcard;
    }

    public String getDriverIdcard() {
        return driverIdcard == null ? "" : driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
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

    /**
     * auditName is declared near the end of the class and is read only through this getter.
     */
    public String getAuditName() {
        return auditName == null ? "" : auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public String getStartAddr() {
        return startAddr == null ? "" : startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    /**
     * Returns 0.0 when tWeight was never set, and buildOverrun copies that 0.0 unchanged.
     */
    public double gettWeight() {
        return tWeight;
    }

    public void settWeight(double tWeight) {
        this.tWeight = tWeight;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getDriverBirthday() {
        return driverBirthday == null ? "" : driverBirthday;
    }

    public void setDriverBirthday(String driverBirthday) {
        this.driverBirthday = driverBirthday;
    }

    public String getGoods() {
        return goods == null ? "" : goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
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

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getDeptNo() {
        return deptNo == null ? "" : deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getDriverInfo() {
        return driverInfo == null ? "" : driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getDriverSex() {
        return driverSex == null ? "" : driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    /**
     * caseNumber is declared just below. It is not copied into any nested object.
     */
    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    private String caseNumber;//案件编号

    public String getCaseName() {
        return caseName == null ? "" : caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    /**
     * Like caseNumber, caseName is used only through its getter and setter.
     */
    private String caseName;//案件名称

    public String getPhoneInfo() {
        return phoneInfo == null ? "" : phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getTrailerStartTime() {
        return trailerStartTime == null ? "" : trailerStartTime;
    }

    public void setTrailerStartTime(String trailerStartTime) {
        this.trailerStartTime = trailerStartTime;
    }

    public String getUserSex() {
        return userSex == null ? "" : userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getDriverAddress() {
        return driverAddress == null ? "" : driverAddress;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    public String getLinkman() {
        return linkman == null ? "" : linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getCbrName() {
        return cbrName == null ? "" : cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getCommissionName() {
        return commissionName == null ? "" : commissionName;
    }

    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }

    /**
     * limitWeight, like tWeight and oWeight, is copied into CaseOverrunData as a double.
     */
    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }

    public int getPowervervison() {
        return powervervison;
    }

    public void setPowervervison(int powervervison) {
        this.powervervison = powervervison;
    }

    public String getRunNumber() {
        return runNumber == null ? "" : runNumber;
    }

    public void setRunNumber(String runNumber) {
        this.runNumber = runNumber;
    }

    public String getPostCode() {
        return postCode == null ? "" : postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getIsNewPolicy() {
        return isNewPolicy;
    }

    public void setIsNewPolicy(int isNewPolicy) {
        this.isNewPolicy = isNewPolicy;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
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

    public int getVehicletype() {
        return vehicletype;
    }

    public void setVehicletype(int vehicletype) {
        this.vehicletype = vehicletype;
    }

    public String getDeptCounty() {
        return deptCounty == null ? "" : deptCounty;
    }

    public void setDeptCounty(String deptCounty) {
        this.deptCounty = deptCounty;
    }

    public String getOccurPlace() {
        return occurPlace == null ? "" : occurPlace;
    }

    public void setOccurPlace(String occurPlace) {
        this.occurPlace = occurPlace;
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

    /**
     * oLong is returned as stored; no unit conversion happens in this class.
     */
    public int getoLong() {
        return oLong;
    }

    public void setoLong(int oLong) {
        this.oLong = oLong;
    }

    public String getTotalMass() {
        return totalMass == null ? "" : totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getoWeight() {
        return oWeight;
    }

    public void setoWeight(double oWeight) {
        this.oWeight = oWeight;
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

    public String getCarType() {
        return carType == null ? "" : carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getCarHolder() {
        return carHolder == null ? "" : carHolder;
    }

    public void setCarHolder(String carHolder) {
        this.carHolder = carHolder;
    }

    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getXbrName() {
        return xbrName == null ? "" : xbrName;
    }

    public void setXbrName(String xbrName) {
        this.xbrName = xbrName;
    }

    public String getDriverIdcardType() {
        return driverIdcardType == null ? "" : driverIdcardType;
    }

    public void setDriverIdcardType(String driverIdcardType) {
        this.driverIdcardType = driverIdcardType;
    }

    public String getCommissionAddress() {
        return commissionAddress == null ? "" : commissionAddress;
    }

    public void setCommissionAddress(String commissionAddress) {
        this.commissionAddress = commissionAddress;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getCaseEntryType() {
        return caseEntryType;
    }

    public void setCaseEntryType(int caseEntryType) {
        this.caseEntryType = caseEntryType;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * oWidth, declared just below, sits with oLong and oHeight and is likewise not passed to
     * CaseOverrunData.
     */
    public int getoWidth() {
        return oWidth;
    }

    public void setoWidth(int oWidth) {
        this.oWidth = oWidth;
    }

    private int oWidth;

    public String getDriverPhone() {
        return driverPhone == null ? "" : driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * createTime is only stored and returned.
     */
    private String createTime;//创建时间
    private String auditName;

    /**
     * When attachs is null this returns a new empty ArrayList on each call and never stores it, so
     * two calls give two different lists. The List<?> type already means a caller can add only
     * null to the result.
     */
    public List<?> getAttachs() {
        return attachs == null ? new ArrayList<>() : attachs;
    }

    /**
     * Keeps the caller's list reference as given, with no copy, so later changes to that list show
     * through getAttachs.
     */
    public void setAttachs(List<?> attachs) {
        this.attachs = attachs;
    }

    private List<?> attachs;

    /**
     * Copies 18 values into a new CasePartyData on the first call: caseId, userType, idcard and
     * the user, commission, duty and linkman fields. Raw field values are used, so a null stays
     * null instead of becoming "". Later calls return the cached object, even if this bean's
     * fields have changed since.
     */
    public CasePartyData buildParty() {
        if (mCasePartyData == null) {
            CasePartyData datas = new CasePartyData();
            datas.setCaseId(this.caseId);//主键
            datas.setUserType(this.userType);//用户信息 个人和单位
            datas.setIdcard(this.idcard);//用户信息 个人和单位
            datas.setUserName(this.userName);//用户信息
            datas.setUserSex(this.userSex);//用户信息
            datas.setNation(this.nation);//用户信息

            datas.setUserPhone(this.userPhone);//用户信息
            datas.setBirthday(this.birthday);//用户信息
            datas.setUserAddress(this.userAddress);
            datas.setPostCode(this.postCode);
            datas.setCommissionName(this.commissionName);//委托人
            datas.setCommissionCard(this.commissionCard);
            datas.setCommissionTel(this.commissionTel);
            datas.setCommissionAddress(this.commissionAddress);
            datas.setCardType(this.cardType);
            datas.setDutyPeople(this.dutyPeople);
            datas.setLegalIdcard(this.legalIdcard);
            datas.setLinkman(this.linkman);
            // The cache is assigned only after every value is copied. If any setter above throws,
            // mCasePartyData stays null and the next call starts again.
            mCasePartyData = datas;
        }
        return mCasePartyData;
    }

    /**
     * On the first call, copies 25 values into a new CaseCarData: vehicle and trailer identity,
     * masses, the holder, validity times, the business licence and road transport details, and the
     * payment and receipt locations. Like buildParty, it passes raw fields and then returns the
     * cached instance.
     */
    public CaseCarData buildCar() {
        if (mCaseCarData == null) {
            CaseCarData datas = new CaseCarData();
            datas.setCaseId(this.caseId);
            datas.setCarNumber(this.carNumber);
            // trailerNumber without "this." is the same field, since no local variable or
            // parameter shadows it here.
            datas.setTrailerNumber(trailerNumber);
            datas.setAxis(this.axis);
            datas.setCarType(this.carType);
            datas.setAxleType(this.axleType);
            datas.setCarHolder(this.carHolder);
            datas.setTotalMass(this.totalMass);
            datas.setTrailerWeight(this.trailerWeight);
            datas.setStipulateDeadweight(this.stipulateDeadweight);
            datas.setHolderAddress(this.holderAddress);
            datas.setRunNumber(this.runNumber);
            datas.setValidStartTime(this.validStartTime);
            datas.setValidEndTime(this.validEndTime);
            datas.setTrailerRunNumber(this.trailerRunNumber);
            datas.setTrailerStartTime(this.trailerStartTime);
            datas.setTrailerEndTime(this.trailerEndTime);
            datas.setBusinessLicense(this.businessLicense);//营业执照号
            datas.setBusinessLicenseDate(this.businessLicenseDate);//营业执照发证日期
            datas.setBusinessLicenseOrgan(this.businessLicenseOrgan);//营业执照发证机关
            datas.setRoadTransportCertificate(this.roadTransportCertificate);//道路运输证
            datas.setRoadTransportCertificateDate(this.roadTransportCertificateDate);//道路运输证发证日期
            datas.setRoadTransportOrgan(this.roadTransportOrgan);//道路运输证发证机关
            datas.setDeliveryLocation(this.deliveryLocation);//交款地点
            datas.setReceiptLocation(this.receiptLocation);//收据地点
            mCaseCarData = datas;
        }
        return mCaseCarData;
    }

    /**
     * On the first call, copies nine values into a new CaseOverrunData: caseId, the four route and
     * goods strings, and tWeight, oWeight, limitWeight and rate. Any unset double arrives as 0.0.
     * oLong, oHeight and oWidth are not passed on.
     */
    public CaseOverrunData buildOverrun() {
        if (mCaseOverrunData == null) {
            CaseOverrunData datas = new CaseOverrunData();
            datas.setCaseId(this.caseId);//超限信息
            datas.setStartAddr(this.startAddr);
            datas.setEndAddr(this.endAddr);
            datas.setGoods(this.goods);
            datas.setLoadAddress(this.loadAddress);
            // tWeight and oWeight are passed to setters spelled setTweight and setOweight, whose
            // capitalisation differs from this class's own accessors.
            datas.setTweight(this.tWeight);
            datas.setOweight(this.oWeight);
            datas.setLimitWeight(this.limitWeight);
            datas.setRate(this.rate);
            mCaseOverrunData = datas;
        }
        return mCaseOverrunData;
    }

    /**
     * On the first call, copies 15 values into a new CaseDriverData: the driver's identity and
     * contact fields, the driverCertificate pair, and the certificateNo, certificateOrgan and
     * certificateDate trio. The cached object is returned from then on.
     */
    public CaseDriverData buildDriver() {
        if (mCaseDriverData == null) {
            CaseDriverData datas = new CaseDriverData();
            datas.setCaseId(this.caseId);//驾驶人信息
            datas.setDriverIdcardType(this.driverIdcardType);
            datas.setDriverIdcard(this.driverIdcard);
            datas.setDriverName(this.driverName);
            datas.setDriverSex(this.driverSex);
            datas.setDriverPhone(this.driverPhone);
            datas.setDriverBirthday(this.driverBirthday);
            datas.setDriverAddress(this.driverAddress);
            datas.setDriverNation(this.driverNation);
            datas.setDriverNativePlace(this.driverNativePlace);
            datas.setDriverCertificateOrgan(this.driverCertificateOrgan);
            datas.setDriverCertificateDate(this.driverCertificateDate);
            // certificateNo goes in alongside the driverCertificate values, so CaseDriverData
            // receives both sets of certificate details.
            datas.setCertificateNo(this.certificateNo);
            datas.setCertificateOrgan(this.certificateOrgan);//发证机关
            datas.setCertificateDate(this.certificateDate);//发证日期
            mCaseDriverData = datas;
        }
        return mCaseDriverData;
    }


}
