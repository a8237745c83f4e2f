/*
 * Asks the system to show the soft keyboard for a given view.
 */
package com.seltador.bears.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class InputMethodUtils {
    public static void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request that the system may ignore, and the view generally needs
        // focus before the keyboard appears.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
