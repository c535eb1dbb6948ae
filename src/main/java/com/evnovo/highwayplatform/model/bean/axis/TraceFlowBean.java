/*
 * Holds one record with car plate, site, lane, axle, weight, overrun, region and time fields, as
 * plain getters and setters with no parcel support. Each String getter returns "" for a null
 * field, and the numeric fields status, is_overrun, site_lon and site_lat are primitives that
 * default to 0 when never set. Several measured values, such as weights, speed and overrun_rate,
 * are kept as Strings, so callers convert them themselves.
 */
package com.evnovo.highwayplatform.model.bean.axis;

public class TraceFlowBean {

    private String id;
    /**
     * An int, so an unset status and a status of 0 look the same.
     */
    private int status;
    private String data_source;
    private String car_no;
    private String car_no_province;
    private String car_no_color;
    private String site_name;
    /**
     * Stored as doubles that default to 0.0, which is itself a valid longitude and latitude, so an
     * unset site cannot be told by value from one at 0,0.
     */
    private double site_lon;
    private double site_lat;
    private String lane_number;
    private String direction;
    private String is_truck;
    private String axis_type;
    private String axis;
    private String xh_count;
    private String dx_count;
    private String speed;
    /**
     * Weights are text; a caller comparing total_weight with limit_weight must parse both, and
     * Double.parseDouble on the "" returned for a missing value throws NumberFormatException.
     */
    private String total_weight;
    private String limit_weight;
    /**
     * An int flag, separate from the String overrun field below; the two are set independently and
     * nothing here keeps them consistent.
     */
    private int is_overrun;
    private String type;
    private String area_province;
    private String area_city;
    private String area_county;
    private String insert_time;
    private String update_time;
    private String record_code;
    /**
     * Both kept as text, so they hold whatever the setter was given, with no rounding or unit
     * conversion here.
     */
    private String overrun_rate;
    private String overrun;
    private String out_station;
    private String out_station_time;

    /**
     * dx_count and xh_count are Strings too, so a count used in arithmetic has to be parsed by the
     * caller.
     */
    public String getDx_count() {
        return dx_count==null ? "" : dx_count;
    }

    public void setDx_count(String dx_count) {
        this.dx_count = dx_count;
    }

    /**
     * Returns the raw int with no boolean view, so callers decide which values count as overrun.
     */
    public int getIs_overrun() {
        return is_overrun;
    }

    public void setIs_overrun(int is_overrun) {
        this.is_overrun = is_overrun;
    }

    public String getOverrun() {
        return overrun==null ? "" : overrun;
    }

    public void setOverrun(String overrun) {
        this.overrun = overrun;
    }

    /**
     * Times are kept as text with no parsing or format check, so ordering records by time needs
     * the caller to parse them or rely on one shared string format.
     */
    public String getInsert_time() {
        return insert_time==null ? "" : insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getAxis() {
        return axis==null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getType() {
        return type==null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCar_no_province() {
        return car_no_province==null ? "" : car_no_province;
    }

    public void setCar_no_province(String car_no_province) {
        this.car_no_province = car_no_province;
    }

    public String getSpeed() {
        return speed==null ? "" : speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTotal_weight() {
        return total_weight==null ? "" : total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getAxis_type() {
        return axis_type==null ? "" : axis_type;
    }

    public void setAxis_type(String axis_type) {
        this.axis_type = axis_type;
    }

    /**
     * Returns 0.0 when never set, never an empty value, unlike the String getters.
     */
    public double getSite_lon() {
        return site_lon;
    }

    public void setSite_lon(double site_lon) {
        this.site_lon = site_lon;
    }

    public String getUpdate_time() {
        return update_time==null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getXh_count() {
        return xh_count==null ? "" : xh_count;
    }

    public void setXh_count(String xh_count) {
        this.xh_count = xh_count;
    }

    public String getId() {
        return id==null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_county() {
        return area_county==null ? "" : area_county;
    }

    public void setArea_county(String area_county) {
        this.area_county = area_county;
    }

    public String getDirection() {
        return direction==null ? "" : direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * An empty string here means the field was null, not a rate of zero.
     */
    public String getOverrun_rate() {
        return overrun_rate==null ? "" : overrun_rate;
    }

    public void setOverrun_rate(String overrun_rate) {
        this.overrun_rate = overrun_rate;
    }

    public String getLimit_weight() {
        return limit_weight==null ? "" : limit_weight;
    }

    public void setLimit_weight(String limit_weight) {
        this.limit_weight = limit_weight;
    }

    public String getRecord_code() {
        return record_code==null ? "" : record_code;
    }

    public void setRecord_code(String record_code) {
        this.record_code = record_code;
    }

    public double getSite_lat() {
        return site_lat;
    }

    public void setSite_lat(double site_lat) {
        this.site_lat = site_lat;
    }

    public String getArea_city() {
        return area_city==null ? "" : area_city;
    }

    public void setArea_city(String area_city) {
        this.area_city = area_city;
    }

    public String getLane_number() {
        return lane_number==null ? "" : lane_number;
    }

    public void setLane_number(String lane_number) {
        this.lane_number = lane_number;
    }

    public String getData_source() {
        return data_source==null ? "" : data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public String getSite_name() {
        return site_name==null ? "" : site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getIs_truck() {
        return is_truck==null ? "" : is_truck;
    }

    public void setIs_truck(String is_truck) {
        this.is_truck = is_truck;
    }

    /**
     * out_station and out_station_time are set separately; nothing here ties one to the other.
     */
    public String getOut_station_time() {
        return out_station_time==null ? "" : out_station_time;
    }

    public void setOut_station_time(String out_station_time) {
        this.out_station_time = out_station_time;
    }

    public String getCar_no() {
        return car_no==null ? "" : car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getArea_province() {
        return area_province==null ? "" : area_province;
    }

    public void setArea_province(String area_province) {
        this.area_province = area_province;
    }

    public String getOut_station() {
        return out_station==null ? "" : out_station;
    }

    public void setOut_station(String out_station) {
        this.out_station = out_station;
    }

    public String getCar_no_color() {
        return car_no_color==null ? "" : car_no_color;
    }

    public void setCar_no_color(String car_no_color) {
        this.car_no_color = car_no_color;
    }

    /**
     * Returns 0 when never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
