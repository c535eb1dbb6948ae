/*
 * Describes one row of the over-limit degree table for an area or station: the truck count, the
 * over-limit count and average rate, then four bands of vehicle count and share. Only fields with
 * SmartColumn are drawn, ordered by id from 1 to 12, and each band's count and share sit under one
 * grouped header named by their parent value. The area, station and code fields have no
 * annotation, so they travel with the row without appearing in the table. Every String getter
 * returns an empty string instead of null, so callers can compare or join them without null
 * checks.
 */
package com.evnovo.highwayplatform.model.bean.count;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "超限程度表")public class OverRunLevelBean {
    /**
     * Not a table column; it stays with the row and is read through getAreaCode.
     */
    private String areaCode;
    @SmartColumn(id = 1, name = "地市/区县")
    private String areaName;
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String stationCode;
    private String stationName;
    /**
     * Returns "" when unset, as each String getter in this class does.
     */
    public String getStationName() { return stationName == null ? "" : stationName;}
    public void setStationName(String stationName) { this.stationName = stationName;}
    public String getAreaCity() { return areaCity == null ? "" : areaCity;}
    public void setAreaCity(String areaCity) { this.areaCity = areaCity;}
    public String getAreaCounty() { return areaCounty == null ? "" : areaCounty;}
    public void setAreaCounty(String areaCounty) { this.areaCounty = areaCounty;}
    public String getAreaProvince() { return areaProvince == null ? "":areaProvince;}
    public void setAreaProvince(String areaProvince) { this.areaProvince = areaProvince;}
    public String getStationCode() { return stationCode == null ? "" : stationCode;}
    public void setStationCode(String stationCode) { this.stationCode = stationCode;}
    @SmartColumn(id = 2, name = "货车流量")
    private int allCount;
    @SmartColumn(id = 3, name = "超限货车")
    private int overCount;
    /**
     * Average over-limit rate, drawn in a column whose header marks it as a percentage; the value
     * is stored as given, with no scaling.
     */
    @SmartColumn(id = 4, name = "平均超限率(%)")private double overRate;
    /**
     * The count and share columns carry the same parent string, so the table draws them under one
     * grouped header; the parent text must match exactly for the pair to group.
     */
    @SmartColumn(id = 5, name = "车辆数", parent = "超限<20%")
    private int over30Count;
    @SmartColumn(id = 6, name = "占比(%)", parent = "超限<20%")
    private double over30Rate;
    @SmartColumn(id = 7, name = "车辆数", parent = "20%<=超限<50%")    private int over30to50Count;
    @SmartColumn(id = 8, name = "占比(%)", parent = "20%<=超限<50%")    private double over30to50Rate;
    @SmartColumn(id = 9, name = "车辆数", parent = "50%<=超限<100%")
    private int over50to100Count;
    @SmartColumn(id = 10, name = "占比(%)", parent = "50%<=超限<100%")    private double over50to100Rate;
    @SmartColumn(id = 11, name = "车辆数", parent = "超限>=100%")
    private int over100Count;
    /**
     * over20Count and the three int fields below it have no column annotation, so they are not
     * drawn; their rate fields are ints, so they hold whole numbers only.
     */
    @SmartColumn(id = 12, name = "占比(%)", parent = "超限>=100%")    private double over100Rate;    private int over20Count;
    private int over20Rate;
    private int over30toCount;
    private int over30toRate;
    public String getAreaName() {return areaName == null ? "" : areaName;}
    public void setAreaName(String areaName) { this.areaName = areaName;}
    public String getAreaCode() {return areaCode == null ? "" : areaCode;}
    public void setAreaCode(String areaCode) { this.areaCode = areaCode;}
    /**
     * Clamps a negative stored count to 0, so a stored -1 reads back as 0; the setter still stores
     * the raw value.
     */
    public int getAllCount() {return allCount < 0 ? 0 : allCount;}
    public void setAllCount(int allCount) { this.allCount = allCount;}
    /**
     * Unlike getAllCount, the remaining numeric getters return the stored value unchanged,
     * negatives included.
     */
    public int getOverCount() {return overCount;}
    public void setOverCount(int overCount) { this.overCount = overCount;}
    public double getOverRate() {return overRate;}
    public void setOverRate(double overRate) { this.overRate = overRate;}
    public int getOver30Count() {return over30Count;}
    public void setOver30Count(int over30Count) { this.over30Count = over30Count;}
    public double getOver30Rate() {return over30Rate;}
    public void setOver30Rate(double over30Rate) { this.over30Rate = over30Rate;}
    public int getOver30to50Count() {return over30to50Count;}
    public void setOver30to50Count(int over30to50Count) { this.over30to50Count = over30to50Count;}
    public double getOver30to50Rate() {return over30to50Rate;}
    public void setOver30to50Rate(double over30to50Rate) { this.over30to50Rate = over30to50Rate;}
    public int getOver50to100Count() {return over50to100Count;}
    public void setOver50to100Count(int over50to100Count) { this.over50to100Count = over50to100Count;}
    public double getOver50to100Rate() {return over50to100Rate;}
    public void setOver50to100Rate(double over50to100Rate) { this.over50to100Rate = over50to100Rate;}
    public int getOver100Count() {return over100Count;}
    public void setOver100Count(int over100Count) { this.over100Count = over100Count;}
    public double getOver100Rate() {return over100Rate;}
    public void setOver100Rate(double over100Rate) { this.over100Rate = over100Rate;}
    public int getOver20Count() {return over20Count;}
    public void setOver20Count(int over20Count) { this.over20Count = over20Count;}
    public int getOver20Rate() {return over20Rate;}
    public void setOver20Rate(int over20Rate) { this.over20Rate = over20Rate;}
    public int getOver30toCount() {return over30toCount;}
    public void setOver30toCount(int over30toCount) { this.over30toCount = over30toCount;}
    public int getOver30toRate() {return over30toRate;}
    public void setOver30toRate(int over30toRate) { this.over30toRate = over30toRate;}
}
