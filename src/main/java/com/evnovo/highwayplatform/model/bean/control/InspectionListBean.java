/*
 * Wraps a page of controlled cars; getRecords returns the list as stored, so it may be null.
 */
package com.evnovo.highwayplatform.model.bean.control;

import java.util.List;

/** Page of controlled cars. */
public class InspectionListBean {
    private List<InspectionItemBean> records;

    public List<InspectionItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<InspectionItemBean> records) {
        this.records = records;
    }
}
