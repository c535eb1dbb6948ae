/*
 * Holds one record with link code, name and next link, an ordering value, process code and
 * version, status flags and a user list. It has no behaviour beyond accessors. String getters give
 * an empty string for null, the list getter gives a new empty list for null, and int fields read 0
 * until set.
 */
package com.evnovo.highwayplatform.model.bean.road;

import java.util.ArrayList;
import java.util.List;

public class FlowLinkListBean {

    private String createDept;
    private String createTime;
    private String createUser;
    private String id;
    private int idEnd;
    private int isDeal;
    private int isDeleted;
    private int lineOrder;
    private String linkCode;
    private String linkName;
    private String nextLink;
    private String processCode;
    private String processVersion;
    private int status;
    private String updateTime;
    private String updateUser;
    /**
     * Users tied to this record, of the same LinkUserListBean type DealVOListBean carries. The
     * field is null until setLinkUserList.
     */
    private List<LinkUserListBean> linkUserList;

    public String getCreateDept() {
        // A null field yields an empty string here and in every String getter below, so an unset
        // value and one set to empty look the same to callers.
        return createDept != null ? createDept : "";
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser != null ? createUser : "";
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdEnd() {
        return idEnd;
    }

    public void setIdEnd(int idEnd) {
        this.idEnd = idEnd;
    }

    public int getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(int isDeal) {
        this.isDeal = isDeal;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getLineOrder() {
        // Returns the ordering value as stored. Nothing in this class sorts by it or checks that
        // it is unique, so callers must order lists themselves.
        return lineOrder;
    }

    public void setLineOrder(int lineOrder) {
        this.lineOrder = lineOrder;
    }

    public String getLinkCode() {
        return linkCode != null ? linkCode : "";
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public String getLinkName() {
        return linkName != null ? linkName : "";
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getNextLink() {
        return nextLink != null ? nextLink : "";
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public String getProcessCode() {
        return processCode != null ? processCode : "";
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProcessVersion() {
        return processVersion != null ? processVersion : "";
    }

    public void setProcessVersion(String processVersion) {
        this.processVersion = processVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime != null ? updateTime : "";
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser != null ? updateUser : "";
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public List<LinkUserListBean> getLinkUserList() {
        // While the field is null, each call returns a new ArrayList that is not stored, so
        // additions vanish unless the list is passed to setLinkUserList. A set list comes back by
        // reference, so edits to it change this bean.
        return linkUserList != null ? linkUserList : new ArrayList<>();
    }

    public void setLinkUserList(List<LinkUserListBean> linkUserList) {
        this.linkUserList = linkUserList;
    }
}
