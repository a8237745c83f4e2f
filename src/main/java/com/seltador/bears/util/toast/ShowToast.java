package com.seltador.bears.util.toast;

import android.view.Gravity;
import android.widget.Toast;

import com.seltador.bears.app.Bears;

/**
 * Short toasts on the application context, at the bottom or in the middle of the screen.
 */
public class ShowToast {
    public static void showShortToast(String msg) {
        Toast.makeText(Bears.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterShortToast(String msg) {
        Toast toast = Toast.makeText(Bears.getApplication(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
