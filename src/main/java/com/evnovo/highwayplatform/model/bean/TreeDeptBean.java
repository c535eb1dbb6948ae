/*
 * Models one node of a tree in which each node names its parent through pid and holds its own
 * children list, so a hierarchy is built by nesting nodes under a root. Every String getter turns
 * a null field into an empty string, and getChildren turns a null list into a fresh empty list, so
 * callers reading a node never meet null.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.ArrayList;
import java.util.List;

public class TreeDeptBean {
    private String type;//类型
    private String code;//编码 区号编码
    private String id;//项目编码
    private String pid;//父级编码
    private String text;//编码名
    private List<TreeDeptBean> children;//子级
    private String overloadEnterpriseCode;

    public String getOverloadEnterpriseCode() {
        return overloadEnterpriseCode == null ? "" : overloadEnterpriseCode;
    }

    public void setOverloadEnterpriseCode(String overloadEnterpriseCode) {
        this.overloadEnterpriseCode = overloadEnterpriseCode;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code==null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id==null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid==null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getText() {
        return text==null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * When children is null the returned list is new and unattached, so adding to it stores
     * nothing; attach children with setChildren first.
     */
    public List<TreeDeptBean> getChildren() {
        return children==null ? new ArrayList<>() : children;
    }

    public void setChildren(List<TreeDeptBean> children) {
        this.children = children;
    }
}
