package com.evnovo.highwayplatform.model.bean.common;

/** Limit and total weight from which the overrun weight and rate are computed. */
public class OverRunComputeBean {
    private double limitWeight;

    private double tWeight;

    public OverRunComputeBean(double limitWeight, double tWeight) {
        this.limitWeight = limitWeight;
        this.tWeight = tWeight;
    }

    public double gettWeight() {
        return tWeight;
    }

    public void settWeight(double tWeight) {
        this.tWeight = tWeight;
    }

    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }
}
