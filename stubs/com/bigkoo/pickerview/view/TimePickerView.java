// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no reachable registry serves: show() lays a panel over
// the activity's content with the date (setDate's, or now) in an editable field, in the pattern of the shown columns.
// 确定 hides it and hands the field's date (the set date if unreadable) to OnTimeSelectListener; 取消 or a touch outside hides it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final SimpleDateFormat format;
    private Calendar date = Calendar.getInstance();
    private FrameLayout overlay;
    private EditText input;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        String[] parts = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
        StringBuilder day = new StringBuilder(), time = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            StringBuilder part = i < 3 ? day : time;
            if (part.length() > 0) part.append(i < 3 ? "-" : ":");
            part.append(parts[i]);
        }
        String pattern = day + (day.length() > 0 && time.length() > 0 ? " " : "") + time;
        format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalStateException("A picker needs an Activity context");
        if (overlay == null) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x7F000000);
            overlay.setOnClickListener(v -> dismiss());
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            panel.setClickable(true);
            LinearLayout buttons = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button confirm = new Button(context);
            confirm.setText("确定");
            confirm.setOnClickListener(v -> {
                Calendar chosen = (Calendar) date.clone();
                try {
                    // Typed text can be unreadable, which the real wheels never give: then the
                    // exception is swallowed and chosen keeps the setDate value, or the time the
                    // picker was built.
                    chosen.setTime(format.parse(input.getText().toString().trim()));
                } catch (ParseException ignored) {
                }
                dismiss();
                if (listener != null) listener.onTimeSelect(chosen.getTime(), v);
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            // The typed field stands in for the real picker's scrolling wheels, so the user writes
            // the date in the pattern built from the shown columns.
            input = new EditText(context);
            input.setGravity(Gravity.CENTER);
            panel.addView(buttons);
            panel.addView(input);
            overlay.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        input.setText(format.format(date.getTime()));
        ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(overlay, -1, -1);
    }

    private void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
