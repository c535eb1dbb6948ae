// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: window size helper.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
