/*
 * Groups the three lists that make up a vehicle trace result: pass records, stations and track
 * points.
 */
package com.evnovo.highwayplatform.model.bean.waring.trace;

import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;

import java.util.ArrayList;
import java.util.List;

public class CarTraceResultBean {

    private List<RecordsBean> passList;
    private List<OffsiteSiteListBean> stationList;
    private List<TrackListBean> trackList;

    /**
     * A null field yields a new empty ArrayList on every call. Items added to that returned list
     * are not stored in the bean, so use setPassList to attach data; the other two getters behave
     * the same way.
     */
    public List<RecordsBean> getPassList() {
        return passList==null?new ArrayList<>():passList;
    }

    public void setPassList(List<RecordsBean> passList) {
        this.passList = passList;
    }

    public List<OffsiteSiteListBean> getStationList() {
        return stationList==null?new ArrayList<>():stationList;
    }

    public void setStationList(List<OffsiteSiteListBean> stationList) {
        this.stationList = stationList;
    }

    public List<TrackListBean> getTrackList() {
        return trackList==null?new ArrayList<>():trackList;
    }

    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }
}
