/*
 * Holds the filter and paging values of a flow-law list query as plain fields with getters and
 * setters; nothing here calls other code, and the getters only change how unset values read back.
 */
package com.evnovo.highwayplatform.model.bean.flow;

/** Query of the flow-law page. */
public class FlowLawModel {
    /**
     * page and rows are boxed Integers, so an unset value stays null and the getter returns null
     * rather than 0.
     */
    private Integer page;
    private Integer rows;
    private String startTime;
    private String endTime;
    /**
     * Also boxed, so null means no status filter was set, which is different from a status of 0.
     */
    private Integer status;
    private String inspectors;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getRows() {
        return rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public String getStartTime() {
        // An unset time reads back as an empty string instead of null, so callers can use it
        // without a null check; endTime and inspectors follow the same rule.
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getInspectors() {
        return inspectors == null ? "" : inspectors;
    }

    public void setInspectors(String inspectors) {
        this.inspectors = inspectors;
    }
}
