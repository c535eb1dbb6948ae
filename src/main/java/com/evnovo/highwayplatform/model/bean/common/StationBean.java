/*
 * Holds a station's code and name with a selected flag for pickers; the String getters return an
 * empty string for null, and selected starts false until set.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Station code and name. */
public class StationBean {
    private String stationCode;
    private String stationName;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
