/*
 * Holds one selectable patrol user with a checked flag, as plain fields with getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** Patrol user (name, account) to pick; picked users come back joined. */
public class UserListBean {
    private String name;
    private String account;
    /**
     * Starts false for every new instance, whichever constructor built it.
     */
    private boolean checked;

    public UserListBean() {
    }

    /**
     * Fills in name and account only, so the user starts unchecked.
     */
    public UserListBean(String name, String account) {
        this.name = name;
        this.account = account;
    }

    public String getName() {
        // An unset name or account reads back as an empty string, not null.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
