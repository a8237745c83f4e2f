package com.seltador.bear.ec.launcher;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.app.Bears;

/**
 * Start screen: counts down in tv_launcher_timer, then gives way to the welcome screen; a tap on
 * the timer skips the count.
 */
public class LauncherDelegate extends BaseDelegate {
    private static final int COUNT_SECONDS = 3;
    AppCompatTextView tv_launcher_timer;
    private int mCount = COUNT_SECONDS;
    private boolean mEnded;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCount <= 0) {
                onTimerEnd();
                return;
            }
            tv_launcher_timer.setText(getString(R.string.launcher_skip, mCount--));
            Bears.getHandler().postDelayed(this, 1000);
        }
    };

    @Override
    public Object setLayout() {
        return R.layout.delegate_launcher;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mTick.run();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void onClickTimerView() {
        onTimerEnd();
    }

    private void onTimerEnd() {
        Bears.getHandler().removeCallbacks(mTick);
        if (mEnded) {
            return;
        }
        mEnded = true;
        startWithPop(new LaucherFragment());
    }

    @Override
    public void onDestroyView() {
        Bears.getHandler().removeCallbacks(mTick);
        super.onDestroyView();
    }
}
