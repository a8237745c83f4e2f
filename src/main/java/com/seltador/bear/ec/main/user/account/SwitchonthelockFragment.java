/*
 * A gesture pad screen that turns a local chat lock on and off. The lock is stored in SPUtil under
 * keys made by joining Constants.USER_ID with a suffix. onPattern handles every drawing. Patterns
 * under four points are refused. When the lock is on, a pattern whose MD5 matches the stored hash
 * clears both keys and closes the screen. When it is off, the first valid pattern is held in
 * mFirst, and an identical second one stores its hash and the on flag. UpdateGestureValidation
 * resets the pad and labels for whichever mode applies.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.wangnan.library.GestureLockView;

/**
 * The local chat lock: without one, a pattern drawn twice sets it; with one, drawing it again
 * turns it off. Kept on the device under the user's id.
 */
public class SwitchonthelockFragment extends BaseDelegate {
    /**
     * Shortest accepted pattern length, in characters of the string the lock view reports; a
     * pattern of length 3 is refused.
     */
    private static final int MIN_POINTS = 4;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tvGesturesLable;
    AppCompatTextView tvUpdateGesturesLable;
    GestureLockView vGestures;
    /**
     * The first drawing while a new lock is being set; null means none is held yet. It lives only
     * in memory, so leaving the screen drops it.
     */
    private String mFirst;

    @Override
    public Object setLayout() {
        return R.layout.fragment_switch_lock;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.chat_lock);
        iv_help.setVisibility(View.GONE);
        vGestures.setGestureLockListener(this::onPattern);
        UpdateGestureValidation();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private boolean isLockOn() {
        // The flag is stored as an int with 1 meaning on; a missing entry defaults to 0 and reads
        // as off.
        return (int) SPUtil.get(Constants.USER_ID + Constants.isSwitchonthelock, 0) == 1;
    }

    private void onPattern(String pattern) {
        // Checked first, so a short pattern is refused in either mode and never becomes mFirst.
        if (pattern.length() < MIN_POINTS) {
            refuse(R.string.gesture_too_short);
        } else if (isLockOn()) {
            // Only the MD5 of the pattern is stored, so the drawing is hashed and compared with
            // the saved string.
            if (!MD5.getStringMD5(pattern).equals(SPUtil.get(Constants.USER_ID + Constants.SwitchontheLock, ""))) {
                refuse(R.string.gesture_wrong);
                return;
            }
            // Both the flag and the hash are cleared, so the next visit starts in set-up mode.
            SPUtil.put(Constants.USER_ID + Constants.isSwitchonthelock, 0);
            SPUtil.put(Constants.USER_ID + Constants.SwitchontheLock, "");
            ShowToast.showShortToast(getString(R.string.chat_lock_off));
            pop();
        } else if (mFirst == null) {
            mFirst = pattern;
            vGestures.clearView();
            tvGesturesLable.setText(R.string.gesture_draw_again);
            tvUpdateGesturesLable.setVisibility(View.VISIBLE);
        } else if (!TextUtils.equals(mFirst, pattern)) {
            refuse(R.string.gesture_not_match);
        } else {
            // Stores the hash and sets the flag to 1; the pattern text itself is not kept.
            SPUtil.put(Constants.USER_ID + Constants.SwitchontheLock, MD5.getStringMD5(pattern));
            SPUtil.put(Constants.USER_ID + Constants.isSwitchonthelock, 1);
            ShowToast.showShortToast(getString(R.string.chat_lock_on));
            pop();
        }
    }

    private void refuse(int message) {
        // Shows the error state and message but leaves mFirst untouched.
        vGestures.showErrorStatus();
        tvGesturesLable.setText(message);
    }

    void UpdateGestureValidation() {
        mFirst = null;
        vGestures.clearView();
        tvGesturesLable.setText(isLockOn() ? R.string.gesture_draw_to_unlock : R.string.gesture_draw_new);
        // The second label is GONE in unlock mode and INVISIBLE in set-up mode, where a first
        // valid pattern makes it VISIBLE.
        tvUpdateGesturesLable.setVisibility(isLockOn() ? View.GONE : View.INVISIBLE);
    }

    void ll_back() {
        pop();
    }
}
