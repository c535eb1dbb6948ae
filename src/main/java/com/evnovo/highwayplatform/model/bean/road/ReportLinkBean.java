/*
 * Wraps the list of workflow steps with a getter and setter.
 */
package com.evnovo.highwayplatform.model.bean.road;

import java.util.List;

/** Newest road-event workflow: its steps. */
public class ReportLinkBean {
    private List<LinkVOListBean> linkVOList;

    public List<LinkVOListBean> getLinkVOList() {
        // May return null when no steps were set.
        return linkVOList;
    }

    public void setLinkVOList(List<LinkVOListBean> linkVOList) {
        this.linkVOList = linkVOList;
    }
}
