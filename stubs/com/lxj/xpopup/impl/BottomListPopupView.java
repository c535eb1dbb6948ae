// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a list at the bottom (XPopup.Builder.asBottomList); a click on an item dismisses it and calls the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        getPopupContentView().addView(PopupViews.list(this, title, data, null, listener));
    }
}
