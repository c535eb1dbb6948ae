/*
 * Holds one employee's userName, userSexy, job, idCard and phone as Strings; every getter maps
 * null to an empty string and every setter stores its argument as it is.
 */
package com.evnovo.highwayplatform.model.bean.source;

import java.io.Serializable;

/** Employee of a source company. */
public class PersonListItemBean implements Serializable {
    private String userName;
    private String userSexy;
    private String job;
    private String idCard;
    private String phone;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSexy() {
        return userSexy == null ? "" : userSexy;
    }

    public void setUserSexy(String userSexy) {
        this.userSexy = userSexy;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * An unset idCard reads as "", so callers detect a missing value with isEmpty rather than a
     * null check.
     */
    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
