/*
 * Describes one row of a detail table as a multi-type list item: getItemType picks the row layout,
 * and the other fields fill it with an icon, title, text or file paths. The constructors cover the
 * row kinds, with the two-argument form defaulting to a text row.
 */
package com.evnovo.highwayplatform.model.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** Row of a detail table: 1 title with icon, 2 text, 3 files, 4 image. */
public class CommonTableBean implements MultiItemEntity {
    private int resId;
    private String title;
    private String content;
    private int itemType;
    private List<String> paths;

    /**
     * For a title row: content stays null, so getContent returns an empty string.
     */
    public CommonTableBean(int resId, String title, int itemType) {
        this.resId = resId;
        this.title = title;
        this.itemType = itemType;
    }

    /**
     * Delegates with itemType 2, so callers building plain text rows need not pass the type.
     */
    public CommonTableBean(String title, String content) {
        this(title, content, 2);
    }

    public CommonTableBean(String title, String content, int itemType) {
        this.title = title;
        this.content = content;
        this.itemType = itemType;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Unlike the text getters, this returns the stored list as is, null when unset.
     */
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
