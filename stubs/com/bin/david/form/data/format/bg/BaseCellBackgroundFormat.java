// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: per-cell background and text colours (0: none, the style's colour).
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> {
    public abstract int getBackGroundColor(T t);

    public int getTextColor(T t) {
        return 0;
    }
}
