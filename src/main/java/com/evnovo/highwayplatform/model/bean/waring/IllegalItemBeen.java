/*
 * Holds one over-limit detail row from the monitoring network: site name, over-limit rate, total
 * weight, overweight tonnage and time, all kept as strings. The constructor sets every field, and
 * each setter can replace one later. Getters return the stored value unchanged, so a null passed
 * in comes back as null.
 */
package com.evnovo.highwayplatform.model.bean.waring;

/**
 * 监测网超限详情
 */
public class IllegalItemBeen {
    private String siteName;//站点名称
    private String overrunRate;//超限率
    private String totalWeight;//总重
    private String overWeight;//超重吨数
    private String time;//时间

    /**
     * Values are stored exactly as passed, without parsing. Any number formatting or units
     * therefore come from the caller.
     */
    public IllegalItemBeen(String siteName, String overrunRate, String totalWeight, String overWeight, String time) {
        this.siteName = siteName;
        this.overrunRate = overrunRate;
        this.totalWeight = totalWeight;
        this.overWeight = overWeight;
        this.time = time;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(String overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
