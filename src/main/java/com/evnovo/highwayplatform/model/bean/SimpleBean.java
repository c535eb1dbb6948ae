/*
 * Holds an id and name, plus an optional code or int picture value. The three filled constructors
 * set different subsets of fields, and whatever they leave unset reads back as "" for strings or 0
 * for drawable.
 */
package com.evnovo.highwayplatform.model.bean;

/** Id/name pair handed back by pickers; code or drawable where the picker has one. */
public class SimpleBean {
    private String id;
    private String name;
    private String code;
    private int drawable;

    public SimpleBean() {
    }

    /**
     * Leaves code null, so getCode returns "", and drawable at 0.
     */
    public SimpleBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves drawable at 0.
     */
    public SimpleBean(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    /**
     * Leaves code null, so getCode returns "".
     */
    public SimpleBean(String id, String name, int drawable) {
        this.id = id;
        this.name = name;
        this.drawable = drawable;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
