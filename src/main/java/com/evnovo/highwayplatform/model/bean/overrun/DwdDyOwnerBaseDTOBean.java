/*
 * Carries one owner record as twenty String fields whose names use an underscore-and-capitals
 * form. The getter and setter names copy that form exactly, for instance getArea_CODE and
 * setOper_STATUS_CODE. Every getter turns a stored null into "", and every setter stores its
 * argument unchanged, so no field is ever read back as null. There is no parsing, no validation
 * and no link between fields: time values stay plain text, and codes are kept exactly as given.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

public class DwdDyOwnerBaseDTOBean {

    private String address;
    private String area_CODE;
    /**
     * create_TIME and gmt_CREATE are two separate fields, as are modify_TIME and gmt_MODIFIED
     * below. Nothing here copies one into the other or checks that they agree.
     */
    private String create_TIME;
    private String credit_CODE;
    private String economic_TYPE;
    private String ent_ORG_CODE;
    private String gmt_CREATE;
    private String gmt_MODIFIED;
    private String industry_TYPE;
    private String mad_CODE;
    private String modify_TIME;
    /**
     * oper_STATUS and oper_STATUS_CODE are set independently, so a status text and its code are
     * stored without being checked against each other.
     */
    private String oper_STATUS;
    private String oper_STATUS_CODE;
    /**
     * owner_ID has no uniqueness or non-empty rule, and an unset value reads back as "" like every
     * other field here.
     */
    private String owner_ID;
    private String owner_NAME;
    private String parent_COMPANY;
    private String post_CODE;
    private String principal;
    private String principal_TEL;
    private String telephone;

    public String getAddress() {
        return address == null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_CODE() {
        // An example of the shared null rule: on a fresh bean getArea_CODE returns "", so
        // getArea_CODE().isEmpty() is true without any null guard.
        return area_CODE == null?"":area_CODE;
    }

    public void setArea_CODE(String area_CODE) {
        this.area_CODE = area_CODE;
    }

    public String getCreate_TIME() {
        return create_TIME == null?"":create_TIME;
    }

    public void setCreate_TIME(String create_TIME) {
        this.create_TIME = create_TIME;
    }

    public String getCredit_CODE() {
        return credit_CODE == null?"":credit_CODE;
    }

    public void setCredit_CODE(String credit_CODE) {
        this.credit_CODE = credit_CODE;
    }

    public String getEconomic_TYPE() {
        return economic_TYPE == null?"":economic_TYPE;
    }

    public void setEconomic_TYPE(String economic_TYPE) {
        this.economic_TYPE = economic_TYPE;
    }

    public String getEnt_ORG_CODE() {
        return ent_ORG_CODE == null?"":ent_ORG_CODE;
    }

    public void setEnt_ORG_CODE(String ent_ORG_CODE) {
        this.ent_ORG_CODE = ent_ORG_CODE;
    }

    public String getGmt_CREATE() {
        return gmt_CREATE == null?"":gmt_CREATE;
    }

    public void setGmt_CREATE(String gmt_CREATE) {
        this.gmt_CREATE = gmt_CREATE;
    }

    public String getGmt_MODIFIED() {
        return gmt_MODIFIED == null?"":gmt_MODIFIED;
    }

    public void setGmt_MODIFIED(String gmt_MODIFIED) {
        this.gmt_MODIFIED = gmt_MODIFIED;
    }

    public String getIndustry_TYPE() {
        return industry_TYPE == null?"":industry_TYPE;
    }

    public void setIndustry_TYPE(String industry_TYPE) {
        this.industry_TYPE = industry_TYPE;
    }

    public String getMad_CODE() {
        return mad_CODE == null?"":mad_CODE;
    }

    public void setMad_CODE(String mad_CODE) {
        this.mad_CODE = mad_CODE;
    }

    public String getModify_TIME() {
        return modify_TIME == null?"":modify_TIME;
    }

    public void setModify_TIME(String modify_TIME) {
        this.modify_TIME = modify_TIME;
    }

    public String getOper_STATUS() {
        return oper_STATUS == null?"":oper_STATUS;
    }

    public void setOper_STATUS(String oper_STATUS) {
        this.oper_STATUS = oper_STATUS;
    }

    public String getOper_STATUS_CODE() {
        return oper_STATUS_CODE == null?"":oper_STATUS_CODE;
    }

    public void setOper_STATUS_CODE(String oper_STATUS_CODE) {
        this.oper_STATUS_CODE = oper_STATUS_CODE;
    }

    public String getOwner_ID() {
        return owner_ID == null?"":owner_ID;
    }

    public void setOwner_ID(String owner_ID) {
        this.owner_ID = owner_ID;
    }

    public String getOwner_NAME() {
        return owner_NAME == null?"":owner_NAME;
    }

    public void setOwner_NAME(String owner_NAME) {
        this.owner_NAME = owner_NAME;
    }

    public String getParent_COMPANY() {
        return parent_COMPANY == null?"":parent_COMPANY;
    }

    public void setParent_COMPANY(String parent_COMPANY) {
        this.parent_COMPANY = parent_COMPANY;
    }

    public String getPost_CODE() {
        return post_CODE == null?"":post_CODE;
    }

    public void setPost_CODE(String post_CODE) {
        this.post_CODE = post_CODE;
    }

    public String getPrincipal() {
        return principal == null?"":principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal_TEL() {
        return principal_TEL == null?"":principal_TEL;
    }

    public void setPrincipal_TEL(String principal_TEL) {
        this.principal_TEL = principal_TEL;
    }

    /**
     * principal_TEL and telephone are distinct fields, and reading one never falls back to the
     * other when it is empty.
     */
    public String getTelephone() {
        return telephone == null?"":telephone;
    }

    public void setTelephone(String telephone) {
        // Stores the argument as is, so passing null is allowed and simply makes getTelephone
        // return "" again.
        this.telephone = telephone;
    }
}
