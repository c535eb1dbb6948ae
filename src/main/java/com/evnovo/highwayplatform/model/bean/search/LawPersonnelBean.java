/*
 * Holds one officer's id, name and enforcement code as plain strings. Each getter turns an unset
 * or null field into an empty string, so lists can show the values without null checks.
 */
package com.evnovo.highwayplatform.model.bean.search;

/** Enforcement officer found by name or code. */
public class LawPersonnelBean {
    private String id;
    private String name;
    private String enforcementCode;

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

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }
}
