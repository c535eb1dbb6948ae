/*
 * Holds one tree node: an id, display text, a parent id and a list of child TreeDeptBean entries.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.ArrayList;
import java.util.List;

public class TreeBean {
    private String id;
    private String text;
    private String pid;
    private List<TreeDeptBean> children;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<TreeDeptBean> getChildren() {
        // A null children field yields a new empty list on every call, so anything added to that
        // list is lost; setChildren is needed to attach children.
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<TreeDeptBean> children) {
        this.children = children;
    }
}
