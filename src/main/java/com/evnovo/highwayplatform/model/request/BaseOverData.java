/*
 * Carries five values (a start time, a record code, a query table type, an int status and a
 * picture source), set together through the single constructor and readable or replaceable
 * afterwards. Unlike the other request models here, its getters return null as stored instead of
 * substituting an empty string.
 */
package com.evnovo.highwayplatform.model.request;

public class BaseOverData {
    private String startTime;

    private String recordCode;

    private String queryTableType;

    private int status;
    private String picSource;

    /**
     * This is the only constructor, and no no-argument one is declared, so every instance must be
     * built with all five values at once; null strings are accepted as given.
     */
    public BaseOverData(String startTime, String recordCode, String queryTableType, int status, String picSource) {
        this.startTime = startTime;
        this.recordCode = recordCode;
        this.queryTableType = queryTableType;
        this.status = status;
        this.picSource = picSource;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getQueryTableType() {
        return queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPicSource() {
        return picSource;
    }

    public void setPicSource(String picSource) {
        this.picSource = picSource;
    }
}
