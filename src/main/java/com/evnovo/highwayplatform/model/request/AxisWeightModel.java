/*
 * Holds four text filters (plate number, online status, city and county) as a mutable bean whose
 * getters turn an unset (null) field into an empty string, so a reader always gets a non-null
 * value.
 */
package com.evnovo.highwayplatform.model.request;

public class AxisWeightModel {
    //车牌号
    private String carNo;
    //设备在线状态
    private String isOnline;
    //设备所在地市
    private String areaCity;
    //设备所在区县
    private String areaCounty;

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getIsOnline() {
        // The online status is kept as free text, not a boolean, and an unset value reads back as
        // "" rather than false.
        return isOnline == null ? "" : isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }
}
