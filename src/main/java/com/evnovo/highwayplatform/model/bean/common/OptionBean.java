/*
 * Holds one saved opinion text with its id; both getters return an empty string when the value is
 * missing, so a list can show it without null checks.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Saved audit opinion template. */
public class OptionBean {
    private String id;
    private String content;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
