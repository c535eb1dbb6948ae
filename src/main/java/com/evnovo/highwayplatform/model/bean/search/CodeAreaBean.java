/*
 * Holds a city and county pair as plain strings.
 */
package com.evnovo.highwayplatform.model.bean.search;

/** City and county of a source company. */
public class CodeAreaBean {
    private String city;
    /**
     * city and county are set apart, so either can be empty while the other is set.
     */
    private String county;

    public String getCity() {
        // An unset city or county reads back as an empty string.
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
