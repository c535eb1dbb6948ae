/*
 * Holds the department, area-code and id strings for one site record, plus a query bean and an
 * attached photo, as plain get/set pairs with no logic between fields. Every String getter turns a
 * null field into "", so callers can use the results without null checks. getSysStation and
 * getShowPhoto hand back their object as stored, which may be null. Unlike the beans in the source
 * package, this class does not implement Serializable.
 */
package com.evnovo.highwayplatform.model.bean.site;

import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.search.SiteQueryBean;

public class SiteInfoBean {
    private String branchdDeptName;

    private String deptCode;

    private String directDeptName;

    private String areaCityCode;
    private String branchdDeptCodes;

    private String areaCountyCode;
    private String areaProvinceCode;

    /**
     * Object-valued, so its getter does no null substitution, and a caller must check for null
     * before reading its members.
     */
    private SiteQueryBean sysStation;

    public SiteQueryBean getSysStation() {
        return sysStation;
    }

    public void setSysStation(SiteQueryBean sysStation) {
        this.sysStation = sysStation;
    }

    /**
     * Returns "" for both a null and an empty code, so this getter cannot tell "never set" apart
     * from "set to empty".
     */
    public String getDeptCode() {
        return deptCode == null ? "" : deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDirectDeptName() {
        return directDeptName == null ? "" : directDeptName;
    }

    public void setDirectDeptName(String directDeptName) {
        this.directDeptName = directDeptName;
    }

    public String getBranchdDeptCodes() {
        return branchdDeptCodes == null ? "" : branchdDeptCodes;
    }

    public void setBranchdDeptCodes(String branchdDeptCodes) {
        this.branchdDeptCodes = branchdDeptCodes;
    }

    public String getBranchdDeptName() {
        return branchdDeptName == null ? "" : branchdDeptName;
    }

    public void setBranchdDeptName(String branchdDeptName) {
        this.branchdDeptName = branchdDeptName;
    }

    public String getAreaProvinceCode() {
        return areaProvinceCode == null ? "" : areaProvinceCode;
    }

    public void setAreaProvinceCode(String areaProvinceCode) {
        this.areaProvinceCode = areaProvinceCode;
    }

    public String getAreaCityCode() {
        return areaCityCode == null ? "" : areaCityCode;
    }

    public void setAreaCityCode(String areaCityCode) {
        this.areaCityCode = areaCityCode;
    }

    public String getAreaCountyCode() {
        return areaCountyCode == null ? "" : areaCountyCode;
    }

    public void setAreaCountyCode(String areaCountyCode) {
        this.areaCountyCode = areaCountyCode;
    }

    public String getIds() {
        return ids == null ? "" : ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Declared after its accessors, which Java allows since field order does not affect them. Like
     * the other strings, it reads back as "" while null.
     */
    private String ids;

    private AttachFileBean showPhoto;

    public AttachFileBean getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(AttachFileBean showPhoto) {
        this.showPhoto = showPhoto;
    }
}
