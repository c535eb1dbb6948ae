/*
 * Pairs a double punishRange with one UserGpsBean and a list of InspectionCarInFo; getUser may
 * return null, while getCar falls back to an empty list.
 */
package com.evnovo.highwayplatform.model.bean.control;

import java.util.ArrayList;
import java.util.List;

public class RealCarGpsBean {

    private double punishRange;
    private UserGpsBean user;
    private List<InspectionCarInFo> car;

    public double getPunishRange() {
        return punishRange;
    }

    public void setPunishRange(double punishRange) {
        this.punishRange = punishRange;
    }

    public UserGpsBean getUser() {
        return user;
    }

    public void setUser(UserGpsBean user) {
        this.user = user;
    }

    public List<InspectionCarInFo> getCar() {
        // The fallback list is new on each call and is not stored, so changes to it are lost.
        return car == null ? new ArrayList<>() : car;
    }

    public void setCar(List<InspectionCarInFo> car) {
        this.car = car;
    }
}
