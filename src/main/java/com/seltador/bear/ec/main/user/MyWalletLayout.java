package com.seltador.bear.ec.main.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wallet row of the user tab.
 */
public class MyWalletLayout extends LinearLayout {
    public MyWalletLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
