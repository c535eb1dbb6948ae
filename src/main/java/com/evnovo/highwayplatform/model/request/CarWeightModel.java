/*
 * Collects a weighing query: a plate number, a gross-time window given as two strings and an
 * uploading toll station name, plus page and rows for paging. String getters map null to "", and
 * the ints are 0 when never set.
 */
package com.evnovo.highwayplatform.model.request;

public class CarWeightModel {
    //车牌号
    private String carNumber;

    //称重起始时间
    private String startGrossTime;
    //称重结束时间
    private String endGrossTime;
    //上传收费站
    private String upLoadStationName;
    //第几页
    private int page;
    //每页信息
    private int rows;


    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * The start and end times are independent strings with no parsing and no check that the start
     * precedes the end; an unset bound reads as "".
     */
    public String getStartGrossTime() {
        return startGrossTime == null ? "" : startGrossTime;
    }

    public void setStartGrossTime(String startGrossTime) {
        this.startGrossTime = startGrossTime;
    }

    public String getEndGrossTime() {
        return endGrossTime == null ? "" : endGrossTime;
    }

    public void setEndGrossTime(String endGrossTime) {
        this.endGrossTime = endGrossTime;
    }

    public String getUpLoadStationName() {
        return upLoadStationName == null ? "" : upLoadStationName;
    }

    public void setUpLoadStationName(String upLoadStationName) {
        this.upLoadStationName = upLoadStationName;
    }

    /**
     * Page and rows are stored without range checks, so 0 or negative values pass straight through
     * to whatever consumes them.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
