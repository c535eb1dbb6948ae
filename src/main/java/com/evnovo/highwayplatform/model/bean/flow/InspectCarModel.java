/*
 * Carries one inspected-car record as ten plain fields with matching getters and setters and no
 * logic, so every value comes back exactly as it was stored. There is only the implicit
 * no-argument constructor, so a new instance starts with null references and carNoColor at 0, and
 * any field a caller never sets stays that way.
 */
package com.evnovo.highwayplatform.model.bean.flow;

public class InspectCarModel {
    private String capturePlace;
    private String carNo;
    /**
     * Primitive int, so an unset colour reads as 0 rather than null, unlike the boxed id,
     * flowLawId and status below, which callers must null-check before unboxing.
     */
    private int carNoColor;
    private String createTime;
    private Long flowLawId;
    private Long id;
    private String lawPeopleName;
    private String photo;
    private String reason;
    private Integer status;

    public String getCapturePlace() {
        return capturePlace;
    }

    public void setCapturePlace(String capturePlace) {
        this.capturePlace = capturePlace;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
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
