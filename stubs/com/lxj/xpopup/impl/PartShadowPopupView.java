// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a full-width popup shown below the builder's
// atView, its shadow covering only what lies below (see BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
