/*
 * Holds one station's code, name, int type, road name and coordinates. The coordinates lat and lon
 * are Strings here and read "" when unset, unlike WaringItemBeen, which keeps doubles.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

/** Off-site detection station shown on the fence maps. */
public class OffsiteSiteListBean {
    private String stationCode;
    private String stationName;
    /**
     * Being a primitive, stationType reads 0 whenever no type was set.
     */
    private int stationType;
    private String roadName;
    private String lat;
    private String lon;

    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getRoadName() {
        return roadName == null ? "" : roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Callers placing the station on a map must parse this text, and an empty value is rejected by
     * Double.parseDouble.
     */
    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
