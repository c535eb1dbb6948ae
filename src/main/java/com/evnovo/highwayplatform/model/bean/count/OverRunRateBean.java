/*
 * Holds one row of the over-limit summary table for an area: station, truck, over-limit, tk100 and
 * over100 counts plus the over-limit rate, drawn as columns with ids 1 to 7. The tk100 and over100
 * ratio and rate fields, the area names and codes, and type have no annotation, so they ride along
 * with the row without being drawn. The boxed Double fields start at 0.0, so their getters return
 * 0.0 rather than null unless a setter is given null. String getters return an empty string for
 * null.
 */
package com.evnovo.highwayplatform.model.bean.count;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "超限表")
public class OverRunRateBean{
    @SmartColumn(id = 1, name = "地市/区县")
    private String areaName;
    private String areaCity;
    private String areaCounty;
    private String areaCode;
    private String areaProvince;
    private String type;
    /**
     * Boxed so that a null can be stored through the setter; the 0.0 start keeps callers that
     * unbox the getter result from failing when nothing was set.
     */
    private Double overRateRatio = 0.0;
    private Double tk100Ratio = 0.0;
    private Double over100Ratio = 0.0;

    private Double tk100Rate = 0.0;
    private Double over100Rate = 0.0;

    /**
     * Returns the field as stored, so a null passed to setTk100Rate comes back as null here.
     */
    public Double getTk100Rate() {
        return tk100Rate;
    }

    public void setTk100Rate(Double tk100Rate) {
        this.tk100Rate = tk100Rate;
    }

    public Double getOver100Rate() {
        return over100Rate;
    }

    public void setOver100Rate(Double over100Rate) {
        this.over100Rate = over100Rate;
    }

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

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    /**
     * Declared after the getters above; column order follows the id values, not the order of the
     * fields.
     */
    @SmartColumn(id = 2, name = "站点数")
    private int stationNum;
    @SmartColumn(id = 3, name = "货车数")
    private int allCount;
    @SmartColumn(id = 4, name = "超限数")
    private int overCount;
    @SmartColumn(id = 5, name = "百吨王数")
    private int tk100Count;
    @SmartColumn(id = 6, name = "超限100%数")
    private int over100Count;
    /**
     * Not annotated, so neither field is drawn in the table; the rate is an int and holds whole
     * numbers only.
     */
    private int over20Count;
    private int over20Rate;

    public double getOverRate() {
        return overRate;
    }

    public void setOverRate(double overRate) {
        this.overRate = overRate;
    }

    public int getStationNum() {
        return stationNum;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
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

    public int getOver20Count() {
        return over20Count;
    }

    public void setOver20Count(int over20Count) {
        this.over20Count = over20Count;
    }

    public int getOver20Rate() {
        return over20Rate;
    }

    public void setOver20Rate(int over20Rate) {
        this.over20Rate = over20Rate;
    }
    /**
     * Backs getOverRate and setOverRate above, which may use it before its declaration; its id of
     * 7 places it as the last column.
     */
    @SmartColumn(id = 7, name = "超限率（%）")
    private double overRate;

    public String getAreaCode() {
        return areaCode == null? "": areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaProvince() {
        return areaProvince==null?"":areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }
    /**
     * Free text here, unlike the int type codes of the state beans; null reads back as an empty
     * string.
     */
    public String getType() {
        return type==null? "": type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
