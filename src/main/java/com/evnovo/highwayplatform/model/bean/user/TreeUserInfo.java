/*
 * Forms a tree: each node keeps its own id, its parent's id in pid and its child nodes in
 * children, plus account, enforcementCode and an int type. String getters turn null into "", and
 * getChildren returns a new empty list when none is set.
 */
package com.evnovo.highwayplatform.model.bean.user;

import java.util.ArrayList;
import java.util.List;

/** Node of a department/user tree (type 2 is a user): text is the shown name, pid the parent's id. */
public class TreeUserInfo {
    private String id;
    private String pid;
    private String text;
    private List<TreeUserInfo> children;
    private String account;
    private String enforcementCode;
    /**
     * A primitive int, so an unset type reads 0.
     */
    private int type;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * When children is null, a fresh ArrayList is returned on each call and not stored, so items
     * added to it are lost; attach children through setChildren.
     */
    public List<TreeUserInfo> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<TreeUserInfo> children) {
        this.children = children;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEnforcementCode() {
        return enforcementCode == null ? "" : enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
