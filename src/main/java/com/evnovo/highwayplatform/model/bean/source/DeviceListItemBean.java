/*
 * Describes one monitoring device: audit fields, status and deletion flags, the owning source
 * company, connection settings (name, type, address, port, account, password, channel count) and a
 * type name. String getters substitute "" for null and the four int fields read 0 until set, so
 * connection code sees "" rather than null for missing address parts. Only field storage happens
 * here: no connection is opened and no value is validated.
 */
package com.evnovo.highwayplatform.model.bean.source;

import java.io.Serializable;

/**
 * desc: 设备列表
 */

public class DeviceListItemBean implements Serializable {
    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int status;
    /**
     * Reads 0 when never set, which is indistinguishable from an explicit 0.
     */
    private int isDeleted;
    private String sourceCompanyCode;
    private String sourceCompany;
    private String monitorName;
    /**
     * An int code stored separately from typeName; nothing here keeps the two consistent, so
     * changing one does not update the other.
     */
    private int monitorType;
    private String monitorIp;
    /**
     * The port is text, so a caller that needs an int must parse it; an unset port reads "", which
     * Integer.parseInt rejects with NumberFormatException.
     */
    private String monitorPort;
    private String monitorAccount;
    /**
     * Returned exactly as set, or "" when null; the getter does no other transformation.
     */
    private String monitorPwd;
    /**
     * Reads 0 when never set, so a caller looping over channels with this as its bound runs no
     * iterations in that case.
     */
    private int monitorChannelNumber;
    private String typeName;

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

    public String getSourceCompanyCode() {
        return sourceCompanyCode == null ? "" : sourceCompanyCode;
    }

    public void setSourceCompanyCode(String sourceCompanyCode) {
        this.sourceCompanyCode = sourceCompanyCode;
    }

    public String getSourceCompany() {
        return sourceCompany == null ? "" : sourceCompany;
    }

    public void setSourceCompany(String sourceCompany) {
        this.sourceCompany = sourceCompany;
    }

    public String getMonitorName() {
        return monitorName == null ? "" : monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public String getMonitorIp() {
        return monitorIp == null ? "" : monitorIp;
    }

    public void setMonitorIp(String monitorIp) {
        this.monitorIp = monitorIp;
    }

    public String getMonitorPort() {
        return monitorPort == null ? "" : monitorPort;
    }

    public void setMonitorPort(String monitorPort) {
        this.monitorPort = monitorPort;
    }

    public String getMonitorAccount() {
        return monitorAccount == null ? "" : monitorAccount;
    }

    public void setMonitorAccount(String monitorAccount) {
        this.monitorAccount = monitorAccount;
    }

    public String getMonitorPwd() {
        return monitorPwd == null ? "" : monitorPwd;
    }

    public void setMonitorPwd(String monitorPwd) {
        this.monitorPwd = monitorPwd;
    }

    public int getMonitorChannelNumber() {
        return monitorChannelNumber;
    }

    public void setMonitorChannelNumber(int monitorChannelNumber) {
        this.monitorChannelNumber = monitorChannelNumber;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
