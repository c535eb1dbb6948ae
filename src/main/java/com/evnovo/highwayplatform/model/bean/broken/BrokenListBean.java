/*
 * Holds a page of entries; getRecords returns null when no records were set.
 */
package com.evnovo.highwayplatform.model.bean.broken;

import java.util.List;

/** Page of dishonest-list entries. */
public class BrokenListBean {
    private List<BrokenItemBean> records;

    public List<BrokenItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<BrokenItemBean> records) {
        this.records = records;
    }
}
