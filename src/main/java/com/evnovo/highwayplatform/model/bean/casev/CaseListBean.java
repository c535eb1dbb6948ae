/*
 * Holds a page of cases; records may be null when none were set.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import java.util.List;

/** Page of cases. */
public class CaseListBean {
    private List<CaseInfoBean> records;

    public List<CaseInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<CaseInfoBean> records) {
        this.records = records;
    }
}
