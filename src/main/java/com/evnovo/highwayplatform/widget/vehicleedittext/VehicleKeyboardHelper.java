/*
 * Replaces the system keyboard on an EditText with a single KeyboardPopupView that is created
 * lazily. Focus or a tap calls show, which hides any soft input, builds the popup on first use,
 * and opens it unless it is already showing. The SearchCarListener is kept in a field, so it
 * reaches the popup whether it is set before or after the popup exists.
 */
package com.evnovo.highwayplatform.widget.vehicleedittext;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;

/**
 * 车牌键盘绑定：the bound EditText gets no system keyboard; gaining focus or a tap shows a KeyboardPopupView that types
 * into it (on the province page while the field is empty). Done hands the field's text to the SearchCarListener.
 */
public class VehicleKeyboardHelper {
    private KeyboardPopupView popupView;
    private KeyboardPopupView.SearchCarListener listener;

    public void bind(final EditText editText) {
        // Stops the system keyboard from opening when the field takes focus.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone isn't enough, since a field that already has focus gets no focus
                // change when tapped again; the click listener covers that case.
                if (hasFocus) {
                    show(editText);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(editText);
            }
        });
    }

    public void setSearchCarListener(KeyboardPopupView.SearchCarListener listener) {
        this.listener = listener;
        // Passes a later listener on to a popup that already exists.
        if (popupView != null) {
            popupView.setSearchCarListener(listener);
        }
    }

    private void show(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closes any system keyboard that is already open before the plate keyboard shows.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // One popup per helper, created on the first show and bound to the first EditText passed
        // in.
        if (popupView == null) {
            popupView = new KeyboardPopupView(editText.getContext(), editText);
            popupView.setSearchCarListener(listener);
            new XPopup.Builder(editText.getContext()).hasShadowBg(false).asCustom(popupView);
        }
        // A show request while the popup is already up changes nothing, and in particular does not
        // switch the page.
        if (popupView.isShow()) {
            return;
        }
        // An empty field starts on the province page; otherwise the page last used stays in place.
        if (editText.getText().length() == 0) {
            popupView.switchToProvinces();
        }
        popupView.show();
    }
}
