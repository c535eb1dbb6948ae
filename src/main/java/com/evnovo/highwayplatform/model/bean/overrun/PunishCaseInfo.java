/*
 * Holds one punishment-case record as a mutable bean made of private fields, each with its own
 * getter and setter, with no logic linking one field to another. Every String getter turns a null
 * field into an empty string, so callers that read through getters never get null text. The int
 * and float getters return the raw primitive, which stays 0 or 0.0f until set. Setters store
 * exactly what they receive, null included, and nothing is checked, parsed or derived. Dates,
 * money and codes are all kept as plain text in whatever format the caller supplies.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists; a new instance
 * starts with every String field null and every numeric field zero, and it is filled in solely by
 * calling setters in any order.
 */
public class PunishCaseInfo {

    /**
     * Both the key-like fields here and the descriptive ones are plain, unvalidated Strings;
     * nothing in this class enforces uniqueness, length or presence, so a blank or null id is
     * accepted and later reads back as "".
     */
    private String id;
    private String recordId;
    private String recordCode;
    private String recordType;
    /**
     * Unlike the text fields, this int has no "unset" state: an instance whose setter was never
     * called reports 0, which cannot be told apart from a case type explicitly set to 0.
     */
    private int caseType;
    private String caseCode;
    private String caseNum;
    private String lawName;
    private String lawCode;
    /**
     * Stored as free text rather than a date type, so no format is enforced and comparing two
     * values only compares characters; for example, "2-1" sorts after "10-1" as text.
     */
    private String juedingTime;
    /**
     * The amount is text, not a number, so no rounding or arithmetic happens here; code that
     * parses it must handle the empty string the getter returns when the field was never set.
     */
    private String punishMoney;
    private String orgLevel;
    private String orgName;
    private String orgCode;
    private String juedingUrl;
    private String caseStatus;
    private String caseResult;
    private String caseState;
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String updPerson;
    private String updDate;
    /**
     * userType, userAge, driverAge, userSex and driverSex are primitives, so each defaults to 0
     * and has no null fallback; a reader cannot tell "not provided" from a real 0.
     */
    private int userType;
    private String userName;
    private String userCardType;
    private String userCardNumber;
    private int userAge;
    private int driverAge;
    private String address;
    private String phone;
    private String zipCode;
    private String assignorName;
    private String assignorCard;
    private String assignorPhone;
    private String assignorAddress;
    private String companyName;
    private String companyCardType;
    private String companyCardNumber;
    private String quaDist;
    private String quaCode;
    private String dutyPeople;
    private String companyIdCard;
    private String driverName;
    /**
     * Both sex fields accept any int; no range or allowed set of values is checked.
     */
    private int userSex;
    private int driverSex;
    private String driverIdCard;
    private String driverQuaCard;
    private String driverAddress;
    private String driverTel;
    private String sourceName;
    private String sourceCode;
    private String carNo;
    private String carNogc;
    private String carNoType;
    private String carQuaDist;
    private String carQuaCode;
    private String carRegorg;
    /**
     * Held as a 32-bit float, so some decimal inputs are only approximated: 12.3f widened to
     * double reads back as 12.300000190734863, and large totals lose precision in the low digits.
     */
    private float unloadTotal;
    private String publishStatus;
    private String publishUniqueid;
    private String closeCaseTime;
    private String docName;
    private String docFileUrl;
    private String docCrtDate;
    private String docUpdDate;
    private String stationCode;
    private String addCaseTime;
    private String createTime;
    /**
     * Last field; like the other String fields it is null until its setter runs.
     */
    private String insertType;

