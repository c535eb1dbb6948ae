/*
 * Holds search filters for users (name, user, deptCode, areaCounty, areaCity and enforcementCode)
 * as six String fields with getters and setters.
 */
package com.evnovo.highwayplatform.model.searchinfo;

public class UserRequestModel {
    private String name;
    private String user;
    private String deptCode;
    private String areaCounty;
    private String areaCity;
    private String enforcementCode;

    public String getAreaCity() {
        // Getters turn null into an empty string, so an untouched filter reads as empty text;
        // through the getters there is no way to tell whether a filter was cleared or never set.
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getDeptCode() {
        return deptCode == null ? "" : deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user == null ? "" : user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
