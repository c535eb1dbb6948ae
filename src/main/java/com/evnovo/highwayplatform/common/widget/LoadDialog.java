/*
 * Keeps at most one loading dialog for the whole process in static fields, tied by identity to the
 * context that opened it. show builds a translucent rounded panel with a spinner and an optional
 * message. Calling show again for the same context while its dialog is showing only swaps the
 * text; a call from any other context first closes the old dialog. dismiss acts only when given
 * the owning context, and it clears all three fields so the next show starts fresh.
 */
package com.evnovo.highwayplatform.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：one at a time; showing on another context replaces the previous one.
 */
public class LoadDialog {

    /**
     * These three fields are set together in show and cleared together in dismiss, and owner is
     * compared with ==, not equals.
     */
    private static Dialog dialog;
    private static Context owner;
    private static TextView tvMessage;

    public static void show(Context context) {
        show(context, "加载中...");
    }

    public static void show(Context context, String message) {
        // A null context or a finishing activity can no longer host a window, so nothing is shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (dialog != null && owner == context && dialog.isShowing()) {
            setMessage(message);
            return;
        }
        // Passing owner itself makes the identity check in dismiss pass, so the previous dialog
        // closes even though a different context is asking.
        dismiss(owner);
        owner = context;
        dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The padding is 20dp. On a density-3 screen that is 60 px, and the message gets half of
        // it, 30 px, above the text.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // This is an ARGB colour: alpha 0xCC (204 of 255) over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setPadding(0, padding / 2, 0, 0);
        layout.addView(tvMessage);
        setMessage(message);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // The window's own background is made transparent, so only the rounded panel is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither back nor an outside tap closes it; only dismiss with the owning context does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static void setMessage(String message) {
        tvMessage.setText(message);
        // A null or empty message hides the text view, so the spinner stands alone.
        tvMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void dismiss(Context context) {
        // A context that no longer owns the dialog, such as an earlier screen after another took
        // over, cannot close the current one.
        if (context != owner) {
            return;
        }
        if (dialog != null && dialog.isShowing()
                && !(owner instanceof Activity && ((Activity) owner).isDestroyed())) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already detached
            }
        }
        // These are cleared even when nothing was dismissed, which drops the references to the
        // owner context and its views.
        dialog = null;
        owner = null;
        tvMessage = null;
    }
}
