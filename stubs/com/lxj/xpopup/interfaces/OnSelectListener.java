// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: called with the position and text of the clicked list item.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
