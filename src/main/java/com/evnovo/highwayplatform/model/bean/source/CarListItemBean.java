/*
 * Carries one vehicle row: identity and timestamps, the owning source company, plate, certificate
 * period, mass, size and colour details, and an attention count. Each String getter returns "" in
 * place of null, and the two int fields, status and carNature, read 0 until set, so neither an
 * empty string nor a zero proves the value was missing. Implementing Serializable lets an instance
 * be written with Java serialization, and every field is a String or an int.
 */
package com.evnovo.highwayplatform.model.bean.source;

import java.io.Serializable;

/**
 * desc: 车辆列表
 */

public class CarListItemBean implements Serializable {
    /**
     * The id, like the other strings, is kept exactly as the setter received it; only reading maps
     * null to "".
     */
    private String id;
    private String createTime;
    private String updateTime;
    /**
     * Primitive, so an instance that never had setStatus called reports 0, which cannot be told
     * apart from a status explicitly set to 0.
     */
    private int status;
    private String sourceCompanyId;
    private String sourceCompanyCode;
    private String sourceCompany;
    private String carNo;
    private String carNoColor;
    private String transportCertificate;
    /**
     * Certificate dates are plain strings with no parsing or check here, so nothing keeps the
     * start before the end; any ordering or format rule must be enforced by callers.
     */
    private String certificateStartTime;
    private String certificateEndTime;
    /**
     * Like status, an int that reads 0 when never set.
     */
    private int carNature;
    /**
     * Mass, weight, load, axis and dimensions are held as text, so numeric use needs parsing. An
     * unset value reads back as "": for example, setTotalMass(null) followed by
     * Double.parseDouble(getTotalMass()) throws NumberFormatException.
     */
    private String totalMass;
    private String curbWeight;
    private String approvedLoad;
    private String axis;
    private String vehicleType;
    private String carLength;
    private String carWidth;
    private String carHigh;
    private String carColor;
    /**
     * A count kept as a String, so it reads "" rather than 0 when unset; callers summing or
     * comparing it must parse it and handle "".
     */
    private String emphasisAttentionNum;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSourceCompanyId() {
        return sourceCompanyId == null ? "" : sourceCompanyId;
    }

    public void setSourceCompanyId(String sourceCompanyId) {
        this.sourceCompanyId = sourceCompanyId;
    }

    public String getSourceCompanyCode() {
        return sourceCompanyCode == null ? "" : sourceCompanyCode;
    }

    public void setSourceCompanyCode(String sourceCompanyCode) {
        this.sourceCompanyCode = sourceCompanyCode;
    }

    public String getSourceCompany() {
        return sourceCompany == null ? "" : sourceCompany;
    }

    public void setSourceCompany(String sourceCompany) {
        this.sourceCompany = sourceCompany;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor == null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getTransportCertificate() {
        return transportCertificate == null ? "" : transportCertificate;
    }

    public void setTransportCertificate(String transportCertificate) {
        this.transportCertificate = transportCertificate;
    }

    public String getCertificateStartTime() {
        return certificateStartTime == null ? "" : certificateStartTime;
    }

    public void setCertificateStartTime(String certificateStartTime) {
        this.certificateStartTime = certificateStartTime;
    }

    public String getCertificateEndTime() {
        return certificateEndTime == null ? "" : certificateEndTime;
    }

    public void setCertificateEndTime(String certificateEndTime) {
        this.certificateEndTime = certificateEndTime;
    }

    public int getCarNature() {
        return carNature;
    }

    public void setCarNature(int carNature) {
        this.carNature = carNature;
    }

    public String getTotalMass() {
        return totalMass == null ? "" : totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getCurbWeight() {
        return curbWeight == null ? "" : curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getApprovedLoad() {
        return approvedLoad == null ? "" : approvedLoad;
    }

    public void setApprovedLoad(String approvedLoad) {
        this.approvedLoad = approvedLoad;
    }

    public String getAxis() {
        return axis == null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getVehicleType() {
        return vehicleType == null ? "" : vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getCarLength() {
        return carLength == null ? "" : carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarWidth() {
        return carWidth == null ? "" : carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarHigh() {
        return carHigh == null ? "" : carHigh;
    }

    public void setCarHigh(String carHigh) {
        this.carHigh = carHigh;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getEmphasisAttentionNum() {
        return emphasisAttentionNum == null ? "" : emphasisAttentionNum;
    }

    public void setEmphasisAttentionNum(String emphasisAttentionNum) {
        this.emphasisAttentionNum = emphasisAttentionNum;
    }
}
