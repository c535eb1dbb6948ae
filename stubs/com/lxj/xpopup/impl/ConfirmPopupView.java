// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a centred title, message and 取消/确定 buttons
// (XPopup.Builder.asConfirm); either button dismisses it, 确定 then calls the OnConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout panel = PopupViews.panel(context);
        if (title != null && title.length() > 0) panel.addView(PopupViews.text(context, title, true));
        panel.addView(PopupViews.text(context, content, false));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = PopupViews.text(context, "取消", false);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = PopupViews.text(context, "确定", false);
        confirm.setTextColor(XPopup.getPrimaryColor());
        // Here the popup is dismissed before onConfirm runs, and always. XPopup calls onConfirm
        // first and then dismisses only when autoDismiss is set.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        panel.addView(buttons);
        getPopupContentView().addView(panel, new LayoutParams(PopupViews.dp(context, 280), LayoutParams.WRAP_CONTENT));
    }
}
