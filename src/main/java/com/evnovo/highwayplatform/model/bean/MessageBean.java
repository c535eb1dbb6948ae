/*
 * Holds one message record: a record code and a code, a control type, create and update times, a
 * status, a type, and both content and SMS text. Every String getter substitutes an empty string
 * for null, so callers can use string methods on the results without null checks; the two int
 * fields read 0 when unset.
 */
package com.evnovo.highwayplatform.model.bean;

public class MessageBean {
    private String recordCode;
    private int    controlType;
    /**
     * Times are kept as raw strings with no parsing or format check here, so comparing or sorting
     * them depends on the format the setter received.
     */
    private String createTime;
    private String updateTime;
    private int    status;
    /**
     * Unlike controlType and status, type is a String, so a numeric code stored here stays text.
     */
    private String type;
    private String content;
    private String code;
    private String smsContent;

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public int getControlType() {
        return controlType;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSmsContent() {
        return smsContent == null ? "" : smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }
}
