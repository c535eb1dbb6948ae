// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: an image beside a column title, chosen per column by the subclass (0: none).
package com.bin.david.form.data.format.title;

import android.content.Context;

import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;
    private final int imageWidth;
    private final int imageHeight;
    private final int drawPadding;
    private int direction;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column column);

    /** The drawable resource shown beside the column's title, 0 for none. */
    public int getImageResId(Column column) {
        return getResourceID(column);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getDrawPadding() {
        return drawPadding;
    }
}
