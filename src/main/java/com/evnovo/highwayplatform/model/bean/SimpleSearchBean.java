/*
 * Holds three case search fields as strings: the occurrence address, the punishing department and
 * the transferring department, each through a getter/setter pair.
 */
package com.evnovo.highwayplatform.model.bean;

public class SimpleSearchBean {
    private String case_occur_address;
    private String punish_dept;
    private String transfer_dept;

    public String getTransfer_dept() {
        return transfer_dept == null ? "" : transfer_dept;
    }

    public void setTransfer_dept(String transfer_dept) {
        this.transfer_dept = transfer_dept;
    }

    public String getPunish_dept() {
        return punish_dept == null ? "" : punish_dept;
    }

    public void setPunish_dept(String punish_dept) {
        this.punish_dept = punish_dept;
    }

    public String getCase_occur_address() {
        // Unlike the two department getters, this one does not replace null with an empty string,
        // so callers must null-check its result.
        return case_occur_address;
    }

    public void setCase_occur_address(String case_occur_address) {
        this.case_occur_address = case_occur_address;
    }

}
