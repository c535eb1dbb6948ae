/*
 * Holds the data for one record with a code, a name, a current and previous link, an order number,
 * process code and version, audit fields, and a list of LinkUserListBean entries; it has no logic
 * beyond accessors. Every String getter returns "" when its field is null, and getLinkUserList
 * returns a new empty list when its field is null, so readers never receive null. The setters
 * store whatever they are given, null included, so a field set to "" and one never set read back
 * the same.
 */
package com.evnovo.highwayplatform.model.bean.road;

import java.util.ArrayList;
import java.util.List;

public class LinkVOListBean {

    private String createDept;
    private String createTime;
    private String createUser;
    private String currentLink;
    private String id;
    /**
     * These int flags and counters default to 0 when never set, so a 0 read back cannot be told
     * apart from a value that was never assigned, and no range is enforced by the setters.
     */
    private int isDeal;
    private int isDeleted;
    private int isEnd;
    private int lineOrder;
    private String linkCode;
    private String linkName;
    /**
     * This can stay null until setLinkUserList is called; getLinkUserList hides that from readers
     * by handing out a new empty list.
     */
    private List<LinkUserListBean> linkUserList;
    private String previousLink;
    private String previousLinkName;
    private String processCode;
    private String processVersion;
    private int status;
    private String updateTime;
    private String updateUser;
    /**
     * Under JavaBean naming the accessors isCheck and setCheck expose a boolean property named
     * check, while the field itself is named isCheck.
     */
    private boolean isCheck;

    public String getCurrentLink() {
        return currentLink == null ? "" : currentLink;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDept() {
        return createDept == null ? "" : createDept;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getProcessCode() {
        return processCode == null ? "" : processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProcessVersion() {
        return processVersion == null ? "" : processVersion;
    }

    public void setProcessVersion(String processVersion) {
        this.processVersion = processVersion;
    }

    public String getLinkCode() {
        return linkCode == null ? "" : linkCode;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public String getLinkName() {
        return linkName == null ? "" : linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public int getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(int isDeal) {
        this.isDeal = isDeal;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getLineOrder() {
        return lineOrder;
    }

    public void setLineOrder(int lineOrder) {
        this.lineOrder = lineOrder;
    }

    /**
     * Returns "" when the field is null, so a caller testing for no previous link should use
     * isEmpty rather than a null check.
     */
    public String getPreviousLink() {
        return previousLink == null ? "" : previousLink;
    }

    public void setPreviousLink(String previousLink) {
        this.previousLink = previousLink;
    }

    public String getPreviousLinkName() {
        return previousLinkName == null ? "" : previousLinkName;
    }

    public void setPreviousLinkName(String previousLinkName) {
        this.previousLinkName = previousLinkName;
    }

    public List<LinkUserListBean> getLinkUserList() {
        // Each call made while the field is null builds a fresh ArrayList that the bean does not
        // keep, so items added to it are not stored; call setLinkUserList with a list first so
        // that later additions stay with the bean.
        return linkUserList == null ? new ArrayList<>() : linkUserList;
    }

    public void setLinkUserList(List<LinkUserListBean> linkUserList) {
        this.linkUserList = linkUserList;
    }

}
