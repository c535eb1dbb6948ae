/*
 * Holds filter values for listing inspection records: a free query string, a plate number, city
 * and county codes, a warning-time range, an inspection status and a request parameter. Every
 * field is a String filled only through setters. Each getter turns null into an empty string, so
 * an unset filter reads as "" rather than null.
 */
package com.evnovo.highwayplatform.model.request;

public class InspectionListModel {
    private String queryParam;  //查询条件
    private String carNo;   //车牌号码
    private String cityCode;    //市code
    private String countyCode;  //县code
    /**
     * Times are kept as plain strings with no parsing or format check here. The start and end
     * values are not compared, so an end earlier than the start is accepted.
     */
    private String endWarningTime;  //结束时间
    private String startWarningTime;  //开始时间
    /**
     * Here the status is a String, whereas the inspection start model stores it as an int.
     */
    private String interceptStatus;  //稽查状态
    private String requestParam;    //请求参数

    public String getQueryParam() {
        return queryParam == null ? "" : queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode == null ? "" : countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getEndWarningTime() {
        return endWarningTime == null ? "" : endWarningTime;
    }

    public void setEndWarningTime(String endWarningTime) {
        this.endWarningTime = endWarningTime;
    }

    public String getStartWarningTime() {
        return startWarningTime == null ? "" : startWarningTime;
    }

    public void setStartWarningTime(String startWarningTime) {
        this.startWarningTime = startWarningTime;
    }

    public String getInterceptStatus() {
        return interceptStatus == null ? "" : interceptStatus;
    }

    public void setInterceptStatus(String interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public String getRequestParam() {
        return requestParam == null ? "" : requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }
}
