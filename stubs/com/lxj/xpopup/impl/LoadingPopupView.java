// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a centred spinner with a title (XPopup.Builder.asLoading).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        LinearLayout panel = PopupViews.panel(getContext());
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.addView(new ProgressBar(getContext()));
        if (title != null && title.length() > 0) panel.addView(PopupViews.text(getContext(), title, false));
        getPopupContentView().addView(panel);
    }
}
