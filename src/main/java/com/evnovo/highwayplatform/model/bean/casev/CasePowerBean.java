/*
 * Holds one power entry as string fields for code, sequence, names and id, plus a selection flag.
 * Every string getter turns a null field into "", so readers never get null from them even after a
 * setter was given null; the field itself still keeps the null. Unlike CaseInfoBean, it does not
 * implement Serializable.
 */
package com.evnovo.highwayplatform.model.bean.casev;

public class CasePowerBean {

    private String code;
    private String seq;
    private String pcasename;
    private String shortname;
    private String powername;
    private String powerid;
    /**
     * Selection state kept beside the data; it starts false and changes only through setSeleted.
     */
    private boolean isSeleted =false;

    public String getPowerid() {
        return powerid == null ? "" : powerid;
    }

    public void setPowerid(String powerid) {
        this.powerid = powerid;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPowername() {
        return powername == null ? "" : powername;
    }

    public void setPowername(String powername) {
        this.powername = powername;
    }

    public String getSeq() {
        return seq == null ? "" : seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getPcasename() {
        return pcasename == null ? "" : pcasename;
    }

    public void setPcasename(String pcasename) {
        this.pcasename = pcasename;
    }

    public String getShortname() {
        return shortname == null ? "" : shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
