// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: called when a confirm popup's confirm button is clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
