/*
 * Holds one permit entry with vehicle, weight, size, area, declaration and time details, built
 * field by field or through the full constructor. Every field except carState is a string, and
 * each string getter turns null into an empty string.
 */
package com.evnovo.highwayplatform.model.bean.search;

/** Large-load permit (demo rows only). */
public class LargePermitQueryBean {
    private String id;
    private String carLicensePlate;
    private String trailerPlate;
    /**
     * The only boolean field; it starts false when the no-arg constructor is used.
     */
    private boolean carState;
    /**
     * Weights and size are strings, so nothing here checks units or compares them as numbers.
     */
    private String carWeight;
    private String goodsWeight;
    private String carSize;
    private String area;
    private String declareNo;
    private String permitTime;

    /**
     * Leaves every string null, so every string getter returns an empty string until set.
     */
    public LargePermitQueryBean() {
    }

    /**
     * Takes all ten values in field order, from id to permitTime; the arguments are all strings
     * except carState, so swapping two string arguments still compiles but puts values in the
     * wrong fields.
     */
    public LargePermitQueryBean(String id, String carLicensePlate, String trailerPlate, boolean carState, String carWeight, String goodsWeight, String carSize, String area, String declareNo, String permitTime) {
        this.id = id;
        this.carLicensePlate = carLicensePlate;
        this.trailerPlate = trailerPlate;
        this.carState = carState;
        this.carWeight = carWeight;
        this.goodsWeight = goodsWeight;
        this.carSize = carSize;
        this.area = area;
        this.declareNo = declareNo;
        this.permitTime = permitTime;
    }

    public String getId() {
        // Each string getter in this class returns an empty string for an unset field.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarLicensePlate() {
        return carLicensePlate == null ? "" : carLicensePlate;
    }

    public void setCarLicensePlate(String carLicensePlate) {
        this.carLicensePlate = carLicensePlate;
    }

    public String getTrailerPlate() {
        return trailerPlate == null ? "" : trailerPlate;
    }

    public void setTrailerPlate(String trailerPlate) {
        this.trailerPlate = trailerPlate;
    }

    public boolean isCarState() {
        // Returns the stored flag, false unless set.
        return carState;
    }

    public void setCarState(boolean carState) {
        this.carState = carState;
    }

    public String getCarWeight() {
        return carWeight == null ? "" : carWeight;
    }

    public void setCarWeight(String carWeight) {
        this.carWeight = carWeight;
    }

    public String getGoodsWeight() {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getCarSize() {
        return carSize == null ? "" : carSize;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDeclareNo() {
        return declareNo == null ? "" : declareNo;
    }

    public void setDeclareNo(String declareNo) {
        this.declareNo = declareNo;
    }

    public String getPermitTime() {
        // Returns the permit time as stored text, or an empty string when unset.
        return permitTime == null ? "" : permitTime;
    }

    public void setPermitTime(String permitTime) {
        this.permitTime = permitTime;
    }
}
