/*
 * Holds a display value and its code for one option of a choice list, plus a flag marking the
 * option picked; both String getters return an empty string for null.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Code/value option of a single-choice list. */
public class AddressBean {
    private String value;
    private String code;
    private boolean seleted;

    public AddressBean() {
    }

    /**
     * Leaves seleted false, so options built this way start unpicked.
     */
    public AddressBean(String value, String code) {
        this.value = value;
        this.code = code;
    }

    public AddressBean(String value, String code, boolean seleted) {
        this.value = value;
        this.code = code;
        this.seleted = seleted;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
