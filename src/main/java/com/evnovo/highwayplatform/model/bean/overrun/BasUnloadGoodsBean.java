/*
 * Holds one record as String, int and double fields plus a list of record codes, each with a
 * getter and a setter and no logic beyond null fallbacks. String getters turn null into "", and
 * getRecordCodeList turns a null list into a new empty ArrayList, so readers never receive null.
 * Setters store their argument unchanged, null included. The fields fall into the groups that the
 * inline comments mark, and no method links one group to another, so calls may come in any order.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Strings and the list start null, ints start
 * at 0 and unloadWeight starts at 0.0.
 */
public class BasUnloadGoodsBean {
    private String appearanceCarNo;
    private String appearanceName;
    private String appearancePhone;
    private String appearancePhoto;
    private int appearanceStatus;
    private String appearanceTime;
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String carNo;
    /**
     * Held as a String, unlike the int carNoColor in BasOverDataCollectionListBean, so a value
     * copied between the two beans needs a conversion.
     */
    private String carNoColor;
    private String createTime;
    private int dealMethod;
    private int goodsStatus;
    private int isDeleted;
    private String phone;
    private String recordCode;
    /**
     * The list sits beside the single recordCode String; neither is filled from the other.
     */
    private List<String> recordCodeList;
    private String stationCode;
    private String stationName;
    private String unloadGoods;
    private String unloadPhoto;
    private String unloadTime;
    /**
     * A double, so fractional weights are kept, unlike the int weights in the other bean.
     */
    private double unloadWeight;
    private String vehicleOwner;

    //卸货系列相关
    public List<String> getRecordCodeList() {
        // When the field is null, a new empty list is returned each time and is not stored, so
        // items added to it are lost. Once set, the stored list itself is returned, so changes
        // made through it show in the bean.
        return recordCodeList==null?new ArrayList<>():recordCodeList;
    }

    public void setRecordCodeList(List<String> recordCodeList) {
        // Stores the caller's list reference without copying, so later changes the caller makes to
        // that list are seen by this bean.
        this.recordCodeList = recordCodeList;
    }

    public String getRecordCode() {
        return recordCode==null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getStationCode() {
        return stationCode==null?"":stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName==null?"":stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAreaProvince() {
        return areaProvince==null?"":areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity==null?"":areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty==null?"":areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getUnloadTime() {
        return unloadTime==null?"":unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor==null?"":carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getVehicleOwner() {
        return vehicleOwner==null?"":vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnloadGoods() {
        return unloadGoods==null?"":unloadGoods;
    }

    public void setUnloadGoods(String unloadGoods) {
        this.unloadGoods = unloadGoods;
    }

    public double getUnloadWeight() {
        // Returns 0.0 when never set, which cannot be told apart from a recorded zero weight.
        return unloadWeight;
    }

    public void setUnloadWeight(double unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    public int getGoodsStatus() {
        // goodsStatus, dealMethod and appearanceStatus are plain int codes that default to 0, and
        // no allowed range is enforced.
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getDealMethod() {
        return dealMethod;
    }

    public void setDealMethod(int dealMethod) {
        this.dealMethod = dealMethod;
    }

    public int getAppearanceStatus() {
        return appearanceStatus;
    }

    public void setAppearanceStatus(int appearanceStatus) {
        this.appearanceStatus = appearanceStatus;
    }

    public String getUnloadPhoto() {
        return unloadPhoto==null?"":unloadPhoto;
    }

    public void setUnloadPhoto(String unloadPhoto) {
        this.unloadPhoto = unloadPhoto;
    }

    //动车相关
    public String getAppearanceTime() {
        // Gives "" when unset; the time text is not parsed or checked.
        return appearanceTime==null?"":appearanceTime;
    }

    public void setAppearanceTime(String appearanceTime) {
        this.appearanceTime = appearanceTime;
    }

    public String getAppearanceCarNo() {
        // appearanceCarNo is stored apart from carNo, and nothing here requires the two to match.
        return appearanceCarNo==null?"":appearanceCarNo;
    }

    public void setAppearanceCarNo(String appearanceCarNo) {
        this.appearanceCarNo = appearanceCarNo;
    }

    public String getAppearanceName() {
        return appearanceName==null?"":appearanceName;
    }

    public void setAppearanceName(String appearanceName) {
        this.appearanceName = appearanceName;
    }

    public String getAppearancePhone() {
        return appearancePhone==null?"":appearancePhone;
    }

    public void setAppearancePhone(String appearancePhone) {
        this.appearancePhone = appearancePhone;
    }

    public String getAppearancePhoto() {
        return appearancePhoto==null?"":appearancePhoto;
    }

    public void setAppearancePhoto(String appearancePhoto) {
        this.appearancePhoto = appearancePhoto;
    }

    //时间
    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsDeleted() {
        // A plain int defaulting to 0; the setter accepts any value, not only 0 or 1.
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }
}
