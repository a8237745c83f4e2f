package com.seltador.bears.util.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Counts down to a moment as mm:ss, once a second, and stays at 00:00 when it has come.
 */
public class TimerTextView extends AppCompatTextView {
    private long mEnd;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, mEnd - System.currentTimeMillis()) / 1000;
            setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down to endMillis (System.currentTimeMillis() time). */
    public void start(long endMillis) {
        mEnd = endMillis;
        removeCallbacks(mTick);
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
