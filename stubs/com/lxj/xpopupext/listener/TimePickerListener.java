// Stand-in for XPopupExt (com.lxj.xpopupext), which no reachable registry serves: TimePickerPopup's callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
