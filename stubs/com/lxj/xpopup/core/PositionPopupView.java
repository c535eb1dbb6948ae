// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup whose layout is shown at the top left, moved down by offsetY (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }
}
