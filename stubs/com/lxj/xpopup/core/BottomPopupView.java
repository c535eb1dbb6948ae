// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup whose layout is shown at the bottom, full width (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }
}
