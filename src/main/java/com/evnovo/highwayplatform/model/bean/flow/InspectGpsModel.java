/*
 * Carries one recorded position of a patrol, tied to its flow-law record by flowLawId, as plain
 * fields with getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** GPS point of a patrol, with an optional note (tag). */
public class InspectGpsModel {
    /**
     * The id and both coordinates are primitives, so an unset point reads as 0 and 0.0 rather than
     * null.
     */
    private long flowLawId;
    private double latitude;
    private double longitude;
    private String notes;
    private String posTime;

    public long getFlowLawId() {
        return flowLawId;
    }

    public void setFlowLawId(long flowLawId) {
        this.flowLawId = flowLawId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNotes() {
        // A missing note reads back as an empty string, so an untagged point needs no null check;
        // posTime behaves the same way.
        return notes == null ? "" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPosTime() {
        return posTime == null ? "" : posTime;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }
}
