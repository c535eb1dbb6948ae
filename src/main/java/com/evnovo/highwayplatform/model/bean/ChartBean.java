/*
 * Holds one named chart entry with five int counters, dcj, dsh, dla, yla and zs, each exposed
 * through a plain getter/setter pair.
 */
package com.evnovo.highwayplatform.model.bean;

public class ChartBean {
    private String name;
    /**
     * All five counters default to 0 until set, so an unset counter cannot be told apart from a
     * real zero.
     */
    private int    dcj;
    private int    dsh;
    private int    dla;
    private int    yla;
    private int    zs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDcj() {
        return dcj;
    }

    public void setDcj(int dcj) {
        this.dcj = dcj;
    }

    public int getDsh() {
        return dsh;
    }

    public void setDsh(int dsh) {
        this.dsh = dsh;
    }

    public int getDla() {
        return dla;
    }

    public void setDla(int dla) {
        this.dla = dla;
    }

    public int getYla() {
        return yla;
    }

    public void setYla(int yla) {
        this.yla = yla;
    }

    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }
}
