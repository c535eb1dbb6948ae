/*
 * Pairs a page of driver records with a total count; the list is returned as stored, possibly
 * null, and total defaults to 0 when never set.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.util.List;

/** Page of one-overrun-four-penalties drivers. */
public class ShearingDriverBean {
    private List<ShearingDriverItemBean> records;
    private int total;

    public List<ShearingDriverItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShearingDriverItemBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
