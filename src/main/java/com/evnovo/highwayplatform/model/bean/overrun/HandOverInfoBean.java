/*
 * Holds one handover event as nine String fields: an id, a record code, the handing-over and
 * receiving departments and names, a photo string, a time and a type. Each field sits behind a
 * getter that returns "" in place of null and a setter that stores its argument unchanged.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

public class HandOverInfoBean {

    private String id;
    /**
     * recordCode is a plain string with no format check, so any value, including "", is kept.
     */
    private String recordCode;
    private String handoverDept;
    private String handoverName;
    /**
     * A single string, so only one photo value per handover can be held, and its content is not
     * interpreted here.
     */
    private String handoverPhoto;
    /**
     * The time is stored as text and not parsed, so ordering handovers by it depends on the string
     * format callers supply.
     */
    private String handoverTime;
    private String handoverType;
    private String receiveDept;
    private String receiveName;

    public String getId() {
        return id == null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode == null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getHandoverType() {
        return handoverType == null?"":handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    public String getHandoverTime() {
        return handoverTime == null?"":handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public String getHandoverDept() {
        return handoverDept == null?"":handoverDept;
    }

    public void setHandoverDept(String handoverDept) {
        this.handoverDept = handoverDept;
    }

    public String getHandoverName() {
        return handoverName == null?"":handoverName;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public String getHandoverPhoto() {
        return handoverPhoto == null?"":handoverPhoto;
    }

    public void setHandoverPhoto(String handoverPhoto) {
        this.handoverPhoto = handoverPhoto;
    }

    public String getReceiveDept() {
        return receiveDept == null?"":receiveDept;
    }

    public void setReceiveDept(String receiveDept) {
        this.receiveDept = receiveDept;
    }

    public String getReceiveName() {
        return receiveName == null?"":receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
}
