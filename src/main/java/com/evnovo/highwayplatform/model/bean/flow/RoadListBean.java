/*
 * Holds one selectable road or route entry with a checked flag, as plain fields with getters and
 * setters.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** Road (roadName) or route (routeName) to pick; the picked names come back in routeName. */
public class RoadListBean {
    private String roadName;
    private String routeName;
    /**
     * Starts false for every new instance, including one built by either constructor.
     */
    private boolean checked;

    public RoadListBean() {
    }

    /**
     * Sets only routeName, so roadName stays null and getRoadName returns an empty string.
     */
    public RoadListBean(String routeName) {
        this.routeName = routeName;
    }

    public String getRoadName() {
        return roadName == null ? "" : roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRouteName() {
        // Returns an empty string for an unset name, so entries built by the no-arg constructor
        // still read cleanly.
        return routeName == null ? "" : routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
