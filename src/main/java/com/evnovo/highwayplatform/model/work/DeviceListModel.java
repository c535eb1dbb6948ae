/*
 * Holds the company-name filter for the device and vehicle list; its getter returns "" for null.
 */
package com.evnovo.highwayplatform.model.work;

/**
 * 设备车辆管理界面的list model
 */

public class DeviceListModel {
    private String companyName;

    public String getCompanyName() {
        return companyName==null?"":companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
