// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: a text size (given in sp, kept in px) and colour.
package com.bin.david.form.data.style;

import android.content.Context;
import android.util.TypedValue;

public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(Context context, int sp, int textColor) {
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
