/*
 * Describes one photo slot of a form: the title shown, the uploaded file's path and id, an
 * ImageType telling which model field the photo fills, and whether the slot must be filled. String
 * getters map null to an empty string, so an unfilled slot reads as an empty path.
 */
package com.evnovo.highwayplatform.model.bean.common;

import com.evnovo.highwayplatform.common.ImageType;

/** Photo slot of a form: title, uploaded path and id, which model field it fills, required or not. */
public class ImageBean {
    private String title;
    private String path;
    private ImageType imageType;
    private boolean need;
    private String id;

    public ImageBean() {
    }

    /**
     * Leaves id null, so getId returns an empty string until setId is called.
     */
    public ImageBean(String title, String path, ImageType imageType, boolean need) {
        this.title = title;
        this.path = path;
        this.imageType = imageType;
        this.need = need;
    }

    public ImageBean(String title, String path, ImageType imageType, boolean need, String id) {
        this.title = title;
        this.path = path;
        this.imageType = imageType;
        this.need = need;
        this.id = id;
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

    /**
     * Returned as stored, so it is null when the no-argument constructor was used and no type was
     * set.
     */
    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
