/*
 * Holds the filters for a paged dishonest-list search: plate number, tmp and destination city,
 * plus an int type that BrokenListPresent uses to pick which list endpoint to query. Each string
 * getter turns a null field into "", so callers never receive null.
 */
package com.evnovo.highwayplatform.model.work;

/**
 * 失信企业model
 */

public class BrokenListModel {
    private String carNumber;
    private String tmp;
    private String toCity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // 1 查询31列表，其他查询41列表
    private int type;

    public String getCarNumber() {
        return carNumber==null?"":carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getTmp() {
        return tmp==null?"":tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getToCity() {
        return toCity==null?"":toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }
}
