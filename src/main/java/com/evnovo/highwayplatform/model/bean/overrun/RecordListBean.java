/*
 * Wraps a list of record items and a total count, as one page of results.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

import java.util.List;

/** Page of overrun records. */
public class RecordListBean {
    private List<RecordsBean> records;
    /**
     * Stored apart from records and not derived from records.size(), so the two can differ.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        // May return null when no records were set.
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
