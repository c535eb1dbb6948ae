/*
 * Holds one row of the per-station over-limit detail table: station name, city, county, truck,
 * over-limit, tk100 and over100 counts and the over-limit rate, drawn as columns with ids 1 to 8.
 * The station code and the three ratio fields have no column annotation, so they stay with the row
 * without being shown. String getters return an empty string for null, and the ratio fields start
 * at 0.0.
 */
package com.evnovo.highwayplatform.model.bean.count;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "站点超限明细")
public class SiteOverRunBean {
    @SmartColumn(id = 1, name = "站点名称")
    private String stationName;
    @SmartColumn(id = 2, name = "地市")
    private String areaCity;
    @SmartColumn(id = 3, name = "区县")
    private String areaCounty;
    /**
     * Not drawn; getStationCode returns it, or an empty string when it is unset.
     */
    private String stationCode;
    @SmartColumn(id = 4, name = "货车数")
    private int allCount;
    @SmartColumn(id = 5, name = "超限数")
    private int overCount;
    @SmartColumn(id = 6, name = "百吨王数")
    private int tk100Count;
    @SmartColumn(id = 7, name = "超限100%数")
    private int over100Count;
    @SmartColumn(id = 8, name = "超限率（%）")
    private double overRate;

    /**
     * Boxed Doubles that start at 0.0, so their getters return 0.0 until set; passing null to a
     * setter makes the matching getter return null.
     */
    private Double overRateRatio = 0.0;
    private Double tk100Ratio = 0.0;
    private Double over100Ratio = 0.0;

    public Double getOverRateRatio() {
        return overRateRatio;
    }

    public void setOverRateRatio(Double overRateRatio) {
        this.overRateRatio = overRateRatio;
    }

    public Double getTk100Ratio() {
        return tk100Ratio;
    }

    public void setTk100Ratio(Double tk100Ratio) {
        this.tk100Ratio = tk100Ratio;
    }

    public Double getOver100Ratio() {
        return over100Ratio;
    }

    public void setOver100Ratio(Double over100Ratio) {
        this.over100Ratio = over100Ratio;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getOverCount() {
        return overCount;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public int getTk100Count() {
        return tk100Count;
    }

    public void setTk100Count(int tk100Count) {
        this.tk100Count = tk100Count;
    }

    public int getOver100Count() {
        return over100Count;
    }

    public void setOver100Count(int over100Count) {
        this.over100Count = over100Count;
    }

    /**
     * Returned as stored; the column header marks it as a percentage, and no conversion happens
     * here.
     */
    public double getOverRate() {
        return overRate;
    }

    public void setOverRate(double overRate) {
        this.overRate = overRate;
    }

    public String getStationCode() {
        return stationCode == null ? "" : stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
