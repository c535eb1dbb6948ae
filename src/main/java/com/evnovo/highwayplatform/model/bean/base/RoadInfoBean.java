/*
 * Holds one road section: its numeric id, its province, city and county text, its name, and a
 * check flag that any caller can flip. Each string getter turns a null field into "", so callers
 * can show or compare the text without null checks. The id and the flag stay 0 and false until
 * they are set.
 */
package com.evnovo.highwayplatform.model.bean.base;

public class RoadInfoBean {

    private int id;                                     // id
    private String areaProvince;                        // 省
    private String areaCity;                            // 市
    private String areaCounty;                          // 区
    private String roadName;                            // 路段名称

    /**
     * Not tied to the location data; it is plain selection state that starts false and changes
     * only through setCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The null-to-"" mapping happens only on read; setAreaCity(null) stores null, and a later
     * getAreaCity() returns "".
     */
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

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    /**
     * A primitive int, so a record whose id was never set reports 0, the same as a real id of 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoadName() {
        return roadName == null ? "" : roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
