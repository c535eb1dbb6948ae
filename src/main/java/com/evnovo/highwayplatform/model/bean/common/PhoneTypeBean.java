/*
 * Pairs a phone maker's display name with an int type code; the name getter maps null to an empty
 * string, and type reads 0 when built with the no-argument constructor and never set.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Phone maker whose keep-alive guide can be shown. */
public class PhoneTypeBean {
    private String name;
    private int type;

    public PhoneTypeBean() {
    }

    public PhoneTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
