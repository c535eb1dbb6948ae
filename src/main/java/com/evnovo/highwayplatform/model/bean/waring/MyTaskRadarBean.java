/*
 * Pairs a monitor flag with a range value; the constructor sets both together, and the setters can
 * change them later.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class MyTaskRadarBean {

    private boolean isMonitor;
    private double punishRange;

    public MyTaskRadarBean(boolean isMonitor, double punishRange) {
        this.isMonitor = isMonitor;
        this.punishRange = punishRange;
    }

    public boolean isMonitor() {
        return isMonitor;
    }

    /**
     * Named setMonitor so that, under bean naming, it pairs with the isMonitor getter for the
     * boolean property.
     */
    public void setMonitor(boolean monitor) {
        isMonitor = monitor;
    }

    public double getPunishRange() {
        return punishRange;
    }

    public void setPunishRange(double punishRange) {
        this.punishRange = punishRange;
    }
}
