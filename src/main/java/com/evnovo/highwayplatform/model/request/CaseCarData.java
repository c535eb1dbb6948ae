/*
 * Holds the vehicle side of a case record: identifiers for the case, tractor and trailer, axle and
 * mass figures, the holder, road transport permit details with validity windows, business licence
 * details, and receipt and delivery locations. Every field is a String set without validation, and
 * every getter returns "" in place of null. An untouched instance therefore reads as all empty
 * strings, and a caller cannot tell an unset field from one set to "".
 */
package com.evnovo.highwayplatform.model.request;

public class CaseCarData {
    /**
     * 案件ID
     */
    private String caseId;

    /**
     * 车牌号
     */
    private String carNumber;

    /**
     * 挂车车牌
     */
    private String trailerNumber;

    /**
     * 轴数
     */
    private String axis;

    /**
     * 车辆类型
     */
    private String carType;

    /**
     * 轴型
     */
    private String axleType;

    /**
     * 车主
     */
    private String carHolder;

    /**
     * 总质量
     */
    private String totalMass;

    /**
     * 挂车荷重
     */
    private String trailerWeight;

    /**
     * 核定载质量
     */
    private String stipulateDeadweight;

    /**
     * 车主地址
     */
    private String holderAddress;

    /**
     * 道路运输许可证号
     */
    private String runNumber;

    /**
     * 有效期起始时间
     */
    private String validStartTime;

    /**
     * 有效期结束时间
     */
    private String validEndTime;


    /**
     * 挂车道路运输许可证
     */
    private String trailerRunNumber;


    /**
     * 有效期起始时间
     */
    private String trailerStartTime;

    /**
     * 有效期结束时间
     */
    private String trailerEndTime;

    /**
     * 道路运输许可证证件号
     */
    private String roadTransportCertificate;

    /**
     * 道路运输许可证发证机关
     */
    private String roadTransportOrgan;

    /**
     * 道路运输许可证发证日期
     */
    private String roadTransportCertificateDate;
    //营业执照证件号
    private String businessLicense;
    //营业执照发证机关
    private String businessLicenseOrgan;
    //营业执照发证日期
    private String businessLicenseDate;

    //收货地点
    private String receiptLocation;
    //送货地点
    private String deliveryLocation;

    /**
     * Free-text location; because a null reads back as "", neither location getter ever returns
     * null.
     */
    public String getDeliveryLocation() {
        return deliveryLocation == null ? "" : deliveryLocation;
    }

    /**
     * Setters store the argument as given, including null; the null-to-empty mapping happens only
     * on read, so the field itself can still hold null.
     */
    public void setDeliveryLocation(String deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
    }

    public String getReceiptLocation() {
        return receiptLocation == null ? "" : receiptLocation;
    }

    public void setReceiptLocation(String receiptLocation) {
        this.receiptLocation = receiptLocation;
    }

    /**
     * The certificate number, issuing authority and issue date are three separate strings, and
     * nothing ties them together, so setting one leaves the others as they were.
     */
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

    /**
     * The issue date is text with no format enforced, so any date parsing and its failure handling
     * rest with the caller, which must also accept "" for an unset date.
     */
    public String getRoadTransportCertificateDate() {
        return roadTransportCertificateDate == null ? "" : roadTransportCertificateDate;
    }

    public void setRoadTransportCertificateDate(String roadTransportCertificateDate) {
        this.roadTransportCertificateDate = roadTransportCertificateDate;
    }

    /**
     * The licence number, authority and date follow the same pattern as the road transport
     * certificate group: independent strings, each reading as "" until set.
     */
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
     * caseId ties this vehicle data to a case, but it is not checked here, so an instance with an
     * empty id can be built and passed on.
     */
    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getTrailerNumber() {
        return trailerNumber == null ? "" : trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    /**
     * The axle count is held as a string, not a number, so code that does arithmetic on it must
     * parse it and cope with the "" returned when it was never set.
     */
    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getCarType() {
        return carType == null ? "" : carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getAxleType() {
        return axleType == null ? "" : axleType;
    }

    public void setAxleType(String axleType) {
        this.axleType = axleType;
    }

    public String getCarHolder() {
        return carHolder == null ? "" : carHolder;
    }

    public void setCarHolder(String carHolder) {
        this.carHolder = carHolder;
    }

    /**
     * Total mass, trailer weight and stipulated deadweight are also strings, so comparing them as
     * text misorders values: "10" sorts before "9" because '1' precedes '9', and they must be
     * parsed first.
     */
    public String getTotalMass() {
        return totalMass == null ? "" : totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getTrailerWeight() {
        return trailerWeight == null ? "" : trailerWeight;
    }

    public void setTrailerWeight(String trailerWeight) {
        this.trailerWeight = trailerWeight;
    }

    public String getStipulateDeadweight() {
        return stipulateDeadweight == null ? "" : stipulateDeadweight;
    }

    public void setStipulateDeadweight(String stipulateDeadweight) {
        this.stipulateDeadweight = stipulateDeadweight;
    }

    public String getHolderAddress() {
        return holderAddress == null ? "" : holderAddress;
    }

    public void setHolderAddress(String holderAddress) {
        this.holderAddress = holderAddress;
    }

    public String getRunNumber() {
        return runNumber == null ? "" : runNumber;
    }

    public void setRunNumber(String runNumber) {
        this.runNumber = runNumber;
    }

    /**
     * The validity start and end are separate strings with no check that the start is not after
     * the end.
     */
    public String getValidStartTime() {
        return validStartTime == null ? "" : validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime == null ? "" : validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getTrailerRunNumber() {
        return trailerRunNumber == null ? "" : trailerRunNumber;
    }

    public void setTrailerRunNumber(String trailerRunNumber) {
        this.trailerRunNumber = trailerRunNumber;
    }

    /**
     * The trailer's own validity pair is independent of validStartTime and validEndTime, so
     * updating one window does not change the other.
     */
    public String getTrailerStartTime() {
        return trailerStartTime == null ? "" : trailerStartTime;
    }

    public void setTrailerStartTime(String trailerStartTime) {
        this.trailerStartTime = trailerStartTime;
    }

    public String getTrailerEndTime() {
        return trailerEndTime == null ? "" : trailerEndTime;
    }

    public void setTrailerEndTime(String trailerEndTime) {
        this.trailerEndTime = trailerEndTime;
    }
}
