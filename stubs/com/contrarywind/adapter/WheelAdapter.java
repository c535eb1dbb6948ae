// Stand-in for Android-PickerView 4.1.x's wheel (com.contrarywind), which no reachable registry serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
