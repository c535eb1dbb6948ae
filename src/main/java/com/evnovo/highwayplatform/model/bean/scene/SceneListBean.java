/*
 * Holds one row of scene data as plain fields with paired getters and setters, and does no
 * parsing, validation or calculation. Every String getter turns a null field into an empty string,
 * so readers of this bean never receive null text. The int and double fields are returned as
 * stored and read as 0 until set. No method depends on another or on call order. Each setter
 * simply overwrites its field.
 */
package com.evnovo.highwayplatform.model.bean.scene;

/**
 * Mutable and unsynchronized, so an instance shared between threads needs outside coordination.
 */
public class SceneListBean {

    /**
     * The String fields stay null until their setters run; only the getters hide that, by
     * returning an empty string in place of null.
     */
    private String admissionReason;
    private String admissionTime;
    private String appearanceTime;
    private String axis;
    /**
     * The four branch audit fields and the four leader audit fields hold the same kinds of values,
     * each opinion, result, time and user id stored separately as text. Nothing here links them or
     * checks that they are consistent.
     */
    private String branchAuditOpinion;
    private String branchAuditResult;
    private String branchAuditTime;
    private String branchAuditUserId;
    /**
     * The capture fields hold department, station code, id and name and a time as independent
     * strings, so a station code and a station name can disagree without any error.
     */
    private String captureDeptId;
    /**
     * The three capture photos, two evidence photos and two unload photos are separate numbered
     * slots rather than a list. Code that wants every photo must read each getter and skip the
     * empty strings that stand for unset slots.
     */
    private String capturePhoto1;
    private String capturePhoto2;
    private String capturePhoto3;
    private String captureStationCode;
    private String captureStationId;
    private String captureStationName;
    /**
     * Every time value in this class is kept as unparsed text, so any ordering or comparison of
     * times falls to the caller.
     */
    private String captureTime;
    private String carAxle;
    private String carType;
    private String caseNumber;
    private String caseSiteOrtherRecordId;
    private String caseSiteSiteRecordId;
    private String dealResult;
    /**
     * As a primitive int this reads 0 when never set, which cannot be told apart from an explicit
     * setDealState(0).
     */
    private int dealState;
    private String description;
    private String driverLicense;
    private String driverName;
    /**
     * The end times pair by name with startAppearanceTime and startCaptureTime further down. No
     * code here checks that an end comes after its start or that a bound is present.
     */
    private String endAppearanceTime;
    private String endCaptureTime;
    private String enforceLawId;
    private String entranceCode;
    private String evidencePhoto1;
    private String evidencePhoto2;
    private String goodsId;
    private String id;
    private String illegalTime;
    private String investigationId;
    private String leaderAuditOpinion;
    private String leaderAuditResult;
    private String leaderAuditTime;
    private String leaderAuditUserId;
    private String licensePlate;
    private String licensePlateColor;
    /**
     * limitWeight, overWeight and totalWeight are independent doubles that default to 0.0.
     * overWeight is never derived from the other two: after setTotalWeight(55.0) and
     * setLimitWeight(49.0), getOverWeight() still returns 0.0 until setOverWeight is called.
     */
    private double limitWeight;
    private String linkAddress;
    private double overWeight;
    private String parkId;
    private String phoneNumber;
    private String recordCode;
    private String startAppearanceTime;
    private String startCaptureTime;
    private double totalWeight;
    private String unloadPhoto1;
    private String unloadPhoto2;

    /**
     * Maps null to an empty string, and every String getter below does the same. After
     * setAdmissionReason(null), getAdmissionReason() returns "". A caller therefore cannot tell an
     * unset value from one set to "" and should test isEmpty() rather than null.
     */
    public String getAdmissionReason() {
        return admissionReason == null ? "" : admissionReason;
    }

    /**
     * Stores the argument as given, null included. Like the other setters it does no trimming,
     * copying or validation.
     */
    public void setAdmissionReason(String admissionReason) {
        this.admissionReason = admissionReason;
    }

