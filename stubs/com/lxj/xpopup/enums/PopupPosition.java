// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
