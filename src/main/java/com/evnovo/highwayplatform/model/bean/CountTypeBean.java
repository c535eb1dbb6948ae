/*
 * Holds one menu entry: an int id, a title, a subtitle, and two int values for its picture and
 * background. The text getters return "" for null. The int fields return 0 when nothing set them,
 * which is the case after the no-arg constructor.
 */
package com.evnovo.highwayplatform.model.bean;

/** Entry of the overrun statistics menu. */
public class CountTypeBean {
    /**
     * Distinguishes entries; nothing here checks that ids are unique.
     */
    private int id;
    private String title;
    private String subtitle;
    /**
     * drawable and background are returned unchanged as ints, with no check that they are valid.
     */
    private int drawable;
    private int background;

    public CountTypeBean() {
    }

    /**
     * Fills every field at once, so an entry can be built in a single expression.
     */
    public CountTypeBean(int id, String title, String subtitle, int drawable, int background) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.drawable = drawable;
        this.background = background;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}
