// Stand-in for AMap's search SDK (com.amap.api:search 9.7.1), whose searches are answered by AMap's servers, unreachable here: one administrative district of a result.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DistrictItem {
    private final String adcode;
    private final String name;
    private final String level;
    private final LatLonPoint center;
    private final String[] boundary;
    private final List<DistrictItem> subDistrict;

    public DistrictItem(String adcode, String name, String level, LatLonPoint center, String[] boundary, List<DistrictItem> subDistrict) {
        this.adcode = adcode;
        this.name = name;
        this.level = level;
        this.center = center;
        this.boundary = boundary;
        this.subDistrict = subDistrict;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** Rings of "lng,lat" pairs joined by ';'. */
    public String[] districtBoundary() {
        return boundary;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
