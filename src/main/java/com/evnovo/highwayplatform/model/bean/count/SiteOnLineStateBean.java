/*
 * Carries one site-status figure: a type code, a count and a lastRate value, all set by the
 * constructor and changeable through setters; the class is Serializable.
 */
package com.evnovo.highwayplatform.model.bean.count;

import java.io.Serializable;

public class SiteOnLineStateBean implements Serializable {
    public static final int STATE_COUNT = 1;
    public static final int ONLINE_NUMBER = 2;
    public static final int REPAIR_NUMBER = 3;
    public static final int ONLINE_RATE = 4;
    /**
     * Meant to hold STATE_COUNT, ONLINE_NUMBER, REPAIR_NUMBER or ONLINE_RATE (1 to 4); these
     * values match the constants of CaseStateBean, so the class, not the number, tells the two
     * sets apart.
     */
    private int type;
    private int number;
    private double lastRate;

    public SiteOnLineStateBean(int type, int number, double lastRate) {
        this.type = type;
        this.number = number;
        this.lastRate = lastRate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getLastRate() {
        return lastRate;
    }

    public void setLastRate(double lastRate) {
        this.lastRate = lastRate;
    }
}
