/*
 * Holds the filters for a control-task query: plate number, intercept status and a warning-time
 * window given as start and end strings. Each getter returns "" in place of null. Nothing here
 * parses either time or checks that the start comes before the end.
 */
package com.evnovo.highwayplatform.model.work;

/**
 * 布控相关的model类
 */

public class controlTaskModel {
    private String carNo;
    private String interceptStatus;
    private String startWarningTime;
    private String endWarningTime;

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getInterceptStatus() {
        return interceptStatus==null?"":interceptStatus;
    }

    public void setInterceptStatus(String interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public String getStartWarningTime() {
        return startWarningTime==null?"":startWarningTime;
    }

    public void setStartWarningTime(String startWarningTime) {
        this.startWarningTime = startWarningTime;
    }

    public String getEndWarningTime() {
        return endWarningTime==null?"":endWarningTime;
    }

    public void setEndWarningTime(String endWarningTime) {
        this.endWarningTime = endWarningTime;
    }
}
