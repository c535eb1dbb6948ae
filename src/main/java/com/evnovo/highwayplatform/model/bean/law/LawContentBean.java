/*
 * Holds the id, title and content of a law article together with a token and a url, as plain
 * string fields with getters and setters.
 */
package com.evnovo.highwayplatform.model.bean.law;

/** Law article opened from the mini-program, and the data handed to its h5 page. */
public class LawContentBean {
    private String id;
    private String title;
    private String content;
    /**
     * token and url sit beside the article fields, so one instance carries both the article and
     * the values needed to open its page.
     */
    private String token;
    private String url;

    public String getId() {
        // Every getter here returns an empty string for an unset field, so callers never get null
        // from this bean.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
