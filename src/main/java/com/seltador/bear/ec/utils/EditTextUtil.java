package com.seltador.bear.ec.utils;

import android.widget.EditText;

/**
 * Makes a text box read-only while it still shows its text.
 */
public class EditTextUtil {
    public static void setEditTextReadonlyUnsafe(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }
}
