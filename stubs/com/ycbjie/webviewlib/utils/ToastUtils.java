// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: a short toast through the context X5WebUtils.init kept.
package com.ycbjie.webviewlib.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showRoundRectToast(CharSequence text) {
        if (X5WebUtils.application != null) Toast.makeText(X5WebUtils.application, text, Toast.LENGTH_SHORT).show();
    }
}
