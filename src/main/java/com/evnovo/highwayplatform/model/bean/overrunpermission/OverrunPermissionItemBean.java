/*
 * Holds one item's values as String fields, each with a getter and setter that copy the reference
 * with no checks or conversion. Unlike the overrun beans, which map null to an empty string, every
 * getter here returns null when its field was never set, so callers must check before calling
 * string methods. Field and accessor names keep their mixed underscore and upper-case form
 * exactly.
 */
package com.evnovo.highwayplatform.model.bean.overrunpermission;

public class OverrunPermissionItemBean {

    /**
     * Every field starts as null and stays so until its setter runs; no constructor fills them.
     */
    private String apply_NAME;
    private String approve_CODE;
    private String approve_NAME;
    /**
     * axles and axles_LOAD are held as text, so comparing or summing them requires the caller to
     * parse each string and handle null.
     */
    private String axles;
    private String axles_LOAD;
    /**
     * The cargo_ fields and the total_ fields below are set independently; no code here keeps them
     * consistent with each other.
     */
    private String cargo_HEIGHT;
    private String cargo_INFO;
    private String cargo_LENGTH;
    private String cargo_WEIGHT;
    private String cargo_WIDTH;
    /**
     * cert_NO and cret_NAME are separate fields with separate accessors; setting one never changes
     * the other.
     */
    private String cert_NO;
    private String cret_NAME;
    private String doc_TITLE;
    /**
     * end_DATE, start_DATE and over_DATE are plain strings with no format check, so ordering or
     * comparing them relies on the text the caller supplies.
     */
    private String end_DATE;
    /**
     * end_DIST and end_DIST_CODE are stored independently, as are the start_ and pass_DISTS pairs,
     * so one can be updated without the other.
     */
    private String end_DIST;
    private String end_DIST_CODE;
    private String gmt_CREATE;
    private String instance_ID;
    private String instance_NAME;
    private String main_ORG_NAME;
    private String org_NAME;
    private String over_DATE;
    private String over_STATE;
    /**
     * pass_DISTS and pass_DISTS_CODE are single strings, not lists, so any structure inside them
     * is opaque to this class.
     */
    private String pass_DISTS;
    private String pass_DISTS_CODE;
    private String remark;
    private String roads;
    private String start_DATE;
    private String start_DIST;
    private String start_DIST_CODE;
    /**
     * The total_ measures, like the cargo_ ones, are text; a missing value reads back as null
     * rather than zero.
     */
    private String total_HEIGHT;
    private String total_LENGTH;
    private String total_WEIGHT;
    private String total_WIDTH;
    private String trailer_NO;
    private String vehicle_NO;
    private String wheelbases;

    /**
     * Under JavaBeans naming, getDeptcode exposes a property called deptcode, while getApply_NAME
     * and the rest expose names such as apply_NAME, matching their fields.
     */
    private String deptcode;


    /**
     * Returns the stored reference directly; a null here means the setter was never called or was
     * given null.
     */
    public String getApply_NAME() {
        return apply_NAME;
    }

    /**
     * Accepts any value, including null or an empty string, and overwrites the previous one
     * without validation.
     */
    public void setApply_NAME(String apply_NAME) {
        this.apply_NAME = apply_NAME;
    }

    public String getApprove_CODE() {
        return approve_CODE;
    }

    public void setApprove_CODE(String approve_CODE) {
        this.approve_CODE = approve_CODE;
    }

    public String getApprove_NAME() {
        return approve_NAME;
    }

    public void setApprove_NAME(String approve_NAME) {
        this.approve_NAME = approve_NAME;
    }

    public String getAxles() {
        return axles;
    }

    public void setAxles(String axles) {
        this.axles = axles;
    }

    public String getAxles_LOAD() {
        return axles_LOAD;
    }

    public void setAxles_LOAD(String axles_LOAD) {
        this.axles_LOAD = axles_LOAD;
    }

    public String getCargo_HEIGHT() {
        return cargo_HEIGHT;
    }

    public void setCargo_HEIGHT(String cargo_HEIGHT) {
        this.cargo_HEIGHT = cargo_HEIGHT;
    }

    public String getCargo_INFO() {
        return cargo_INFO;
    }

    public void setCargo_INFO(String cargo_INFO) {
        this.cargo_INFO = cargo_INFO;
    }

    public String getCargo_LENGTH() {
        return cargo_LENGTH;
    }

    public void setCargo_LENGTH(String cargo_LENGTH) {
        this.cargo_LENGTH = cargo_LENGTH;
    }

    public String getCargo_WEIGHT() {
        return cargo_WEIGHT;
    }

    public void setCargo_WEIGHT(String cargo_WEIGHT) {
        this.cargo_WEIGHT = cargo_WEIGHT;
    }

    public String getCargo_WIDTH() {
        return cargo_WIDTH;
    }

    public void setCargo_WIDTH(String cargo_WIDTH) {
        this.cargo_WIDTH = cargo_WIDTH;
    }

    public String getCert_NO() {
        return cert_NO;
    }

    public void setCert_NO(String cert_NO) {
        this.cert_NO = cert_NO;
    }

