/*
 * Holds one button permission as a code and a name; both getters return "" instead of null, so
 * code comparisons need no null check.
 */
package com.evnovo.highwayplatform.model.bean.user;

/** Button permission of the user's role. */
public class UserBtnBean {
    private String code;
    private String name;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
