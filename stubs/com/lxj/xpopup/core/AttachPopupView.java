// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup whose layout is shown just below the builder's atView (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
