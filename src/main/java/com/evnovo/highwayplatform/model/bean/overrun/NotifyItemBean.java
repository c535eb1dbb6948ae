/*
 * Holds one sent notice with its time, type, status and recipient name and phone, as plain fields
 * with getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/** SMS notice sent for an overrun record. */
public class NotifyItemBean {
    private String createTime;
    /**
     * type is a string, while status is an int, so each is compared in a different way.
     */
    private String type;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String name;
    private String phone;

    public String getCreateTime() {
        // Every string getter here returns an empty string instead of null.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
