/*
 * Dialog base that applies a theme, uses the given layout resource as its content, and stays open
 * when the user taps outside it.
 */
package com.evnovo.highwayplatform.common.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 自定义dialog基类
 */

public class BaseDialog extends Dialog {
    private int res;
    public BaseDialog(@NonNull Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
