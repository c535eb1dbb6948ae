/*
 * Holds one discretion standard as plain strings: its id, the breach degree and grade, the illegal
 * clause and the penalty basis, plus a select flag for choosing it in a list. Every String getter
 * returns an empty string when its field is null.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Discretion standard: degree, grade, illegal clause (wfqx), penalty basis (extend2). */
public class CaseStandardBean {
    private String standardid;
    private String breachdergee;
    private String breachgrade;
    private String wfqx;
    private String extend2;
    /**
     * Selection state for the list, false until set; it is the only field here without a
     * null-to-empty getter.
     */
    private boolean select;

    public String getStandardid() {
        return standardid == null ? "" : standardid;
    }

    public void setStandardid(String standardid) {
        this.standardid = standardid;
    }

    public String getBreachdergee() {
        return breachdergee == null ? "" : breachdergee;
    }

    public void setBreachdergee(String breachdergee) {
        this.breachdergee = breachdergee;
    }

    public String getBreachgrade() {
        return breachgrade == null ? "" : breachgrade;
    }

    public void setBreachgrade(String breachgrade) {
        this.breachgrade = breachgrade;
    }

    public String getWfqx() {
        return wfqx == null ? "" : wfqx;
    }

    public void setWfqx(String wfqx) {
        this.wfqx = wfqx;
    }

    public String getExtend2() {
        return extend2 == null ? "" : extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
