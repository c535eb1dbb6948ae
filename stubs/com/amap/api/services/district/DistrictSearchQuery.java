// Stand-in for AMap's search SDK (com.amap.api:search 9.7.1), whose searches are answered by AMap's servers, unreachable here: what a district search asks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    public static final String KEYWORDS_DISTRICT = "district";

    private String keywords;
    private boolean showBoundary;
    private int subDistrict = 1;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setSubDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
    }

    public int getSubDistrict() {
        return subDistrict;
    }
}
