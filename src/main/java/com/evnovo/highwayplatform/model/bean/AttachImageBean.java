/*
 * Holds the title and path of an attachment image. Both getters return "" in place of null, so
 * callers need no null checks.
 */
package com.evnovo.highwayplatform.model.bean;

/** Titled attachment image shown in the case attachment grid. */
public class AttachImageBean {
    private String title;
    private String path;

    /**
     * Leaves title and path null, which the getters read back as "".
     */
    public AttachImageBean() {
    }

    public AttachImageBean(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
