/*
 * Holds the position and typed search condition for a map query. Both string getters return an
 * empty string for an unset or null value, and the coordinates read 0 until they are set.
 */
package com.evnovo.highwayplatform.model.bean.waring.request;

/** Query of the warning map: position and a search condition of a type. */
public class RequestMarkType {
    private double latitude;
    private double longitude;
    /**
     * Because getQueryType returns "" when this is null, callers that test for a missing type must
     * compare with the empty string, not null.
     */
    private String queryType;
    private String queryCondition;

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

    public String getQueryType() {
        return queryType == null ? "" : queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryCondition() {
        return queryCondition == null ? "" : queryCondition;
    }

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }
}
