/*
 * Shows a bottom popup holding a vehicle plate keyboard that types into an EditText passed in by
 * the caller. onCreate wires the keyboard to an OnKeyboardActionAdapter around that field. The
 * adapter handles most keys. Two special codes switch keyboard pages. Keys other than delete or
 * cancel are swallowed once the field holds 8 or more characters. The close key, the back key and
 * dismissal all go through hideCustomInput, which clears focus and dismisses only while the
 * field's Activity isn't finishing. Close also hands the field's text to the SearchCarListener
 * when one is set.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.vehicleedittext.OnKeyboardActionAdapter;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardView;

public class KeyboardPopupView extends BottomPopupView {
    private EditText mEditText;
    private VehicleKeyboardView keyboard;
    /**
     * Looked up with contains on one char cast from the key code, so the order of its characters
     * has no effect.
     */
    private static final String PROVINCES = "\u4eac\u6d25\u6e1d\u6caa\u5180\u664b\u8fbd\u5409\u9ed1\u82cf\u6d59\u7696\u95fd\u8d63\u9c81\u8c6b\u9102\u6e58\u7ca4\u743c\u5ddd\u8d35\u4e91\u9655\u7518\u9752\u8499\u6842\u5b81\u65b0\u85cf\u4f7f\u9886\u8b66\u5b66\u6e2f\u6fb3";

    /**
     * Optional; while it is null, close only hides the popup.
     */
    private SearchCarListener listener;

    public interface SearchCarListener{
        void search(String carNo);
    }

    public void setSearchCarListener(SearchCarListener listener){
        this.listener = listener;
    }


    /**
     * The field is stored here and becomes the adapter's target in onCreate, so it has to be
     * supplied before the popup is shown.
     */
    public KeyboardPopupView(Context context, EditText editText) {
        super(context);
        mEditText = editText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        keyboard = findViewById(R.id.vehicleKeyboardView);
        keyboard.setOnKeyboardActionListener(new OnKeyboardActionAdapter(mEditText) {
            @Override
            public void close() {
                // Hides first and then reads the text, so the search gets whatever the field held
                // when close was pressed.
                hideCustomInput(mEditText);
                if (listener != null){
                    String carNo = mEditText.getText().toString();
                    listener.search(carNo);
                }
            }

            @Override
            public boolean onKeyEvent(int code, int[] keyCodes) {
                // Read before this key is applied, so the length check sees the old text: at 7
                // characters one more key passes, at 8 it is dropped.
                String vehicle = mEditText.getText().toString();
                // Both page-switch codes are consumed by returning true, so nothing is typed for
                // them.
                if (64578 == code) {
                    keyboard.switchToLetters();
                    return true;
                } else if (646394 == code) {
                    keyboard.switchToProvinces();
                    return true;
                }else  if ( code == Keyboard.KEYCODE_DELETE // 删除
                        || code == Keyboard.KEYCODE_CANCEL // 取消
                        || vehicle.length() < 8) {
                    // We get here on delete, on cancel, or while the field holds fewer than 8
                    // characters. A key whose char is in PROVINCES returns false, so the adapter
                    // types it. On an empty field it also flips the keyboard to letters.
                    if (PROVINCES.contains(String.valueOf((char) code))) {
                        if (vehicle.length() == 0) {
                            keyboard.switchToLetters();
                        }
                        return false;
                    }

                    // Any other key goes to the adapter, and its result is returned unchanged.
                    return super.onKeyEvent(code, keyCodes);
                }
                //车牌号已满，忽略输入并保持弹框
                return true;
            }
        });
        // Back is consumed only while the popup is showing; otherwise it falls through to normal
        // handling.
        keyboard.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isShow()) {
                    hideCustomInput(mEditText);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Does nothing until onCreate has found the keyboard view.
     */
    public void switchToProvinces() {
        if (keyboard != null) {
            keyboard.switchToProvinces();
        }
    }

    private void hideCustomInput(EditText et) {
        if (et == null) {
            return;
        }

        if (!isActivityRunning(et.getContext())) {
            return;
        }

        et.clearFocus();
        if(isShow()) {
            dismiss();
        }
    }

    /**
     * Only a non-finishing Activity counts as running; a null or non-Activity context makes
     * hideCustomInput return without clearing focus.
     */
    private static boolean isActivityRunning(Context context) {
        if(context == null) {
            return false;
        } else if(context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            return false;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Dismissal by any route runs hideCustomInput, so the field loses focus while its Activity
        // is still running.
        hideCustomInput(mEditText);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.keyboard_pop_view;
    }
}
