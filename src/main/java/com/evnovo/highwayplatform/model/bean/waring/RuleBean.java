/*
 * Holds a rule's id and name as Strings; both getters turn null into an empty string, so a list
 * can show them directly.
 */
package com.evnovo.highwayplatform.model.bean.waring;

/** Fence warning rule. */
public class RuleBean {
    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
