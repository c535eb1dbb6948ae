/*
 * Builds its layout in code: an icon, hint text and a horizontal progress bar used as a level
 * meter, stacked vertically; setLevel moves the bar.
 */
package com.evnovo.highwayplatform.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;

/**
 * 语音听写提示框：麦克风图标、提示文字和音量条。VoiceRecognizeView shows it when speech begins, feeds it the
 * recognizer's volume (0–30) through setLevel and dismisses it when speech ends.
 */
public class SelfVoiceDialog extends Dialog {
    /**
     * Top of the volume scale and the bar's maximum, so a level maps straight to progress.
     */
    private static final int MAX_LEVEL = 30;
    private final ProgressBar mLevelBar;

    public SelfVoiceDialog(Context context) {
        super(context, R.style.constom_dialog_style);
        // 24 dp in pixels, used as the padding and, times six, as the bar's width of 144 dp.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(pad, pad, pad, pad);

        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_btn_speak_now);
        layout.addView(icon);

        TextView hint = new TextView(context);
        hint.setText("正在聆听，请说话…");
        hint.setGravity(Gravity.CENTER);
        layout.addView(hint);

        mLevelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mLevelBar.setMax(MAX_LEVEL);
        layout.addView(mLevelBar, new LinearLayout.LayoutParams(pad * 6, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        // Taps outside don't dismiss the dialog while it is listening.
        setCanceledOnTouchOutside(false);
    }

    /** The recognizer's current volume, 0 to 30. */
    public void setLevel(int level) {
        // Out-of-range values are clamped: 35 shows as 30, and −2 shows as 0.
        mLevelBar.setProgress(Math.max(0, Math.min(MAX_LEVEL, level)));
    }
}
