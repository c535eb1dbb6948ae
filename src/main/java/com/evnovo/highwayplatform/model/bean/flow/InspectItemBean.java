/*
 * Holds one inspection item: the same record fields as InspectCarModel plus a list of image
 * strings. The only constructor takes a string and a list and stores the string as carNo, so every
 * other field starts null until a setter fills it. Accessors return fields as stored with no null
 * defaulting, so getImgList and the string getters can return null.
 */
package com.evnovo.highwayplatform.model.bean.flow;

import java.util.List;

public class InspectItemBean {

    private String carNo;
    private String capturePlace;
    /**
     * Boxed Integer here, so passing this value where an int is expected unboxes it and throws
     * NullPointerException if it is still null.
     */
    private Integer carNoColor;
    private String createTime;
    private Long flowLawId;
    private Long id;
    private String lawPeopleName;
    private String photo;
    private String reason;
    private Integer status;

    /**
     * Both the constructor and setImgList keep the caller's list reference rather than a copy, so
     * later changes made through that list show up in this bean.
     */
    private List<String> imgList;
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
    public InspectItemBean(String tab, List<String> imgList) {
        this.carNo = tab;
        this.imgList = imgList;
    }
    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCapturePlace() {
        return capturePlace;
    }

    public void setCapturePlace(String capturePlace) {
        this.capturePlace = capturePlace;
    }

    public Integer getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(Integer carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getFlowLawId() {
        return flowLawId;
    }

    public void setFlowLawId(Long flowLawId) {
        this.flowLawId = flowLawId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLawPeopleName() {
        return lawPeopleName;
    }

    public void setLawPeopleName(String lawPeopleName) {
        this.lawPeopleName = lawPeopleName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
