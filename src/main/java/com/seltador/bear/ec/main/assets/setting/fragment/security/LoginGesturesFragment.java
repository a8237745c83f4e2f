/*
 * Runs the gesture pattern screen in two modes. In set mode the pattern is drawn twice and held in
 * mFirst until the two drawings match. In check mode one drawing is sent for verification.
 * onPattern routes each finished drawing, and request sends the MD5 of the pattern in a signed
 * post. A successful check in update mode clears mChecking and restarts in set mode. The other
 * outcomes end in finish, which posts a SecurityStatus and pops the screen.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PassagewayEntity;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.wangnan.library.GestureLockView;

import org.greenrobot.eventbus.EventBus;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * The gesture login pattern: set it (drawn twice, saved with URL_GesturePasswd), check it
 * (URL_Check_ChangeTradePasswd), or change it (check the old one, then set a new one). The result
 * goes back as a SecurityStatus, 4 when set and 5 when checked, by the entity's passageway.
 */
public class LoginGesturesFragment extends BaseDelegate {
    private static final String ARG_TYPE = "type";
    private static final String ARG_PASSAGEWAY = "passageway";
    /**
     * A pattern string shorter than this many characters is refused before any request, so a
     * drawing like "123" gets the too-short message.
     */
    private static final int MIN_POINTS = 4;
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tvGesturesLable;
    AppCompatTextView tvUpdateGesturesLable;
    GestureLockView vGestures;
    private int mType;
    private int mPassageway;
    /**
     * True while the drawing is to be verified rather than recorded. It starts true for every type
     * except SET_GESTURES and is cleared once an update's check succeeds.
     */
    private boolean mChecking;
    /**
     * Holds the first drawing in set mode. Null means the next drawing is the first one.
     */
    private String mFirst;

    /**
     * Copies only the type and passageway out of the entity. onBindView reads them back from the
     * arguments.
     */
    public static LoginGesturesFragment newInstance(PassagewayEntity entity) {
        LoginGesturesFragment fragment = new LoginGesturesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, entity.getType());
        bundle.putInt(ARG_PASSAGEWAY, entity.getPassageway());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_login_gestures;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mType = getArguments().getInt(ARG_TYPE);
        mPassageway = getArguments().getInt(ARG_PASSAGEWAY);
        tv_title.setText(R.string.gesture_login);
        iv_help.setVisibility(View.GONE);
        // Both check-only and update start in check mode. Only SET_GESTURES goes straight to
        // drawing a new pattern.
        mChecking = mType != Constants.SET_GESTURES;
        vGestures.setGestureLockListener(this::onPattern);
        UpdateGestureValidation();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Puts the screen back to the start of the current mode. It drops any held first drawing,
     * clears the lock view and picks the label from mChecking.
     */
    void UpdateGestureValidation() {
        mFirst = null;
        vGestures.clearView();
        tvGesturesLable.setText(mChecking ? R.string.gesture_draw_current : R.string.gesture_draw_new);
        tvUpdateGesturesLable.setVisibility(View.INVISIBLE);
    }

    private void onPattern(String pattern) {
        // Length is checked first, so a short drawing is refused in every mode without touching
        // mFirst.
        if (pattern.length() < MIN_POINTS) {
            refuse(getString(R.string.gesture_too_short));
        } else if (mChecking) {
            request(CommonAPI.URL_Check_ChangeTradePasswd, pattern);
        } else if (mFirst == null) {
            // The first good drawing is kept and the view cleared for the confirming drawing. The
            // second label becomes visible to prompt it.
            mFirst = pattern;
            vGestures.clearView();
            tvGesturesLable.setText(R.string.gesture_draw_again);
            tvUpdateGesturesLable.setVisibility(View.VISIBLE);
        } else if (!TextUtils.equals(mFirst, pattern)) {
            // On a mismatch mFirst is kept, so the next drawing is compared with the same first
            // pattern again.
            refuse(getString(R.string.gesture_not_match));
        } else {
            request(CommonAPI.URL_GesturePasswd, pattern);
        }
    }

    private void refuse(String message) {
        vGestures.showErrorStatus();
        tvGesturesLable.setText(message);
    }

    private void request(final String url, String pattern) {
        // With no signed-in user this opens the sign-in screens and sends nothing.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(url)
                .params(CommonAPI.PARAM_USER_GESTURES_PASSWORD, MD5.getStringMD5(pattern))
                .execute(new StringDataCallBack<SignInEntity>(getContext(), this, SignInEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, SignInEntity data) {
                        // The url passed in decides which reply this is. A set reply carries the
                        // updated user, which is stored before status 4 is posted.
                        if (url.equals(CommonAPI.URL_GesturePasswd)) {
                            SPUtil.putUser(getContext(), data.getResult());
                            finish(new SecurityStatus(4, getString(R.string.tsetup)));
                        } else if (mType == Constants.UPDATE_GESTURES) {
                            // In update mode a passed check does not finish. The flag flips and
                            // the screen resets, so the next drawing is recorded as the new
                            // pattern.
                            mChecking = false;
                            UpdateGestureValidation();
                        } else {
                            finish(new SecurityStatus(5, getString(R.string.tsetup)));
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // The reply can arrive after the view has been unbound, which clears the
                        // bound fields. The error is shown only while the lock view still exists.
                        if (vGestures != null) {
                            refuse(getString(R.string.gesture_wrong));
                        }
                    }
                });
    }

    private void finish(SecurityStatus status) {
        // Activity-scoped callers get the status on their own activity's bus. Everything else gets
        // it on the global EventBus.
        if (mPassageway == PassagewayEntity.PASSAGEWAY_ACTIVITY) {
            EventBusActivityScope.getDefault(_mActivity).post(status);
        } else {
            EventBus.getDefault().post(status);
        }
        pop();
    }

    /**
     * Leaving this way pops without posting any status.
     */
    void ll_back() {
        pop();
    }
}
