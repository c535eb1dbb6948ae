/*
 * Holds a name and a code id, optionally with a list of site strings; the string getters return an
 * empty string for null.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.ArrayList;
import java.util.List;

public class SelectMultBean {
    private String name;
    private String codeId;
    private List<String> sites;

    public SelectMultBean(String name, String codeId) {
        this.name = name;
        this.codeId = codeId;
    }

    public SelectMultBean(String name, String codeId, List<String> sites) {
        this.name = name;
        this.codeId = codeId;
        this.sites = sites;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeId() {
        return codeId == null ? "" : codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public List<String> getSites() {
        // Without sites, a new empty list comes back on every call, so adding to it changes
        // nothing here; use setSites to store entries.
        return sites == null ? new ArrayList<>() : sites;
    }

    public void setSites(List<String> sites) {
        this.sites = sites;
    }
}
