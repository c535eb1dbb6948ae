/*
 * Carries company licence details plus a list of detection records. Every getter turns a null
 * field into an empty string or an empty list, so readers need no null checks.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

import java.util.ArrayList;
import java.util.List;

public class IllegalResponseBean {
    private String licenseNumber;//运政编号
    private String companyName;//公司名称
    private String principal;//法人编号
    private String principalTel;//法人联系方式
    private String licenseDate;//经营许可证有效期


    /**
     * Elements are DealOverBean records; the setter stores the list as given, without copying.
     */
    private List<DealOverBean> basOverData31List;

    public String getCompanyName() {
        return this.companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicenseDate() {
        return this.licenseDate == null ? "" : licenseDate;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    public String getLicenseNumber() {
        return this.licenseNumber == null ? "" : licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getPrincipal() {
        return this.principal == null ? "" : principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalTel() {
        return this.principalTel == null ? "" : principalTel;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    /**
     * When unset, a new empty ArrayList is returned on each call and is not stored, so adding to
     * it does not change the bean. When set, the stored list itself is returned, and edits to it
     * reach the bean.
     */
    public List<DealOverBean> getBasOverData31List() {
        return this.basOverData31List == null ? new ArrayList<>() : basOverData31List;
    }

    public void setBasOverData31List(List<DealOverBean> basOverData31List) {
        this.basOverData31List = basOverData31List;
    }
}
