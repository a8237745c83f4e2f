/*
 * A screen with two actions for an active gesture login. Changing the pattern replaces this screen
 * with LoginGesturesFragment in update mode. Turning the gesture off posts a signed request. On
 * success it stores the returned user, posts a SecurityStatus carrying the not-set-up label on the
 * activity-scoped event bus, and pops. Views are looked up from rootView in onBindView instead of
 * being held as fields.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.assets.setting.fragment.security.LoginGesturesFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PassagewayEntity;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * Gesture login when it is on: change the pattern, or turn gesture login off
 * (URL_RemoveGesturePasswd), which account security hears as a SecurityStatus of type 5.
 */
public class GesturesDetailsFragment extends BaseDelegate {

    @Override
    public Object setLayout() {
        return R.layout.fragment_gestures_details;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.gesture_login);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(R.id.rl_change_gesture).setOnClickListener(v -> changeGesture());
        rootView.findViewById(R.id.rl_close_gesture).setOnClickListener(v -> closeGesture());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void changeGesture() {
        // startWithPop replaces this screen rather than stacking on it. The PassagewayEntity
        // carries the update-gestures mode and the activity origin to the gesture screen.
        startWithPop(LoginGesturesFragment.newInstance(new PassagewayEntity(Constants.UPDATE_GESTURES, PassagewayEntity.PASSAGEWAY_ACTIVITY)));
    }

    void closeGesture() {
        // No request is sent unless checkUserLogin2Login returns true.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_RemoveGesturePasswd)
                .execute(new StringDataCallBack<SignInEntity>(getContext(), this, SignInEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, SignInEntity data) {
                        ShowToast.showShortToast(msg);
                        // The stored user is overwritten before the event is posted, so listeners
                        // that read it again see the new state.
                        SPUtil.putUser(getContext(), data.getResult());
                        // The event bus is scoped to _mActivity, so only subscribers within that
                        // activity receive the status.
                        EventBusActivityScope.getDefault(_mActivity).post(new SecurityStatus(5, getString(R.string.notsetup)));
                        // Pops only on success; a failed request leaves this screen open.
                        pop();
                    }
                });
    }
}
