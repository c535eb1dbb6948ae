/*
 * Holds one case record as a flat set of fields: vehicle and driver details, capture station and
 * time, admission data, two audit stages (branch and leader), each with a result, time, opinion
 * and user id, and release and penalty details. It has no behaviour beyond accessors. Every String
 * getter returns "" when its field is null, while the setters store values unchanged, null
 * included, so a reader never meets null but cannot tell a field holding "" from one never set.
 * The four int fields dealState, branchAuditResult, leaderAuditResult and punishState read 0 until
 * they are set.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class CaseSiteModel {

    private String admissionReason;
    /**
     * Times throughout this class are stored as strings with no parsing, so their format is
     * whatever the caller supplies, and ordering them by string comparison only works if every
     * value shares one fixed-width format.
     */
    private String admissionTime;
    private String appearanceTime;
    /**
     * axis here and carAxle below are two separate string fields with their own accessors, and
     * setting one does not change the other.
     */
    private String axis;
    private String branchAuditOpinion;
    /**
     * This is stored as an int while the matching opinion, time and user id are strings; 0 is
     * returned both when the result was set to 0 and when it was never set.
     */
    private int branchAuditResult;
    private String branchAuditTime;
    private String branchAuditUserId;
    private String captureDeptId;
    private String captureStationCode;
    private String captureTime;
    private String carAxle;
    private String carType;
    private String caseNumber;
    private String description;
    private String driverLicense;
    private String driverName;
    private String enforceLawId;
    private String entranceCode;
    /**
     * Like the other int state fields this defaults to 0, and no range is enforced, so any int
     * passed to setDealState is kept as is.
     */
    private int dealState;
    private String goodsId;
    private String id;
    private String investigationId;
    private String leaderAuditOpinion;
    private int leaderAuditResult;
    private String leaderAuditTime;
    private String leaderAuditUserId;
    private String licensePlate;
    private String licensePlateColor;
    private String linkAddress;
    /**
     * This is kept as a String here, unlike the int parkId in AuditBean, so moving a value between
     * the two classes needs a conversion, and the "" returned by getParkId for an unset value
     * would not parse as a number.
     */
    private String parkId;
    private String phoneNumber;
    /**
     * The amount is a String, so no numeric format, sign or scale is checked when it is set;
     * callers that compute with it must parse it and handle the "" that getPunishMoney returns
     * when it is unset.
     */
    private String punishMoney;
    private String punishTime;
    private String recordCode;
    private String releasePersonId;
    private String releasePersonName;
    private int punishState;
    /**
     * captureStationId, captureStationCode and captureStationName are set independently, and
     * setting one does not update the others.
     */
    private String captureStationId;
    private String captureStationName;


    public String getReleasePersonId() {
        return releasePersonId == null ? "" : releasePersonId;
    }

    public void setReleasePersonId(String releasePersonId) {
        this.releasePersonId = releasePersonId;
    }

    public String getId() {
        // A missing id comes back as "", so a check for a missing id must test isEmpty, since the
        // result is never null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntranceCode() {
        return entranceCode == null ? "" : entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getLicensePlate() {
        // The plate and its colour are separate strings; either can be set alone, and both read ""
        // when unset.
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

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getCaptureTime() {
        return captureTime == null ? "" : captureTime;
    }

    public void setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
    }

    public String getCaptureDeptId() {
        return captureDeptId == null ? "" : captureDeptId;
    }

    public void setCaptureDeptId(String captureDeptId) {
        this.captureDeptId = captureDeptId;
    }

    public String getEnforceLawId() {
        return enforceLawId == null ? "" : enforceLawId;
    }

    public void setEnforceLawId(String enforceLawId) {
        this.enforceLawId = enforceLawId;
    }

    public String getInvestigationId() {
        return investigationId == null ? "" : investigationId;
    }

    public void setInvestigationId(String investigationId) {
        this.investigationId = investigationId;
    }

    public String getCaptureStationCode() {
        return captureStationCode == null ? "" : captureStationCode;
    }

    public void setCaptureStationCode(String captureStationCode) {
        this.captureStationCode = captureStationCode;
    }

    public String getCaptureStationName() {
        return captureStationName == null ? "" : captureStationName;
    }

    public void setCaptureStationName(String captureStationName) {
        this.captureStationName = captureStationName;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverLicense() {
        return driverLicense == null ? "" : driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getPhoneNumber() {
        // The phone number is kept as free text, with no digits-only or length rule applied.
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLinkAddress() {
        return linkAddress == null ? "" : linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getCarType() {
        return carType == null ? "" : carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarAxle() {
        return carAxle == null ? "" : carAxle;
    }

    public void setCarAxle(String carAxle) {
        this.carAxle = carAxle;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAdmissionReason() {
        return admissionReason == null ? "" : admissionReason;
    }

    public void setAdmissionReason(String admissionReason) {
        this.admissionReason = admissionReason;
    }

    public String getParkId() {
        return parkId == null ? "" : parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getAdmissionTime() {
        // admissionTime and appearanceTime are separate strings, and nothing checks which of them
        // comes first.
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

    public int getBranchAuditResult() {
        return branchAuditResult;
    }

    public void setBranchAuditResult(int branchAuditResult) {
        this.branchAuditResult = branchAuditResult;
    }

    public String getBranchAuditTime() {
        return branchAuditTime == null ? "" : branchAuditTime;
    }

    public void setBranchAuditTime(String branchAuditTime) {
        this.branchAuditTime = branchAuditTime;
    }

    public String getBranchAuditOpinion() {
        return branchAuditOpinion == null ? "" : branchAuditOpinion;
    }

    public void setBranchAuditOpinion(String branchAuditOpinion) {
        this.branchAuditOpinion = branchAuditOpinion;
    }

    public String getBranchAuditUserId() {
        return branchAuditUserId == null ? "" : branchAuditUserId;
    }

    public void setBranchAuditUserId(String branchAuditUserId) {
        this.branchAuditUserId = branchAuditUserId;
    }

    public int getLeaderAuditResult() {
        // This is read independently of getBranchAuditResult; the class does not require the
        // branch result to be set before the leader result.
        return leaderAuditResult;
    }

    public void setLeaderAuditResult(int leaderAuditResult) {
        this.leaderAuditResult = leaderAuditResult;
    }

    public String getLeaderAuditTime() {
        return leaderAuditTime == null ? "" : leaderAuditTime;
    }

    public void setLeaderAuditTime(String leaderAuditTime) {
        this.leaderAuditTime = leaderAuditTime;
    }

    public String getLeaderAuditOpinion() {
        return leaderAuditOpinion == null ? "" : leaderAuditOpinion;
    }

    public void setLeaderAuditOpinion(String leaderAuditOpinion) {
        this.leaderAuditOpinion = leaderAuditOpinion;
    }

    public String getLeaderAuditUserId() {
        return leaderAuditUserId == null ? "" : leaderAuditUserId;
    }

    public void setLeaderAuditUserId(String leaderAuditUserId) {
        this.leaderAuditUserId = leaderAuditUserId;
    }

    public String getReleasePersonName() {
        // releasePersonName and releasePersonId are separate fields, so a name can be set without
        // an id and vice versa.
        return releasePersonName == null ? "" : releasePersonName;
    }

    public void setReleasePersonName(String releasePersonName) {
        this.releasePersonName = releasePersonName;
    }

    public String getCaptureStationId() {
        return captureStationId == null ? "" : captureStationId;
    }

    public void setCaptureStationId(String captureStationId) {
        this.captureStationId = captureStationId;
    }

    public String getPunishMoney() {
        return punishMoney == null ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getPunishTime() {
        // Returns the stored text unchanged, or "" when it is unset, like the other time getters.
        return punishTime == null ? "" : punishTime;
    }

    public void setPunishTime(String punishTime) {
        this.punishTime = punishTime;
    }

    public int getPunishState() {
        // punishState is independent of punishMoney and punishTime, and setting it neither clears
        // nor fills them.
        return punishState;
    }

    public void setPunishState(int punishState) {
        this.punishState = punishState;
    }
}
