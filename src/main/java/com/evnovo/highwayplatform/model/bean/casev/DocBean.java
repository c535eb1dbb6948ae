/*
 * Holds a document's name, path and download type. The string getters return "" for null. It
 * implements Serializable, so it can be passed inside an Intent or Bundle.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import java.io.Serializable;

/** Document to show: name, path (URL) and download type (0 plain, 1 pdf, 2 other). */
public class DocBean implements Serializable {
    private String name;
    private String path;
    /**
     * Stored as given; values outside the documented set are not rejected here.
     */
    private int downloadType;

    public DocBean() {
    }

    /**
     * Sets all three fields; strings passed as null read back as "".
     */
    public DocBean(String name, String path, int downloadType) {
        this.name = name;
        this.path = path;
        this.downloadType = downloadType;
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

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }
}
