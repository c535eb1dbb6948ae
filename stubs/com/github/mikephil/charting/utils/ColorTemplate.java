// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no reachable registry serves: colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** "#RRGGBB" (or without "#") to an opaque colour. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
