/*
 * Holds a page of case cars; the record list is returned unguarded and may be null.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

import java.util.List;

/** Page of case cars. */
public class CaseCarListBean {
    private List<CaseCarItemBean> records;

    public List<CaseCarItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<CaseCarItemBean> records) {
        this.records = records;
    }
}
