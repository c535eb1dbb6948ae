/*
 * Holds a page of weighing records; getRecords may return null, not an empty list.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

import java.util.List;

/** Page of weighing records. */
public class CarWeightListBean {
    private List<CarWeightItemBean> records;

    public List<CarWeightItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<CarWeightItemBean> records) {
        this.records = records;
    }
}
