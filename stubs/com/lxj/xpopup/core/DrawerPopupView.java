// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup whose layout is shown a full-height drawer on the left, or on the right with popupPosition(PopupPosition.Right) (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }
}
