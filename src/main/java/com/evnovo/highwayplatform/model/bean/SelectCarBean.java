/*
 * Holds a car type id, its display name and an axis id, all set together by the constructor. Each
 * getter returns an empty string instead of null, so a null argument reads back as blank. The
 * three values are independent strings, and nothing here checks that they match.
 */
package com.evnovo.highwayplatform.model.bean;

public class SelectCarBean {
    private String carTypeId;
    private String carTypeName;
    private String axisId;

    public SelectCarBean(String carTypeId, String carTypeName, String axisId) {
        this.carTypeId = carTypeId;
        this.carTypeName = carTypeName;
        this.axisId = axisId;
    }

    public String getCarTypeId() {
        return carTypeId == null ? "" : carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName == null ? "" : carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getAxisId() {
        return axisId == null ? "" : axisId;
    }

    public void setAxisId(String axisId) {
        this.axisId = axisId;
    }
}
