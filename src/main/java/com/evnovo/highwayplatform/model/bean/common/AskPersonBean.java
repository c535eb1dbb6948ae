/*
 * Holds three separate name strings for the people of one case who may be questioned. Each getter
 * returns an empty string when its name is absent, so a caller can test for a missing person with
 * isEmpty rather than a null check.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** People of a case who can be questioned: driver, legal person, commissioned person. */
public class AskPersonBean {
    private String driverName;
    private String name;
    private String commissionName;

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommissionName() {
        return commissionName == null ? "" : commissionName;
    }

    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }
}
