/*
 * Wraps a list of CarListItemBean records with no total; getRecords returns the stored list, null
 * until set.
 */
package com.evnovo.highwayplatform.model.bean.source;

import java.util.List;

/** Page of a source company's cars. */
public class CarListBean {
    private List<CarListItemBean> records;

    public List<CarListItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<CarListItemBean> records) {
        this.records = records;
    }
}