    /**
     * Getters of this shape never return null: if setId was never called or was called with null,
     * the result is "", otherwise the stored reference itself. So setId(null) followed by getId()
     * yields "", and the null is not preserved on the way out.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores the argument unchanged, including null or untrimmed text; only the matching getter
     * replaces null, so the field itself can still hold null after this call.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRecordType() {
        return recordType == null ? "" : recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Returns the raw int with no null substitution, since a primitive cannot be null; an instance
     * that was never given a case type returns 0.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCaseCode() {
        return caseCode == null ? "" : caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getCaseNum() {
        return caseNum == null ? "" : caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getLawName() {
        return lawName == null ? "" : lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getLawCode() {
        return lawCode == null ? "" : lawCode;
    }

    public void setLawCode(String lawCode) {
        this.lawCode = lawCode;
    }

    public String getJuedingTime() {
        return juedingTime == null ? "" : juedingTime;
    }

    public void setJuedingTime(String juedingTime) {
        this.juedingTime = juedingTime;
    }

    /**
     * Returns the stored amount text or "" when unset; there is no numeric check, so text such as
     * "abc" comes back exactly as stored.
     */
    public String getPunishMoney() {
        return punishMoney == null ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getOrgLevel() {
        return orgLevel == null ? "" : orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getOrgName() {
        return orgName == null ? "" : orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode == null ? "" : orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getJuedingUrl() {
        return juedingUrl == null ? "" : juedingUrl;
    }

    public void setJuedingUrl(String juedingUrl) {
        this.juedingUrl = juedingUrl;
    }

    public String getCaseStatus() {
        return caseStatus == null ? "" : caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseResult() {
        return caseResult == null ? "" : caseResult;
    }

    public void setCaseResult(String caseResult) {
        this.caseResult = caseResult;
    }

    public String getCaseState() {
        return caseState == null ? "" : caseState;
    }

    public void setCaseState(String caseState) {
        this.caseState = caseState;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getUpdPerson() {
        return updPerson == null ? "" : updPerson;
    }

    public void setUpdPerson(String updPerson) {
        this.updPerson = updPerson;
    }

    /**
     * Gives back the update date exactly as stored, or "" when null; no parsing or time-zone
     * handling takes place, so callers that need a real date must convert the text themselves.
     */
    public String getUpdDate() {
        return updDate == null ? "" : updDate;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCardType() {
        return userCardType == null ? "" : userCardType;
    }

    public void setUserCardType(String userCardType) {
        this.userCardType = userCardType;
    }

    public String getUserCardNumber() {
        return userCardNumber == null ? "" : userCardNumber;
    }

    public void setUserCardNumber(String userCardNumber) {
        this.userCardNumber = userCardNumber;
    }

    public int getUserAge() {
        return userAge;
    }

    /**
     * Accepts any int, including negative values; nothing limits ages to a sensible range.
     */
    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    /**
     * Returns 0 when the driver age was never set, the same value as an explicit age of 0.
     */
    public int getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(int driverAge) {
        this.driverAge = driverAge;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZipCode() {
        return zipCode == null ? "" : zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAssignorName() {
        return assignorName == null ? "" : assignorName;
    }

    public void setAssignorName(String assignorName) {
        this.assignorName = assignorName;
    }

    public String getAssignorCard() {
        return assignorCard == null ? "" : assignorCard;
    }

    public void setAssignorCard(String assignorCard) {
        this.assignorCard = assignorCard;
    }

    public String getAssignorPhone() {
        return assignorPhone == null ? "" : assignorPhone;
    }

    public void setAssignorPhone(String assignorPhone) {
        this.assignorPhone = assignorPhone;
    }

    public String getAssignorAddress() {
        return assignorAddress == null ? "" : assignorAddress;
    }

    public void setAssignorAddress(String assignorAddress) {
        this.assignorAddress = assignorAddress;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCardType() {
        return companyCardType == null ? "" : companyCardType;
    }

    public void setCompanyCardType(String companyCardType) {
        this.companyCardType = companyCardType;
    }

    public String getCompanyCardNumber() {
        return companyCardNumber == null ? "" : companyCardNumber;
    }

    public void setCompanyCardNumber(String companyCardNumber) {
        this.companyCardNumber = companyCardNumber;
    }

    public String getQuaDist() {
        return quaDist == null ? "" : quaDist;
    }

    public void setQuaDist(String quaDist) {
        this.quaDist = quaDist;
    }

    public String getQuaCode() {
        return quaCode == null ? "" : quaCode;
    }

    public void setQuaCode(String quaCode) {
        this.quaCode = quaCode;
    }

    public String getDutyPeople() {
        return dutyPeople == null ? "" : dutyPeople;
    }

    public void setDutyPeople(String dutyPeople) {
        this.dutyPeople = dutyPeople;
    }

    public String getCompanyIdCard() {
        return companyIdCard == null ? "" : companyIdCard;
    }

    public void setCompanyIdCard(String companyIdCard) {
        this.companyIdCard = companyIdCard;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(int driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverIdCard() {
        return driverIdCard == null ? "" : driverIdCard;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public String getDriverQuaCard() {
        return driverQuaCard == null ? "" : driverQuaCard;
    }

    public void setDriverQuaCard(String driverQuaCard) {
        this.driverQuaCard = driverQuaCard;
    }

    public String getDriverAddress() {
        return driverAddress == null ? "" : driverAddress;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    public String getDriverTel() {
        return driverTel == null ? "" : driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceCode() {
        return sourceCode == null ? "" : sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNogc() {
        return carNogc == null ? "" : carNogc;
    }

    public void setCarNogc(String carNogc) {
        this.carNogc = carNogc;
    }

    public String getCarNoType() {
        return carNoType == null ? "" : carNoType;
    }

    public void setCarNoType(String carNoType) {
        this.carNoType = carNoType;
    }

    public String getCarQuaDist() {
        return carQuaDist == null ? "" : carQuaDist;
    }

    public void setCarQuaDist(String carQuaDist) {
        this.carQuaDist = carQuaDist;
    }

    public String getCarQuaCode() {
        return carQuaCode == null ? "" : carQuaCode;
    }

    public void setCarQuaCode(String carQuaCode) {
        this.carQuaCode = carQuaCode;
    }

    public String getCarRegorg() {
        return carRegorg == null ? "" : carRegorg;
    }

    public void setCarRegorg(String carRegorg) {
        this.carRegorg = carRegorg;
    }

    /**
     * Returns the stored float unchanged; an instance that never had this set returns 0.0f.
     */
    public float getUnloadTotal() {
        return unloadTotal;
    }

    /**
     * Any float is accepted, including negative values, NaN and infinity; no range is checked
     * before storing.
     */
    public void setUnloadTotal(float unloadTotal) {
        this.unloadTotal = unloadTotal;
    }

    /**
     * Publish status is text like the other String fields; an unset status reads as "", so an
     * empty status and a missing one look the same to callers.
     */
    public String getPublishStatus() {
        return publishStatus == null ? "" : publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getPublishUniqueid() {
        return publishUniqueid == null ? "" : publishUniqueid;
    }

    public void setPublishUniqueid(String publishUniqueid) {
        this.publishUniqueid = publishUniqueid;
    }

    public String getCloseCaseTime() {
        return closeCaseTime == null ? "" : closeCaseTime;
    }

    public void setCloseCaseTime(String closeCaseTime) {
        this.closeCaseTime = closeCaseTime;
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocFileUrl() {
        return docFileUrl == null ? "" : docFileUrl;
    }

    public void setDocFileUrl(String docFileUrl) {
        this.docFileUrl = docFileUrl;
    }

    public String getDocCrtDate() {
        return docCrtDate == null ? "" : docCrtDate;
    }

    public void setDocCrtDate(String docCrtDate) {
        this.docCrtDate = docCrtDate;
    }

    public String getDocUpdDate() {
        return docUpdDate == null ? "" : docUpdDate;
    }

    public void setDocUpdDate(String docUpdDate) {
        this.docUpdDate = docUpdDate;
    }

    /**
     * Returns the station code or "" when it is null; no format or length is checked.
     */
    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getAddCaseTime() {
        return addCaseTime == null ? "" : addCaseTime;
    }

    public void setAddCaseTime(String addCaseTime) {
        this.addCaseTime = addCaseTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Same null-to-empty rule as the other String getters: an unset insert type reads as "", never
     * null.
     */
    public String getInsertType() {
        return insertType == null ? "" : insertType;
    }

    /**
     * Stores the value as given; passing "" and passing null both later read back as "" through
     * the getter.
     */
    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }

}
