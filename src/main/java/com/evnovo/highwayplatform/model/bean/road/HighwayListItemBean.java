/*
 * Wraps a list of road-event items and a page count, as one page of results.
 */
package com.evnovo.highwayplatform.model.bean.road;

import java.util.List;

/** Page of road events. */
public class HighwayListItemBean {
    private List<HighwayItemBean> records;
    /**
     * Stored as sent, not derived from records, so a primitive 0 also means it was never set.
     */
    private int pages;

    public List<HighwayItemBean> getRecords() {
        // May return null when no records were set.
        return records;
    }

    public void setRecords(List<HighwayItemBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
