/*
 * Holds one name with five separate counts. The name reads back as "" when null.
 */
package com.evnovo.highwayplatform.model.bean;

/** Overrun counts per rate band (rate1..rate5) for one name. */
public class ChartOverRunBean {
    private String name;
    /**
     * rate1 to rate5 are independent ints, each 0 until set; none is computed from the others.
     */
    private int rate1;
    private int rate2;
    private int rate3;
    private int rate4;
    private int rate5;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRate1() {
        return rate1;
    }

    public void setRate1(int rate1) {
        this.rate1 = rate1;
    }

    public int getRate2() {
        return rate2;
    }

    public void setRate2(int rate2) {
        this.rate2 = rate2;
    }

    public int getRate3() {
        return rate3;
    }

    public void setRate3(int rate3) {
        this.rate3 = rate3;
    }

    public int getRate4() {
        return rate4;
    }

    public void setRate4(int rate4) {
        this.rate4 = rate4;
    }

    public int getRate5() {
        return rate5;
    }

    public void setRate5(int rate5) {
        this.rate5 = rate5;
    }
}
