/*
 * Holds an opinion text and its numeric type. It can be created empty and filled by setters, or
 * built in one step with the two-argument constructor.
 */
package com.evnovo.highwayplatform.model.request;

/** Audit opinion template to save: its text and opinion type. */
public class SaveOptionModel {
    private String content;
    /**
     * A primitive int, so the no-argument constructor leaves it at 0.
     */
    private int type;

    public SaveOptionModel() {
    }

    public SaveOptionModel(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
