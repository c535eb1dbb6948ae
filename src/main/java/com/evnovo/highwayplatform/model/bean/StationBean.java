/*
 * Serializable station with a name, a code and a public selection flag that starts false. getId
 * returns the code, while getTab_name and getPickerViewText both return the name.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;
import java.util.List;

public class StationBean implements Serializable {
    private String stationName;
    private String stationCode;

    public boolean isSeleted = false;

    /**
     * Takes the name first and the code second; swapping them compiles but mislabels the station.
     */
    public StationBean(String stationName, String stationCode) {
        this.stationCode = stationCode;
        this.stationName = stationName;
    }

    public String getId() {
        return stationCode;
    }

    public void setId(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getTab_name() {
        return stationName;
    }

    public void setTab_name(String stationName) {
        this.stationName = stationName;
    }

    public String getPickerViewText() {
        return stationName;
    }

    public List getTabs() {
        return null;
    }

    public void setTabs(List tabs) {

    }

}
