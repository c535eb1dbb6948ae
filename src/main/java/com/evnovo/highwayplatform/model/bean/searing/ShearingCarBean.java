/*
 * Holds one page of car records and the overall total. records stays null until set and total
 * reads 0 until set, so callers should null-check the list before iterating.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.util.List;

/** Page of one-overrun-four-penalties cars. */
public class ShearingCarBean {
    private List<ShearingCarItemBean> records;
    private int total;

    public List<ShearingCarItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShearingCarItemBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
