/*
 * Pairs a user id with a user name and a selection flag; the getters turn a null id or name into
 * an empty string.
 */
package com.evnovo.highwayplatform.model.bean;

public class DepaUserBean {

    /**
     * This flag is public, mutable and set by neither constructor, so each new instance starts
     * unselected.
     */
    public boolean isSeleted = false;

    private String userId ;
    private String userName ;

    public DepaUserBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public DepaUserBean() {
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
