/*
 * Carries one audit decision on an overrun record, together with the vehicle details shown with
 * it: plate and plate colour, out-station time, overrun rate and a photo. Every field except
 * status is a String whose getter returns an empty string for null. status is a primitive int that
 * reads 0 until it is set.
 */
package com.evnovo.highwayplatform.model.request.overrun;

/** Audit of an overrun record (first audit, review, close). */
public class RequestFirstAudit {
    /**
     * id and recordCode are both kept as strings, so no numeric parsing happens here and leading
     * zeros survive.
     */
    private String id;
    private String recordCode;
    /**
     * No constants define its values in this class. An unset status cannot be told apart from an
     * explicit 0.
     */
    private int status;
    private String auditor;
    private String auditTime;
    private String content;
    /**
     * content and contentId are independent: either can be set without the other, and both read
     * back as empty strings when unset.
     */
    private String contentId;
    private String carNo;
    private String carNoColor;
    private String outStationTime;
    /**
     * Kept as text rather than a number, so callers must parse it before comparing or calculating
     * with it.
     */
    private String overrunRate;
    private String photo1;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditor() {
        return auditor == null ? "" : auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditTime() {
        return auditTime == null ? "" : auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId == null ? "" : contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public String getOutStationTime() {
        return outStationTime == null ? "" : outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getOverrunRate() {
        return overrunRate == null ? "" : overrunRate;
    }

    public void setOverrunRate(String overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getPhoto1() {
        return photo1 == null ? "" : photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }
}
