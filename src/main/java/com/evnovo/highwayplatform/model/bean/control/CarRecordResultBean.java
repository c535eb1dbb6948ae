/*
 * Bundles the two parts of a controlled car's track: the stations it passed and its GPS points.
 * Both getters return the lists as stored, so either can be null when absent.
 */
package com.evnovo.highwayplatform.model.bean.control;

import java.util.List;

/** Track of a controlled car: stations passed and GPS points. */
public class CarRecordResultBean {
    private List<StationRecordBean> passDataList;
    private List<BasCarGpsTrackListBean> basCarGpsTrackList;

    public List<StationRecordBean> getPassDataList() {
        return passDataList;
    }

    public void setPassDataList(List<StationRecordBean> passDataList) {
        this.passDataList = passDataList;
    }

    public List<BasCarGpsTrackListBean> getBasCarGpsTrackList() {
        return basCarGpsTrackList;
    }

    public void setBasCarGpsTrackList(List<BasCarGpsTrackListBean> basCarGpsTrackList) {
        this.basCarGpsTrackList = basCarGpsTrackList;
    }
}
