// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup whose layout is shown centred over a shadow (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
