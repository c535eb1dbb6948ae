/*
 * Holds one sent education message with its time, recipient, status and content, as plain fields
 * with getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/** Education message sent for an off-site record. */
public class OffsiteEducationBean {
    private String createTime;
    private String name;
    private String phone;
    /**
     * A primitive int, so an unset status reads as 0 rather than null.
     */
    private int status;
    private String content;

    public String getCreateTime() {
        // Every string getter in this class returns an empty string for an unset field, so callers
        // can show them without a null check.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
