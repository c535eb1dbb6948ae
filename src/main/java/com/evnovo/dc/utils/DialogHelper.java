/*
 * Builds a dialog entirely in code: a rounded, translucent dark vertical box with a spinner above
 * a white message line. The box sits in a dialog with no title, and the dialog window's own
 * background is cleared.
 */
package com.evnovo.dc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnovo.dc.common.R;

/**
 * Builds the loading dialog the base fragment shows while a request runs.
 */
public class DialogHelper {

    /**
     * A small dark box with a spinner and a message (TextView R.id.tv_load_dialog, "加载中...").
     * Touching outside does not close it; Back does.
     */
    public static Dialog getLoadingDialog(Activity activity) {
        // A null activity gives a null dialog, so callers must check before showing it.
        if (activity == null) return null;
        int pad = VersionUtils.dp2px(16);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(VersionUtils.dp2px(8));
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        // The fixed id lets a caller find this TextView in the dialog and change the message.
        text.setId(R.id.tv_load_dialog);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the window background leaves only the rounded box visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
