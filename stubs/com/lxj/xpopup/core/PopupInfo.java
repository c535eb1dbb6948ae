// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public View atView;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
