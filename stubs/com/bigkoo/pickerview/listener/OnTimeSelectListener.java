// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no reachable registry serves: called with the date chosen on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
