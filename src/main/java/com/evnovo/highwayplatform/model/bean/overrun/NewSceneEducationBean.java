/*
 * Holds one on-scene education entry as text fields plus an int isDeleted flag, each reached
 * through a getter and setter. String getters return "" when the field is null, and setters store
 * whatever they are given. The bean therefore never reports a null string, but it cannot tell an
 * unset field from one set to null or to "".
 */
package com.evnovo.highwayplatform.model.bean.overrun;

public class NewSceneEducationBean {

    private String address;
    /**
     * createTime and operateTime are separate text fields that are never parsed or compared here.
     */
    private String createTime;
    private String educationObject;
    private String enforceLawPeople;
    private String id;
    /**
     * Primitive int, so a bean that never had setIsDeleted called reports 0, and no range check
     * limits the value to 0 and 1.
     */
    private int isDeleted;
    private String operateTime;
    private String recordCode;
    /**
     * scenePhoto, scenePhoto1 and scenePhoto2 are three independent slots, so setting a later slot
     * does not require or fill an earlier one.
     */
    private String scenePhoto;
    private String scenePhoto1;
    private String scenePhoto2;

    public String getAddress() {
        return address == null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime == null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEducationObject() {
        return educationObject == null?"":educationObject;
    }

    public void setEducationObject(String educationObject) {
        this.educationObject = educationObject;
    }

    public String getEnforceLawPeople() {
        return enforceLawPeople == null?"":enforceLawPeople;
    }

    public void setEnforceLawPeople(String enforceLawPeople) {
        this.enforceLawPeople = enforceLawPeople;
    }

    public String getId() {
        return id == null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getOperateTime() {
        return operateTime == null?"":operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getRecordCode() {
        return recordCode == null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getScenePhoto() {
        return scenePhoto == null?"":scenePhoto;
    }

    public void setScenePhoto(String scenePhoto) {
        this.scenePhoto = scenePhoto;
    }

    public String getScenePhoto1() {
        return scenePhoto1 == null?"":scenePhoto1;
    }

    public void setScenePhoto1(String scenePhoto1) {
        this.scenePhoto1 = scenePhoto1;
    }

    public String getScenePhoto2() {
        return scenePhoto2 == null?"":scenePhoto2;
    }

    public void setScenePhoto2(String scenePhoto2) {
        this.scenePhoto2 = scenePhoto2;
    }
}