    public String getAdmissionTime() {
        return admissionTime == null ? "" : admissionTime;
    }

    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime;
    }

    public String getAppearanceTime() {
        return appearanceTime == null ? "" : appearanceTime;
    }

    public void setAppearanceTime(String appearanceTime) {
        this.appearanceTime = appearanceTime;
    }

    /**
     * axis and carAxle are separate strings. Setting one leaves the other unchanged and still
     * reading "" if unset.
     */
    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getBranchAuditOpinion() {
        return branchAuditOpinion == null ? "" : branchAuditOpinion;
    }

    public void setBranchAuditOpinion(String branchAuditOpinion) {
        this.branchAuditOpinion = branchAuditOpinion;
    }

    public String getBranchAuditResult() {
        return branchAuditResult == null ? "" : branchAuditResult;
    }

    public void setBranchAuditResult(String branchAuditResult) {
        this.branchAuditResult = branchAuditResult;
    }

    public String getBranchAuditTime() {
        return branchAuditTime == null ? "" : branchAuditTime;
    }

    public void setBranchAuditTime(String branchAuditTime) {
        this.branchAuditTime = branchAuditTime;
    }

    public String getBranchAuditUserId() {
        return branchAuditUserId == null ? "" : branchAuditUserId;
    }

    public void setBranchAuditUserId(String branchAuditUserId) {
        this.branchAuditUserId = branchAuditUserId;
    }

    public String getCaptureDeptId() {
        return captureDeptId == null ? "" : captureDeptId;
    }

    public void setCaptureDeptId(String captureDeptId) {
        this.captureDeptId = captureDeptId;
    }

    public String getCapturePhoto1() {
        return capturePhoto1 == null ? "" : capturePhoto1;
    }

    public void setCapturePhoto1(String capturePhoto1) {
        this.capturePhoto1 = capturePhoto1;
    }

    public String getCapturePhoto2() {
        return capturePhoto2 == null ? "" : capturePhoto2;
    }

    public void setCapturePhoto2(String capturePhoto2) {
        this.capturePhoto2 = capturePhoto2;
    }

    public String getCapturePhoto3() {
        return capturePhoto3 == null ? "" : capturePhoto3;
    }

    public void setCapturePhoto3(String capturePhoto3) {
        this.capturePhoto3 = capturePhoto3;
    }

    public String getCaptureStationCode() {
        return captureStationCode == null ? "" : captureStationCode;
    }

    public void setCaptureStationCode(String captureStationCode) {
        this.captureStationCode = captureStationCode;
    }

    public String getCaptureStationId() {
        return captureStationId == null ? "" : captureStationId;
    }

    public void setCaptureStationId(String captureStationId) {
        this.captureStationId = captureStationId;
    }

    public String getCaptureStationName() {
        return captureStationName == null ? "" : captureStationName;
    }

    public void setCaptureStationName(String captureStationName) {
        this.captureStationName = captureStationName;
    }

    /**
     * Returns the stored text as is, with no reformatting, or "" when unset.
     */
    public String getCaptureTime() {
        return captureTime == null ? "" : captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getCarAxle() {
        return carAxle == null ? "" : carAxle;
    }

    public void setCarAxle(String carAxle) {
        this.carAxle = carAxle;
    }

    public String getCarType() {
        return carType == null ? "" : carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * caseSiteOrtherRecordId and caseSiteSiteRecordId are kept as two separate ids. Either can
     * read "" while the other holds a value.
     */
    public String getCaseSiteOrtherRecordId() {
        return caseSiteOrtherRecordId == null ? "" : caseSiteOrtherRecordId;
    }

    public void setCaseSiteOrtherRecordId(String caseSiteOrtherRecordId) {
        this.caseSiteOrtherRecordId = caseSiteOrtherRecordId;
    }

    public String getCaseSiteSiteRecordId() {
        return caseSiteSiteRecordId == null ? "" : caseSiteSiteRecordId;
    }

    public void setCaseSiteSiteRecordId(String caseSiteSiteRecordId) {
        this.caseSiteSiteRecordId = caseSiteSiteRecordId;
    }

    public String getDealResult() {
        return dealResult == null ? "" : dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    /**
     * Needs no null substitute because the field is a primitive int.
     */
    public int getDealState() {
        return dealState;
    }

    public void setDealState(int dealState) {
        this.dealState = dealState;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDriverLicense() {
        return driverLicense == null ? "" : driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getEndAppearanceTime() {
        return endAppearanceTime == null ? "" : endAppearanceTime;
    }

    public void setEndAppearanceTime(String endAppearanceTime) {
        this.endAppearanceTime = endAppearanceTime;
    }

    public String getEndCaptureTime() {
        return endCaptureTime == null ? "" : endCaptureTime;
    }

    public void setEndCaptureTime(String endCaptureTime) {
        this.endCaptureTime = endCaptureTime;
    }

    public String getEnforceLawId() {
        return enforceLawId == null ? "" : enforceLawId;
    }

    public void setEnforceLawId(String enforceLawId) {
        this.enforceLawId = enforceLawId;
    }

    public String getEntranceCode() {
        return entranceCode == null ? "" : entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getEvidencePhoto1() {
        return evidencePhoto1 == null ? "" : evidencePhoto1;
    }

    public void setEvidencePhoto1(String evidencePhoto1) {
        this.evidencePhoto1 = evidencePhoto1;
    }

    public String getEvidencePhoto2() {
        return evidencePhoto2 == null ? "" : evidencePhoto2;
    }

    public void setEvidencePhoto2(String evidencePhoto2) {
        this.evidencePhoto2 = evidencePhoto2;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * An unset id reads as "". Code that looks for a missing id must compare with the empty
     * string, because a null check never matches.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIllegalTime() {
        return illegalTime == null ? "" : illegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        this.illegalTime = illegalTime;
    }

    public String getInvestigationId() {
        return investigationId == null ? "" : investigationId;
    }

    public void setInvestigationId(String investigationId) {
        this.investigationId = investigationId;
    }

    public String getLeaderAuditOpinion() {
        return leaderAuditOpinion == null ? "" : leaderAuditOpinion;
    }

    public void setLeaderAuditOpinion(String leaderAuditOpinion) {
        this.leaderAuditOpinion = leaderAuditOpinion;
    }

    public String getLeaderAuditResult() {
        return leaderAuditResult == null ? "" : leaderAuditResult;
    }

    public void setLeaderAuditResult(String leaderAuditResult) {
        this.leaderAuditResult = leaderAuditResult;
    }

    public String getLeaderAuditTime() {
        return leaderAuditTime == null ? "" : leaderAuditTime;
    }

    public void setLeaderAuditTime(String leaderAuditTime) {
        this.leaderAuditTime = leaderAuditTime;
    }

    public String getLeaderAuditUserId() {
        return leaderAuditUserId == null ? "" : leaderAuditUserId;
    }

    public void setLeaderAuditUserId(String leaderAuditUserId) {
        this.leaderAuditUserId = leaderAuditUserId;
    }

    public String getLicensePlate() {
        return licensePlate == null ? "" : licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getLicensePlateColor() {
        return licensePlateColor == null ? "" : licensePlateColor;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
    }

    /**
     * Returns the raw double, 0.0 when never set, so 0.0 may mean either an unset limit or a real
     * zero.
     */
    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }

    public String getLinkAddress() {
        return linkAddress == null ? "" : linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    /**
     * Returns exactly what setOverWeight stored. Negative values are not rejected and totalWeight
     * is not consulted.
     */
    public double getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(double overWeight) {
        this.overWeight = overWeight;
    }

    public String getParkId() {
        return parkId == null ? "" : parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getStartAppearanceTime() {
        return startAppearanceTime == null ? "" : startAppearanceTime;
    }

    public void setStartAppearanceTime(String startAppearanceTime) {
        this.startAppearanceTime = startAppearanceTime;
    }

    public String getStartCaptureTime() {
        return startCaptureTime == null ? "" : startCaptureTime;
    }

    public void setStartCaptureTime(String startCaptureTime) {
        this.startCaptureTime = startCaptureTime;
    }

    /**
     * Like the other weight getters, returns the stored double without rounding or a unit
     * conversion.
     */
    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getUnloadPhoto1() {
        return unloadPhoto1 == null ? "" : unloadPhoto1;
    }

    public void setUnloadPhoto1(String unloadPhoto1) {
        this.unloadPhoto1 = unloadPhoto1;
    }

    /**
     * Last of the String getters using the null-to-empty rule.
     */
    public String getUnloadPhoto2() {
        return unloadPhoto2 == null ? "" : unloadPhoto2;
    }

    public void setUnloadPhoto2(String unloadPhoto2) {
        this.unloadPhoto2 = unloadPhoto2;
    }
}
