/*
 * Carries one province-level figure: a type code from the six constants, a title and a sort type
 * as text, a count, a rate and a lastRate value. The constructor sets all of them together and the
 * setters can change them later. The class is Serializable, and its String getters return an empty
 * string for null.
 */
package com.evnovo.highwayplatform.model.bean.count;

import java.io.Serializable;

public class ProvinceCountBean implements Serializable {
    public static final int OVER_COUNT = 1;
    public static final int TK100 = 2;
    public static final int OVER100 = 3;
    public static final int NUMBER_OF_CAR = 4;
    public static final int NUMBER_OF_VAN = 5;
    public static final int OVER_NUMBER = 6;

    /**
     * Meant to hold one of OVER_COUNT through OVER_NUMBER (1 to 6); nothing checks it, so other
     * ints are kept as given.
     */
    private int type;
    private String title;
    /**
     * Free text; null reads back as an empty string from getSortType.
     */
    private String sortType;
    private int number;
    private double rate;
    private double lastRate;

    public ProvinceCountBean(int type, String title, String sortType, int number, double rate, double lastRate) {
        this.type = type;
        this.title = title;
        this.sortType = sortType;
        this.number = number;
        this.rate = rate;
        this.lastRate = lastRate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSortType() {
        return sortType == null ? "" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getLastRate() {
        return lastRate;
    }

    public void setLastRate(double lastRate) {
        this.lastRate = lastRate;
    }
}
