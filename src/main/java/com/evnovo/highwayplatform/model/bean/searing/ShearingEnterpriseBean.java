/*
 * Carries one page of company records with their total; getRecords returns the list exactly as
 * stored, so it is null when no records were set, while total falls back to 0.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.util.List;

/** Page of one-overrun-four-penalties transport companies. */
public class ShearingEnterpriseBean {
    private List<ShearingEnterpriseItemBean> records;
    private int total;

    public List<ShearingEnterpriseItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShearingEnterpriseItemBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
