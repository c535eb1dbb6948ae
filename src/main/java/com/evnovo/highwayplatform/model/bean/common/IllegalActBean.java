/*
 * Holds one illegal act with the law it breaks and its penalty basis as text, plus a check flag
 * for marking it in a list; the text getters return an empty string for null.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Illegal act with the law it breaks and the penalty basis. */
public class IllegalActBean {
    private String action;
    private String law;
    private String basis;
    private boolean check;

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLaw() {
        return law == null ? "" : law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getBasis() {
        return basis == null ? "" : basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
