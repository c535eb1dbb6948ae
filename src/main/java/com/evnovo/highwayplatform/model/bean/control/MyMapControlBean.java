/*
 * Groups one UserGpsBean with two lists of InspectionCarInFo, general and hundredton, in a single
 * container whose list getters never return null.
 */
package com.evnovo.highwayplatform.model.bean.control;

import java.util.ArrayList;
import java.util.List;

public class MyMapControlBean {

    private UserGpsBean basUserGpsTrack;
    private List<InspectionCarInFo> generalCarLocationList;
    private List<InspectionCarInFo> hundredtonCarLocationList;

    public UserGpsBean getBasUserGpsTrack() {
        // Unlike the list getters, this can return null.
        return basUserGpsTrack;
    }

    public void setBasUserGpsTrack(UserGpsBean basUserGpsTrack) {
        this.basUserGpsTrack = basUserGpsTrack;
    }

    public List<InspectionCarInFo> getGeneralCarLocationList() {
        // A null field yields a new empty ArrayList on each call, so adding to it changes nothing
        // in the bean; a stored list is returned directly, so edits to it do reach the bean.
        return generalCarLocationList == null ? new ArrayList<>() : generalCarLocationList;
    }

    public void setGeneralCarLocationList(List<InspectionCarInFo> generalCarLocationList) {
        this.generalCarLocationList = generalCarLocationList;
    }

    public List<InspectionCarInFo> getHundredtonCarLocationList() {
        return hundredtonCarLocationList == null ? new ArrayList<>() : hundredtonCarLocationList;
    }

    public void setHundredtonCarLocationList(List<InspectionCarInFo> hundredtonCarLocationList) {
        this.hundredtonCarLocationList = hundredtonCarLocationList;
    }
}
