/*
 * Holds one row of the site online-rate table for an area, set only through the constructor; all
 * eight fields carry column annotations with ids 1 to 8, so each one is drawn.
 */
package com.evnovo.highwayplatform.model.bean.count;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "站点在线率统计表")
public class SiteOnLineLevelBean {
    @SmartColumn(id = 1, name = "地市/区县")
    private String areaName;
    @SmartColumn(id = 2, name = "站点总数")
    private int siteCount;
    @SmartColumn(id = 3, name = "数据站点总数")
    private int dataSiteCount;
    @SmartColumn(id = 4, name = "理应在线天数")
    private int shouldOnlineDay;
    @SmartColumn(id = 5, name = "实际在线天数")
    private int actualOnlineDay;
    /**
     * The online and conformance rates are Strings, so the caller formats them before building the
     * row; nothing here ties them to the day or site counts.
     */
    @SmartColumn(id = 6, name = "在线率")
    private String onlineLevel;
    @SmartColumn(id = 7, name = "站点符合数")
    private int siteConformNumber;
    @SmartColumn(id = 8, name = "站点符合率")
    private String siteConformLevel;

    /**
     * Takes the values in column order and stores them without checks, so counts may be zero or
     * negative as given.
     */
    public SiteOnLineLevelBean(String areaName, int siteCount, int dataSiteCount, int shouldOnlineDay, int actualOnlineDay, String onlineLevel, int siteConformNumber, String siteConformLevel) {
        this.areaName = areaName;
        this.siteCount = siteCount;
        this.dataSiteCount = dataSiteCount;
        this.shouldOnlineDay = shouldOnlineDay;
        this.actualOnlineDay = actualOnlineDay;
        this.onlineLevel = onlineLevel;
        this.siteConformNumber = siteConformNumber;
        this.siteConformLevel = siteConformLevel;
    }
}
