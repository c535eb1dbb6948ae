/*
 * Wraps one page of patrol items with an int total, which is 0 until set; getRecords returns the
 * list as stored, possibly null.
 */
package com.evnovo.highwayplatform.model.bean.flow;

import java.util.List;

/** Page of flow-law patrols. */
public class FlowLawBean {
    private List<FlowLawItemBean> records;
    private int total;

    public List<FlowLawItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<FlowLawItemBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
