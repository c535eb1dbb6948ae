/*
 * Holds one page of any record type plus its paging numbers. records is not null-guarded, so
 * getRecords returns null when nothing set it.
 */
package com.evnovo.highwayplatform.model.bean.base;

import java.util.List;

/** One page of a paged answer: records plus paging numbers. */
public class ListTempModel<T> {
    /**
     * May be null rather than empty.
     */
    private List<T> records;
    private int total;
    /**
     * current and pages are stored as given; nothing checks that current does not exceed pages, so
     * a caller testing for more pages, for example current 2 of pages 5, relies on the answer's
     * values.
     */
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
