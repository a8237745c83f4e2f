/*
 * Account security screen: it shows whether a gesture lock is set, sends taps on its rows to other
 * screens, and turns the gesture lock off on the server when a matching event arrives. Views are
 * filled by initView. initView runs once on bind and again on each onSupportVisible, after the
 * cached user is reloaded from SPUtil. The fragment listens on both the global and the
 * activity-scoped EventBus from onBindView until onDestroyView. helloEventBus drives
 * UpdateGestureStatus, whose success callback may relabel the lock row and then calls
 * updateUserInfo.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.assets.setting.fragment.security.LoginGesturesFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.user.chat.BlackListFragment;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.PassagewayEntity;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.ClickCheckUtil;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.CommonUtils;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.socks.library.KLog;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSecurityFragment extends BaseDelegate {

    public static String UPDATE_PHONE = "update_phone";
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tv_status;
    AppCompatTextView tv_black;
    AppCompatTextView tv_codedlock;
    ConstraintLayout rl_add_friends;
    AppCompatTextView tv_add_friends;
    /**
     * Both are read from SPUtil on each initView, keyed by Constants.USER_ID plus a suffix, and
     * are 0 when nothing is stored.
     */
    int isSwitchlock;
    int isSettingonthelock;


    @Override
    public Object setLayout() {
        return R.layout.fragment_account_security;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Registering on both buses lets events posted to either one reach the two @Subscribe
        // methods. onDestroyView undoes both, and EventBus rejects a second registration of the
        // same subscriber while the first is still active.
        EventBus.getDefault().register(this);
        EventBusActivityScope.getDefault(_mActivity).register(this);
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The user is reloaded each time the fragment becomes visible, so changes made on screens
        // started from here show on return. With no stored user, the view is left as it was.
        userInfo = SPUtil.getUser();
        if (userInfo == null) {
            return;
        }
        initView();
    }

    void ll_back() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        pop();
    }

    void codedlock() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // There are two separate debounce checks, and either one reporting a fast click drops the
        // tap.
        if (ClickCheckUtil.isFastClick()) {
            return;
        }
        // The branch follows is_gesture_on. "0" opens the gesture setup flow with
        // PassagewayEntity(1, 2), "1" opens the gesture details screen, and any other value,
        // including null, does nothing.
        if (TextUtils.equals("0", getUserInfo().getIs_gesture_on())) {
            start(LoginGesturesFragment.newInstance(new PassagewayEntity(1, 2)));
        } else if (TextUtils.equals("1", getUserInfo().getIs_gesture_on())) {
            start(new GesturesDetailsFragment());
        }

    }

    void addFriends() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        start(new AddFriendsSettingsFragment());
    }

    void bindPhone() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
    }

    void black() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // The blacklist screen opens only when checkUserLoginChat() returns true.
        if (checkUserLoginChat()) {
            start(new BlackListFragment());
        }
    }

    void updatePassword() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        start(UpdatePWDFragment.newInstance(getString(R.string.text_setting_user_pass)));
    }

    @Subscribe
    public void onTabSelectedEvent(String msg) {
        // A plain String event "loginOut" closes this screen, and any other string is ignored.
        if (TextUtils.equals(msg, "loginOut")) {
            pop();
        }
    }

    @Subscribe
    public void helloEventBus(SecurityStatus securityStatus) {
        // Only SecurityStatus events of type 5 act here, and they always request gesture off (0).
        // pass is true when getIsSetting() equals the localized "not set up" text; in that case
        // the success callback relabels tv_codedlock.
        if (securityStatus.getType() == 5) {
            UpdateGestureStatus(0, TextUtils.equals(securityStatus.getIsSetting(), getString(R.string.notsetup)));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭手势
     */
    private void UpdateGestureStatus(int isGestureOn, boolean pass) {
        // Only is_gesture_on is set on the fresh bean before it is serialized as the data
        // parameter; for isGestureOn 0 the field holds the string "0".
        SignInEntity.ResultBean resultBean = new SignInEntity.ResultBean();
        resultBean.setIs_gesture_on(String.valueOf(isGestureOn));
        // This value is in seconds, not milliseconds: 12345678 ms gives t = 12345. The same
        // variable feeds both the sign and the t param, so they match.
        long time = System.currentTimeMillis() / 1000;
        PostRequest<String> postRequest = OkGo.post(CommonAPI.BaseChannelUrl + "api/user/upinfo");
        postRequest.params("channel_name", CommonAPI.CHANNEL_NAME);
        // The sign is the MD5 of uid, access token and t joined with no separators. It is derived
        // from the same uid and t that are sent alongside it.
        postRequest.params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + time));
        postRequest.params("uid", userInfo.getUid());
        postRequest.params("t", time);
        postRequest.params("data", JSONObject.toJSONString(resultBean));
        postRequest.execute(new StringDataCallBack<String>(getContext(), this, String.class) {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogProgress.show();
            }

            @Override
            public void onSuccess(String msg, String code, String data) {
                // pass comes from the event that started this request, and the label is changed to
                // "not set up" only when it was true.
                if (pass) {
                    tv_codedlock.setText(R.string.notsetup);
                    tv_codedlock.setVisibility(View.VISIBLE);
                }
                updateUserInfo();
                // The dialog shown in onStart is dismissed on both the success path and the error
                // path.
                mDialogProgress.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                KLog.e(response.body());
                mDialogProgress.dismiss();
            }
        });
    }

    private void initView() {
        // tv_title is null before the views are bound and after unbind clears them, so a call
        // outside that window skips every view update.
        if (tv_title == null) {
            return;
        }
        isSwitchlock = (int) SPUtil.get(Constants.USER_ID + Constants.mSwitchlock, 0);
        isSettingonthelock = (int) SPUtil.get(Constants.USER_ID + Constants.isSwitchonthelock, 0);
        tv_title.setText(R.string.account_security);
        iv_help.setVisibility(View.GONE);
        initLock();
    }

    private void initLock() {
        // An is_gesture_passwd of "1" hides the label; any other value, including null, shows "not
        // set up".
        if (TextUtils.equals(userInfo.getIs_gesture_passwd(), "1")) {
            tv_codedlock.setVisibility(View.GONE);
        } else {
            tv_codedlock.setText(R.string.notsetup);
            tv_codedlock.setVisibility(View.VISIBLE);
        }
    }

}
