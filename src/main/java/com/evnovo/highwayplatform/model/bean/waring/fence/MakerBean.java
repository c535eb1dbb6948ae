/*
 * Groups the data for one map view: a numeric fence value, one car's GPS record, and lists of
 * cars, stations and users.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.trace.CarRealGpsBean;

import java.util.ArrayList;
import java.util.List;

public class MakerBean {
    /**
     * Primitive double, so it reads 0.0 when never set.
     */
    private double fixdValue;//电子围栏

    /**
     * Not defaulted: the getter returns null when unset, unlike the three lists.
     */
    private CarRealGpsBean carRealGps;

    private List<CarListBean> carList;

    private List<OffsiteSiteListBean> stationList;

    private List<LawPeopleListBean> userList;

    public double getFixdValue() {
        return fixdValue;
    }

    public void setFixdValue(double fixdValue) {
        this.fixdValue = fixdValue;
    }

    public CarRealGpsBean getCarRealGps() {
        return carRealGps;
    }

    public void setCarRealGps(CarRealGpsBean carRealGps) {
        this.carRealGps = carRealGps;
    }

    /**
     * Each list getter returns a fresh, unstored empty ArrayList when the field is null, so edits
     * to that result are lost; a list that was set is returned as is.
     */
    public List<CarListBean> getCarList() {
        return carList == null ? new ArrayList<>() : carList;
    }

    public void setCarList(List<CarListBean> carList) {
        this.carList = carList;
    }

    public List<OffsiteSiteListBean> getStationList() {
        return stationList == null ? new ArrayList<>() : stationList;
    }

    public void setStationList(List<OffsiteSiteListBean> stationList) {
        this.stationList = stationList;
    }

    public List<LawPeopleListBean> getUserList() {
        return userList == null ? new ArrayList<>() : userList;
    }

    public void setUserList(List<LawPeopleListBean> userList) {
        this.userList = userList;
    }
}
