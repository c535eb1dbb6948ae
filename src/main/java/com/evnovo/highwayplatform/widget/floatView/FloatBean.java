/*
 * Holds one layer entry of the floating chooser, which FloatCheckViewAdapter shows with its icon,
 * its name and an alpha that depends on select.
 */
package com.evnovo.highwayplatform.widget.floatView;

/** Layer of the map's floating chooser: icon, name, code sent when selected. */
public class FloatBean {
    private int icon;
    private String name;
    private String code;
    private boolean select;

    /**
     * Leaves icon at 0, select false, and name and code null.
     */
    public FloatBean() {
    }

    public FloatBean(int icon, String name, String code, boolean select) {
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.select = select;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        // A null name comes back as an empty string, so callers never receive null.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        // Null is returned as an empty string, the same as getName.
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
