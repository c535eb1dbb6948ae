/*
 * Holds the two overrun image values of a penalty decision. Both getters return "" in place of
 * null, so an absent image reads as an empty string.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

/** Penalty decision part of a case detail (overrun images 3 and 4). */
public class PunishDecideBean {
    private String overrunImage3;
    private String overrunImage4;

    public String getOverrunImage3() {
        return overrunImage3 == null ? "" : overrunImage3;
    }

    public void setOverrunImage3(String overrunImage3) {
        this.overrunImage3 = overrunImage3;
    }

    public String getOverrunImage4() {
        return overrunImage4 == null ? "" : overrunImage4;
    }

    public void setOverrunImage4(String overrunImage4) {
        this.overrunImage4 = overrunImage4;
    }
}
