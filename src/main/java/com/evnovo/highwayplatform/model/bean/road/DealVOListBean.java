/*
 * Holds one record with handling, user, link, opinion and attachment fields as a row of a
 * multi-type list. Through MultiItemEntity, the adapter library reads getItemType to choose the
 * row layout, and getItemType returns whatever setItemType last stored. Each String getter turns
 * null into an empty string, and both list getters turn null into a new empty list, so no getter
 * returns null. Nothing here derives itemType from isDeal, status or type, so callers must set it
 * themselves.
 */
package com.evnovo.highwayplatform.model.bean.road;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DealVOListBean implements MultiItemEntity {

    /**
     * Row-type codes for itemType. They are distinct but not a dense range, since 99 sits apart
     * from 0 to 3, so any lookup keyed by them has to handle the gap.
     */
    public static final int TYPE_DO_NO_POWER = 2;//已办没有提交权限
    public static final int TYPE_DO_POWER = 99;//已办有提交权限
    public static final int TYPE_WAIT = 0;//待办
    public static final int TYPE_ALREADY = 1;//已办
    public static final int TYPE_SKIP = 3;//跳过

    /**
     * Layout code returned by getItemType. As an int field it starts at 0, so a bean whose
     * setItemType is never called reports TYPE_WAIT.
     */
    private int itemType;

    /**
     * Row selection flag. It is false until setCheck is called, and it is read through isCheck()
     * rather than a get-prefixed getter.
     */
    private boolean isCheck;
    private String createDept;
    private String createTime;
    private String createUser;
    private String dealTime;
    private String dealUserId;
    private String dealUserName;
    private String eventCode;
    private String id;
    private int isDeal;//是否处理
    private int isDeleted;
    private int isEnd;//是否是最后一步
    /**
     * Like isDeal, isDeleted, isEnd, status and type, this int is returned as stored. An unset
     * value therefore reads as 0, and nothing tells it apart from a real 0.
     */
    private int lineOrder;
    private String linkCode;//环节ID
    private String linkName;
    private String nextLink;
    private String opinion;
    private String pendingUserId;
    private String pendingUserName;
    private String removeFileIds;
    private int status;
    private int type;
    private String updateTime;
    private String updateUser;
    /**
     * Users attached to this record, of the same element type FlowLinkListBean holds. The field is
     * null until setLinkUserList, and the getter hides that null.
     */
    private List<LinkUserListBean> linkUserList;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private List<AttachFileBean> attachFile;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCreateDept() {
        // Every String getter follows this pattern: a null field yields an empty string. Callers
        // can use length() or equals() without a null check, but cannot tell an unset value from
        // an empty one.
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

    public String getDealTime() {
        return dealTime != null ? dealTime : "";
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealUserId() {
        return dealUserId != null ? dealUserId : "";
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public String getDealUserName() {
        return dealUserName != null ? dealUserName : "";
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getEventCode() {
        return eventCode != null ? eventCode : "";
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOpinion() {
        return opinion != null ? opinion : "";
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getPendingUserId() {
        return pendingUserId != null ? pendingUserId : "";
    }

    public void setPendingUserId(String pendingUserId) {
        this.pendingUserId = pendingUserId;
    }

    public String getPendingUserName() {
        return pendingUserName != null ? pendingUserName : "";
    }

    public void setPendingUserName(String pendingUserName) {
        this.pendingUserName = pendingUserName;
    }

    public String getRemoveFileIds() {
        return removeFileIds != null ? removeFileIds : "";
    }

    public void setRemoveFileIds(String removeFileIds) {
        this.removeFileIds = removeFileIds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public List<AttachFileBean> getAttachFile() {
        // While the field is null, each call returns a new ArrayList that is not stored, so items
        // added to it are lost; pass a list to setAttachFile to keep it. Once set, the stored list
        // is returned by reference, and edits to it change this bean.
        return attachFile != null ? attachFile :new ArrayList<>();
    }

    public void setAttachFile(List<AttachFileBean> attachFile) {
        this.attachFile = attachFile;
    }

    /**
     * Implements MultiItemEntity by returning itemType unchanged, with no check that it is one of
     * the TYPE_ constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<LinkUserListBean> getLinkUserList() {
        // Same rule as getAttachFile: a fresh, unstored empty list on each call while unset, and
        // the stored list itself after setLinkUserList.
        return linkUserList != null ? linkUserList : new ArrayList<>();
    }

    public void setLinkUserList(List<LinkUserListBean> linkUserList) {
        this.linkUserList = linkUserList;
    }
}
