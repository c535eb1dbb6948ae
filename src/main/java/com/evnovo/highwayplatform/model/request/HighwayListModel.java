/*
 * Holds the filters for a highway record list as eight String fields. Each has a plain setter and
 * a getter that returns an empty string when the field is null. No field is checked or linked to
 * another.
 */
package com.evnovo.highwayplatform.model.request;

public class HighwayListModel {

    private String statsName;
    private String status;
    private String type;
    /**
     * findDateLeft and findDateRight are stored as text and never compared, so a left value later
     * than the right one is kept as given and any range check falls to the caller.
     */
    private String findDateLeft;
    private String findDateRight;
    private String roadId;
    private String createDept;
    private String createUser;

    public String getStatsName() {
        return statsName == null ? "" : statsName;
    }

    public void setStatsName(String statsName) {
        this.statsName = statsName;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Example: if only findDateRight is set, this getter returns an empty string, so a missing
     * lower bound reads as empty, not null.
     */
    public String getFindDateLeft() {
        return findDateLeft == null ? "" : findDateLeft;
    }

    public void setFindDateLeft(String findDateLeft) {
        this.findDateLeft = findDateLeft;
    }

    public String getFindDateRight() {
        return findDateRight == null ? "" : findDateRight;
    }

    public void setFindDateRight(String findDateRight) {
        this.findDateRight = findDateRight;
    }

    public String getRoadId() {
        return roadId == null ? "" : roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getCreateDept() {
        return createDept == null ? "" : createDept;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    /**
     * createDept and createUser are independent. Setting one does not fill or narrow the other.
     */
    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
