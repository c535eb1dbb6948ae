// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: the plain views of the built-in popups, made in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupViews {
    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        int p = dp(context, 15);
        panel.setPadding(p, p, p, p);
        return panel;
    }

    static TextView text(Context context, CharSequence text, boolean bold) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(bold ? 18 : 16);
        tv.setTextColor(0xFF333333);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        int p = dp(context, 10);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    /** A title (if any) and one clickable row per item: a click dismisses the popup and hands position and text to the listener. */
    static LinearLayout list(BasePopupView popup, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
        Context context = popup.getContext();
        LinearLayout panel = panel(context);
        if (title != null && title.length() > 0) panel.addView(text(context, title, true));
        for (int i = 0; i < data.length; i++) {
            TextView row = text(context, data[i], false);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            final int position = i;
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) listener.onSelect(position, data[position]);
            });
            panel.addView(row);
        }
        return panel;
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + .5f);
    }
}
