/*
 * Describes one company with a Long id, a name, an int car total, nullable Integer and Double
 * values, a status and a decision time. Only the two String getters replace null with an empty
 * string.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.io.Serializable;

/** Transport company of the one-overrun-four-penalties query. */
public class ShearingEnterpriseItemBean implements Serializable {
    /**
     * A Long, so it is null until set; unboxing it into a long without a null check throws
     * NullPointerException.
     */
    private Long id;
    private String name;
    /**
     * carTotal is a primitive and reads 0 when unset, unlike the nullable Integer and Double
     * fields below, whose getters can return null.
     */
    private int carTotal;
    private Integer illegalCarTimes;
    private Double rate;
    private Integer status;
    private String decideTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCarTotal() {
        return carTotal;
    }

    public void setCarTotal(int carTotal) {
        this.carTotal = carTotal;
    }

    public Integer getIllegalCarTimes() {
        return illegalCarTimes;
    }

    public void setIllegalCarTimes(Integer illegalCarTimes) {
        this.illegalCarTimes = illegalCarTimes;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDecideTime() {
        return decideTime == null ? "" : decideTime;
    }

    public void setDecideTime(String decideTime) {
        this.decideTime = decideTime;
    }
}
