// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: wraps cell text at a width given in dp.
package com.bin.david.form.data.format.draw;

import android.content.Context;

import com.bin.david.form.utils.DensityUtils;

public class MultiLineDrawFormat<T> {
    private final int width;

    public MultiLineDrawFormat(Context context, int dpWidth) {
        this.width = DensityUtils.dp2px(context, dpWidth);
    }

    public int getWidth() {
        return width;
    }
}
