/*
 * Wraps a list of LawItemBean records; getRecords hands back the stored list itself, which is null
 * until setRecords runs.
 */
package com.evnovo.highwayplatform.model.bean.search;

import java.util.List;

/** Page of laws. */
public class LawTitleBean {
    private List<LawItemBean> records;

    public List<LawItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<LawItemBean> records) {
        this.records = records;
    }
}
