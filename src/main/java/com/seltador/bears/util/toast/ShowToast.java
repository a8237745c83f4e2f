package com.seltador.bears.util.toast;

import android.widget.Toast;

import com.seltador.bears.app.Bears;

/**
 * Short toasts on the application context.
 */
public class ShowToast {
    public static void showShortToast(String msg) {
        Toast.makeText(Bears.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
