/*
 * Serializable pair of an int id and a carried-goods text, created with or without that text.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private int id;
    private String carryGoods;

    public GoodsBean(int id, String carryGoods) {
        this.id = id;
        this.carryGoods = carryGoods;
    }

    /**
     * Leaves carryGoods null, and getCarryGoods then returns an empty string, so callers cannot
     * tell an unset value from a blank one.
     */
    public GoodsBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarryGoods() {
        return carryGoods == null ? "" : carryGoods;
    }

    public void setCarryGoods(String carryGoods) {
        this.carryGoods = carryGoods;
    }
}
