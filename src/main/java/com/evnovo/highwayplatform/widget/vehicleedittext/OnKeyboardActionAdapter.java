package com.evnovo.highwayplatform.widget.vehicleedittext;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

/**
 * Types the keys of a VehicleKeyboardView into the EditText given here. Done calls close(); every other key goes to
 * onKeyEvent, which returns true when it consumed the key (delete, cancel, the page keys), and false to have the key's
 * char typed at the cursor.
 */
public class OnKeyboardActionAdapter implements KeyboardView.OnKeyboardActionListener {
    private final EditText mEditText;

    public OnKeyboardActionAdapter(EditText editText) {
        mEditText = editText;
    }

    /** The done key; subclasses hide their keyboard here. */
    public void close() {
        mEditText.clearFocus();
    }

    public boolean onKeyEvent(int code, int[] keyCodes) {
        if (code == Keyboard.KEYCODE_DELETE) {
            Editable text = mEditText.getText();
            int start = Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
            int end = Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
            if (start < 0) {
                start = end = text.length();
            }
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
            return true;
        } else if (code == Keyboard.KEYCODE_CANCEL) {
            close();
            return true;
        }
        return code == VehicleKeyboardView.KEYCODE_LETTERS || code == VehicleKeyboardView.KEYCODE_PROVINCES;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            close();
        } else if (!onKeyEvent(primaryCode, keyCodes)) {
            onText(String.valueOf((char) primaryCode));
        }
    }

    /** Replaces the selection (or inserts at the cursor, or at the end without one) with text. */
    @Override
    public void onText(CharSequence text) {
        Editable editable = mEditText.getText();
        int start = Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
        int end = Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd());
        if (start < 0) {
            start = end = editable.length();
        }
        editable.replace(start, end, text);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
