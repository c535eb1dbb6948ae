/*
 * Holds two filters for the enterprise-integrity module, area city and source company; both
 * getters return "" instead of null when a field was never set.
 */
package com.evnovo.highwayplatform.model.work;

/**
 * 企业诚信模块model
 */

public class CompanyListModel {

    private String areaCity;
    private String sourceCompany;

    public String getAreaCity() {
        return areaCity==null?"":areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getSourceCompany() {
        return sourceCompany==null?"":sourceCompany;
    }

    public void setSourceCompany(String sourceCompany) {
        this.sourceCompany = sourceCompany;
    }
}
