/*
 * Holds a place name paired with its count. The name reads back as "" when null, and the count
 * defaults to 0.
 */
package com.evnovo.highwayplatform.model.bean;

/** Overrun count per vehicle registration place. */
public class ChartNativePlaceBean {
    private String name;
    private int num;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
