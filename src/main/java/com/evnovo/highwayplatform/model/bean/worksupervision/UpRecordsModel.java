/*
 * Carries one supervision record to be saved. It repeats the fields of InspectorItemBean and adds
 * the owning plan id, city and county codes, and the person. String getters return an empty string
 * for null. The numeric fields planId and issue default to 0 when unset, so a record built only
 * through setters sends zeros for anything skipped.
 */
package com.evnovo.highwayplatform.model.bean.worksupervision;

/** Supervision record to save (inspectorPlan/insertOrUpdateRecord body). */
public class UpRecordsModel {
    /**
     * This is a primitive long, so a record built without calling setPlanId carries plan id 0
     * rather than a missing value.
     */
    private long planId;
    private String target;
    private String route;
    /**
     * Photo slots are positional. An unused slot reads back as an empty string, not null, so file2
     * can be set while file1 stays blank.
     */
    private String file1;
    private String file2;
    private String file3;
    private String localtion;
    /**
     * A primitive int with no range check; an unset value reads as 0.
     */
    private int issue;
    private String type;
    private String description;
    private String completeTime;
    /**
     * City and county codes are independent strings. Nothing here checks that the county belongs
     * to the city.
     */
    private String cityCode;
    private String countyCode;
    private String person;

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public String getTarget() {
        return target == null ? "" : target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getRoute() {
        return route == null ? "" : route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getFile1() {
        return file1 == null ? "" : file1;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public String getFile2() {
        return file2 == null ? "" : file2;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public String getFile3() {
        return file3 == null ? "" : file3;
    }

    public void setFile3(String file3) {
        this.file3 = file3;
    }

    public String getLocaltion() {
        return localtion == null ? "" : localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public int getIssue() {
        return issue;
    }

    public void setIssue(int issue) {
        this.issue = issue;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode == null ? "" : countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getPerson() {
        return person == null ? "" : person;
    }

    public void setPerson(String person) {
        this.person = person;
    }
}
