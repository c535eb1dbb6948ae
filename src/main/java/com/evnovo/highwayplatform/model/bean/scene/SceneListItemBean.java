/*
 * Wraps one list of on-site case items, as a page of results.
 */
package com.evnovo.highwayplatform.model.bean.scene;

import java.util.List;

/** Page of on-site cases. */
public class SceneListItemBean {
    private List<SceneListBean> records;

    public List<SceneListBean> getRecords() {
        // May return null when no records were set.
        return records;
    }

    public void setRecords(List<SceneListBean> records) {
        this.records = records;
    }
}
