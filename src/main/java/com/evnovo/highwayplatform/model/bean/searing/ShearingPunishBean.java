/*
 * Holds one page of penalty records and their total count. The list comes back as stored and may
 * be null; total reads 0 when never set.
 */
package com.evnovo.highwayplatform.model.bean.searing;

import java.util.List;

/** Page of penalties of a car, driver or company. */
public class ShearingPunishBean {
    private List<ShearingPunishInfoBean> records;
    private int total;

    public List<ShearingPunishInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShearingPunishInfoBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
