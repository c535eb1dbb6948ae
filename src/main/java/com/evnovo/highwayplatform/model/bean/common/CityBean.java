/*
 * Pairs an area code with its name and a selected flag for list pickers; the String getters return
 * an empty string when a field is null.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Area code and name. */
public class CityBean {
    private String code;
    private String name;
    private boolean selected;

    public CityBean() {
    }

    /**
     * Leaves selected false, so a new entry starts unpicked.
     */
    public CityBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