    public String getCret_NAME() {
        return cret_NAME;
    }

    public void setCret_NAME(String cret_NAME) {
        this.cret_NAME = cret_NAME;
    }

    public String getDoc_TITLE() {
        return doc_TITLE;
    }

    public void setDoc_TITLE(String doc_TITLE) {
        this.doc_TITLE = doc_TITLE;
    }

    /**
     * Returns the raw end_DATE text; no parsing happens here, so a malformed value only surfaces
     * where a caller interprets it.
     */
    public String getEnd_DATE() {
        return end_DATE;
    }

    public void setEnd_DATE(String end_DATE) {
        this.end_DATE = end_DATE;
    }

    public String getEnd_DIST() {
        return end_DIST;
    }

    public void setEnd_DIST(String end_DIST) {
        this.end_DIST = end_DIST;
    }

    public String getEnd_DIST_CODE() {
        return end_DIST_CODE;
    }

    public void setEnd_DIST_CODE(String end_DIST_CODE) {
        this.end_DIST_CODE = end_DIST_CODE;
    }

    public String getGmt_CREATE() {
        return gmt_CREATE;
    }

    public void setGmt_CREATE(String gmt_CREATE) {
        this.gmt_CREATE = gmt_CREATE;
    }

    public String getInstance_ID() {
        return instance_ID;
    }

    public void setInstance_ID(String instance_ID) {
        this.instance_ID = instance_ID;
    }

    public String getInstance_NAME() {
        return instance_NAME;
    }

    public void setInstance_NAME(String instance_NAME) {
        this.instance_NAME = instance_NAME;
    }

    public String getMain_ORG_NAME() {
        return main_ORG_NAME;
    }

    public void setMain_ORG_NAME(String main_ORG_NAME) {
        this.main_ORG_NAME = main_ORG_NAME;
    }

    public String getOrg_NAME() {
        return org_NAME;
    }

    public void setOrg_NAME(String org_NAME) {
        this.org_NAME = org_NAME;
    }

    public String getOver_DATE() {
        return over_DATE;
    }

    public void setOver_DATE(String over_DATE) {
        this.over_DATE = over_DATE;
    }

    /**
     * over_STATE is returned as stored text; this class defines no set of allowed states and
     * accepts whatever the setter received.
     */
    public String getOver_STATE() {
        return over_STATE;
    }

    public void setOver_STATE(String over_STATE) {
        this.over_STATE = over_STATE;
    }

    public String getPass_DISTS() {
        return pass_DISTS;
    }

    public void setPass_DISTS(String pass_DISTS) {
        this.pass_DISTS = pass_DISTS;
    }

    public String getPass_DISTS_CODE() {
        return pass_DISTS_CODE;
    }

    public void setPass_DISTS_CODE(String pass_DISTS_CODE) {
        this.pass_DISTS_CODE = pass_DISTS_CODE;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoads() {
        return roads;
    }

    public void setRoads(String roads) {
        this.roads = roads;
    }

    public String getStart_DATE() {
        return start_DATE;
    }

    public void setStart_DATE(String start_DATE) {
        this.start_DATE = start_DATE;
    }

    public String getStart_DIST() {
        return start_DIST;
    }

    public void setStart_DIST(String start_DIST) {
        this.start_DIST = start_DIST;
    }

    public String getStart_DIST_CODE() {
        return start_DIST_CODE;
    }

    public void setStart_DIST_CODE(String start_DIST_CODE) {
        this.start_DIST_CODE = start_DIST_CODE;
    }

    public String getTotal_HEIGHT() {
        return total_HEIGHT;
    }

    public void setTotal_HEIGHT(String total_HEIGHT) {
        this.total_HEIGHT = total_HEIGHT;
    }

    public String getTotal_LENGTH() {
        return total_LENGTH;
    }

    public void setTotal_LENGTH(String total_LENGTH) {
        this.total_LENGTH = total_LENGTH;
    }

    public String getTotal_WEIGHT() {
        return total_WEIGHT;
    }

    public void setTotal_WEIGHT(String total_WEIGHT) {
        this.total_WEIGHT = total_WEIGHT;
    }

    public String getTotal_WIDTH() {
        return total_WIDTH;
    }

    public void setTotal_WIDTH(String total_WIDTH) {
        this.total_WIDTH = total_WIDTH;
    }

    public String getTrailer_NO() {
        return trailer_NO;
    }

    public void setTrailer_NO(String trailer_NO) {
        this.trailer_NO = trailer_NO;
    }

    /**
     * vehicle_NO and trailer_NO are kept separately, and an unset trailer_NO reads as null rather
     * than an empty string.
     */
    public String getVehicle_NO() {
        return vehicle_NO;
    }

    public void setVehicle_NO(String vehicle_NO) {
        this.vehicle_NO = vehicle_NO;
    }

    public String getWheelbases() {
        return wheelbases;
    }

    public void setWheelbases(String wheelbases) {
        this.wheelbases = wheelbases;
    }

    /**
     * Last accessor pair; like the others it returns null until setDeptcode is called.
     */
    public String getDeptcode() {
        return deptcode;
    }

    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }
}
