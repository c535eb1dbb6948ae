/*
 * Holds one place where a notice can be dealt with, with a check flag, as plain fields with
 * getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.letter;

/** Place where a notice is to be dealt with: department, address, phone. */
public class NoticeDealAddressBean {
    private String deptName;
    private String dealPlace;
    private String linkPhone;
    /**
     * Starts false for each new instance; nothing in this class keeps only one entry checked.
     */
    private boolean check;

    public String getDeptName() {
        // An unset department reads back as an empty string; dealPlace and linkPhone follow the
        // same rule.
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDealPlace() {
        return dealPlace == null ? "" : dealPlace;
    }

    public void setDealPlace(String dealPlace) {
        this.dealPlace = dealPlace;
    }

    public String getLinkPhone() {
        return linkPhone == null ? "" : linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public boolean isCheck() {
        // Returns the flag as stored, defaulting to false.
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
