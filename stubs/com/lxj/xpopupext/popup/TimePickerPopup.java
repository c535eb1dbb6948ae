// Stand-in for XPopupExt (com.lxj.xpopupext), which no reachable registry serves: a bottom popup showing the date in the
// mode's pattern in an editable field (the default date, or now, kept within setDateRang's range). Typing a valid date calls
// onTimeChanged; 确定 dismisses it and hands the field's date (the shown default if unreadable) to onTimeConfirm; 取消 dismisses.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        YM("yyyy-MM"), YMD("yyyy-MM-dd"), YMDHM("yyyy-MM-dd HH:mm"), YMDHMS("yyyy-MM-dd HH:mm:ss");

        final String pattern;

        Mode(String pattern) {
            this.pattern = pattern;
        }
    }

    private Mode mode = Mode.YMD;
    private Calendar defaultDate, startDate, endDate;
    private TimePickerListener listener;
    private EditText input;
    private Date shown;
    private boolean filling;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRang(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Date date = parse();
            dismiss();
            if (listener != null) listener.onTimeConfirm(date != null ? date : shown, v);
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        // XPopupExt's TimePickerPopup picks the date on scroll wheels, but this stub uses one text
        // field instead. So onTimeChanged fires only when the whole typed text parses strictly
        // under the mode's pattern, and a date typed outside setDateRang's range is moved to the
        // nearer end of that range.
        input = new EditText(context);
        input.setGravity(Gravity.CENTER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Date date = filling ? null : parse();
                if (date != null && listener != null) listener.onTimeChanged(date);
            }
        });
        panel.addView(buttons);
        panel.addView(input);
        getPopupContentView().addView(panel);
    }

    @Override
    protected void initPopupContent() {
        shown = clamp(defaultDate != null ? defaultDate.getTime() : new Date());
        filling = true;
        input.setText(format().format(shown));
        filling = false;
    }

    private Date parse() {
        try {
            return clamp(format().parse(input.getText().toString().trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    private Date clamp(Date date) {
        if (startDate != null && date.before(startDate.getTime())) return startDate.getTime();
        if (endDate != null && date.after(endDate.getTime())) return endDate.getTime();
        return date;
    }

    private SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(mode.pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }
}
