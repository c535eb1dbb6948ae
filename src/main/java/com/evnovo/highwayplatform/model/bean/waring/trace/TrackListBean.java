/*
 * Holds one point on a vehicle track: altitude, direction, duration, GPS time, the text field
 * vec1, and coordinates. The String getters return "" for null fields.
 */
package com.evnovo.highwayplatform.model.bean.waring.trace;

public class TrackListBean {

    private String altitude;
    private String direction;
    private String duration;
    private String gpsTime;
    /**
     * The coordinates are primitive doubles, so a point without coordinates reads as 0.0, 0.0 and
     * cannot be told apart from a real zero position.
     */
    private double lat;
    private double lon;
    private String vec1;

    public String getAltitude() {
        return altitude==null?"":altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getDirection() {
        return direction==null?"":direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDuration() {
        return duration==null?"":duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGpsTime() {
        return gpsTime==null?"":gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getVec1() {
        return vec1==null?"":vec1;
    }

    public void setVec1(String vec1) {
        this.vec1 = vec1;
    }
}
