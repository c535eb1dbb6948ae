/*
 * Serializable pair of a site name and a site id, both given to the constructor in that order.
 * Both getters return an empty string when the stored value is null.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;

public class SiteIdBean implements Serializable {
    private String siteName;
    private String siteId;

    public SiteIdBean(String siteName, String siteId) {
        this.siteName = siteName;
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName == null ? "" : siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteId() {
        return siteId == null ? "" : siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
