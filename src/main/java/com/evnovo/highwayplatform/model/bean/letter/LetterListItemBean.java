/*
 * Wraps one list of notice items, as a page of results, with a getter and setter.
 */
package com.evnovo.highwayplatform.model.bean.letter;

import java.util.List;

/** Page of notices. */
public class LetterListItemBean {
    private List<LetterItemBean> records;

    public List<LetterItemBean> getRecords() {
        // May return null when no records were set.
        return records;
    }

    public void setRecords(List<LetterItemBean> records) {
        this.records = records;
    }
}
