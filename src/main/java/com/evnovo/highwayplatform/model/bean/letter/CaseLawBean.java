/*
 * Holds one law entry of six string fields. Every getter maps a null field to the empty string, so
 * callers can use the results without null checks, while setters store whatever they receive, null
 * included. With only the implicit constructor, a fresh instance reads as six empty strings.
 */
package com.evnovo.highwayplatform.model.bean.letter;

public class CaseLawBean{

    private String gist;
    private String content;
    private String createTime;
    /**
     * The id is a String, so comparisons need equals, and a missing id reads back as "" rather
     * than null.
     */
    private String id;
    private String powerId;
    private String lawname;

    public String getGist() {
        return gist == null ? "" : gist;
    }

    public void setGist(String gist) {
        this.gist = gist;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPowerId() {
        return powerId == null ? "" : powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getLawname() {
        return lawname == null ? "" : lawname;
    }

    public void setLawname(String lawname) {
        this.lawname = lawname;
    }
}
