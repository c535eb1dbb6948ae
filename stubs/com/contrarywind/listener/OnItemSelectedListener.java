// Stand-in for Android-PickerView 4.1.x's wheel (com.contrarywind), which no reachable registry serves: called with the index the user picks.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
