/*
 * Builds a plate-number keyboard from buttons in code rather than from a Keyboard XML file. It has
 * two stacked pages, and only one of them is visible at a time. Each button's click sends onPress,
 * onKey and onRelease to the listener with the key's code: a character key sends the character
 * itself, and the bottom row sends a page code, KEYCODE_DELETE or KEYCODE_DONE. The keyboard never
 * switches pages by itself, so the listener has to call switchToLetters or switchToProvinces.
 */
package com.evnovo.highwayplatform.widget.vehicleedittext;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 车牌键盘，按键在代码里建成两页：省份简称页（首字）和字母数字页（无 I、O）。每个键把它的码交给
 * OnKeyboardActionListener.onKey：字符键是字符本身，删除 KEYCODE_DELETE，完成 KEYCODE_DONE，
 * 换页键 KEYCODE_LETTERS / KEYCODE_PROVINCES（换不换页由监听者决定）。
 */
public class VehicleKeyboardView extends LinearLayout {
    /**
     * These page codes reach onKey like any other key; a listener tells them apart from character
     * keys by value.
     */
    public static final int KEYCODE_LETTERS = 64578;
    public static final int KEYCODE_PROVINCES = 646394;
    /**
     * Rows of 10, 10, 10 and 3 keys; each character becomes one key.
     */
    private static final String[] PROVINCE_ROWS = {"京津沪渝冀豫云辽黑湘", "皖鲁新苏浙赣鄂桂甘晋", "蒙陕吉闽贵粤青藏川宁", "琼使领"};
    private static final String[] LETTER_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};

    /**
     * Both pages always stay children of this view; switching only toggles their visibility.
     */
    private final LinearLayout provincePage;
    private final LinearLayout letterPage;
    private KeyboardView.OnKeyboardActionListener listener;

    public VehicleKeyboardView(Context context) {
        this(context, null);
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Being focusable in touch mode lets the keyboard take focus when it is tapped.
        setFocusable(true);
        setFocusableInTouchMode(true);
        provincePage = buildPage(PROVINCE_ROWS, "ABC", KEYCODE_LETTERS);
        letterPage = buildPage(LETTER_ROWS, "省份", KEYCODE_PROVINCES);
        addView(provincePage);
        addView(letterPage);
        // The province page is the one shown first.
        switchToProvinces();
    }

    public void setOnKeyboardActionListener(KeyboardView.OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public void switchToLetters() {
        provincePage.setVisibility(GONE);
        letterPage.setVisibility(VISIBLE);
    }

    public void switchToProvinces() {
        letterPage.setVisibility(GONE);
        provincePage.setVisibility(VISIBLE);
    }

    /** Char rows, then a row of the page key, delete and done. */
    private LinearLayout buildPage(String[] rows, String switchLabel, int switchCode) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        for (String row : rows) {
            // Each row has a weight sum of 10 and is centred, so a character key always takes a
            // tenth of the width and short rows, such as the three-key one, sit in the middle.
            LinearLayout line = newRow();
            for (int i = 0; i < row.length(); i++) {
                addKey(line, String.valueOf(row.charAt(i)), row.charAt(i), 1);
            }
            page.addView(line);
        }
        LinearLayout line = newRow();
        // The three bottom keys have weight 2 each, filling 6 of the 10 parts, centred.
        addKey(line, switchLabel, switchCode, 2);
        addKey(line, "删除", Keyboard.KEYCODE_DELETE, 2);
        addKey(line, "完成", Keyboard.KEYCODE_DONE, 2);
        page.addView(line);
        return page;
    }

    private LinearLayout newRow() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_HORIZONTAL);
        line.setWeightSum(10);
        return line;
    }

    private void addKey(LinearLayout line, String label, final int code, float weight) {
        Button key = new Button(getContext());
        key.setText(label);
        key.setAllCaps(false);
        key.setPadding(0, 0, 0, 0);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The height is 46dp converted to pixels; for example, at density 2 it is 92px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        line.addView(key, new LayoutParams(0, height, weight));
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onPress(code);
                    // The keyCodes array holds only the key's own code.
                    listener.onKey(code, new int[]{code});
                    listener.onRelease(code);
                }
            }
        });
    }
}
