// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: the popup's animation (kept; the stand-in shows popups at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromTop
}
