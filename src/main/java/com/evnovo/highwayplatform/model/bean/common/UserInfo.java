/*
 * Models an enforcement user that serves both as the object read from server data and as a row of
 * the local LitePal table, since the class extends LitePalSupport and can be saved and queried
 * through LitePal. The server's id arrives in realId, which the table keeps unique, while the
 * seleted flag lives only in memory. Every String getter returns an empty string for a null field.
 */
package com.evnovo.highwayplatform.model.bean.common;

import com.google.gson.annotations.SerializedName;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/** Enforcement user; kept in the local LitePal user table (server id in realId). */
public class UserInfo extends LitePalSupport {
    private String name;
    private String phone;
    private String deptName;
    private String enforcementCode;
    private String enforcementCodeCertification;
    private String duty;
    private String jobName;
    private String photo;
    private String areaCity;
    private String areaCounty;

    /**
     * The JSON key id is read into realId through SerializedName, and the unique column lets the
     * local table hold at most one row per server id; saving another row that repeats an existing
     * realId breaks that constraint.
     */
    @SerializedName("id")
    @Column(unique = true)
    private long realId;
    /**
     * Ignored by LitePal, so this picker flag is neither stored nor loaded, and it reads false on
     * every user read back from the table.
     */
    @Column(ignore = true)
    private boolean seleted;

    public UserInfo() {
    }

    /**
     * Sets only the server id and name; all other text fields stay null and read as empty strings.
     */
    public UserInfo(long realId, String name) {
        this.realId = realId;
        this.name = name;
    }

    public long getRealId() {
        return realId;
    }

    public void setRealId(long realId) {
        this.realId = realId;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public String getEnforcementCodeCertification() {
        return enforcementCodeCertification == null ? "" : enforcementCodeCertification;
    }

    public void setEnforcementCodeCertification(String enforcementCodeCertification) {
        this.enforcementCodeCertification = enforcementCodeCertification;
    }

    public String getDuty() {
        return duty == null ? "" : duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getJobName() {
        return jobName == null ? "" : jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAreaCity() {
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
}
