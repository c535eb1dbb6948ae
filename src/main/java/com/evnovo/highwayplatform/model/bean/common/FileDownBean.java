/*
 * Describes one uploaded file by id, name and path as strings; every getter returns an empty
 * string rather than null, so an absent path can be tested with isEmpty.
 */
package com.evnovo.highwayplatform.model.bean.common;

/** Uploaded file: id, name and path. */
public class FileDownBean {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
