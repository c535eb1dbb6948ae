/*
 * Describes one city under its plate province, carrying both names and both codes so a picker can
 * show the names while passing the codes along. Every String getter returns an empty string for
 * null.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Plate province with one of its cities. */
public class CarCityBean {
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    /**
     * Picker state only, false until set; it is kept apart from the four data fields and is not
     * derived from them.
     */
    private boolean selected;

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode == null ? "" : provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
