/*
 * Carries one case-statistics figure: a type code, a count and a lastRate value, all set by the
 * constructor and changeable through setters; the class is Serializable.
 */
package com.evnovo.highwayplatform.model.bean.count;

import java.io.Serializable;

public class CaseStateBean implements Serializable {
    public static final int CASE_NUMBER = 1;
    public static final int CLOSE_CASE = 2;
    public static final int CASE_BEEN = 3;
    public static final int LEVEL = 4;
    /**
     * Meant to hold CASE_NUMBER, CLOSE_CASE, CASE_BEEN or LEVEL (1 to 4); neither the constructor
     * nor the setter checks it, so any int is kept as given.
     */
    private int type;
    private int number;
    private double lastRate;

    public CaseStateBean(int type, int number, double lastRate) {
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
