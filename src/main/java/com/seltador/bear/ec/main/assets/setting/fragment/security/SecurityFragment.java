/*
 * Shows the security settings screen, with rows for transaction password, real-name verification,
 * phone verification and gesture login, and opens the screens that change them. Initial statuses
 * come from the stored user in initView. Each time the fragment becomes visible, a delayed request
 * refreshes the verification status from the server, and SecurityStatus events posted on EventBus
 * update single rows. Toggling the switch posts the new gesture flag to the user info endpoint and
 * then calls updateUserInfo. Registration with EventBus in onBindView is paired with unregistering
 * in onDestroyView.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.app.Bears;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.AuthorizeInfoEntity;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.CommonUtils;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.string.MD5;
import com.seltador.bears.util.toast.ShowToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class SecurityFragment extends BaseDelegate {

    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_help)
    AppCompatImageView iv_help;

    @BindView(R.id.transaction_password_status)
    AppCompatTextView transaction_password_status;
    @BindView(R.id.verified_status)
    AppCompatTextView verified_status;
    @BindView(R.id.phone_authentication_status)
    AppCompatTextView phone_authentication_status;
    @BindView(R.id.landing_gesture_status)
    AppCompatTextView landing_gesture_status;

    /**
     * Shown instead of landing_gesture_status only when a gesture password exists.
     */
    @BindView(R.id.sb_gesture_msg)
    SwitchButton mSwitchButton;

    /**
     * Rebuilt on every gesture update and used only as the JSON payload for that request.
     */
    private SignInEntity.ResultBean user;

    @Override
    public Object setLayout() {
        return R.layout.fragment_security;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Must happen before any SecurityStatus post this screen should react to; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);
        // initView runs before initEvent, so the switch's initial check state is set before the
        // change listener is attached.
        initView();
        initEvent();
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-read from storage on every visibility so changes made on screens opened from here are
        // picked up; with no stored user no request is made.
        userInfo = SPUtil.getUser();
        if (null==userInfo){
            return;
        }
        // The request waits 250 ms and then runs only if checkUserLogin2Login returns true.
        Bears.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkUserLogin2Login()) {
                    getAuthorizeInfo();
                }
            }
        }, 250);
    }

    private void initView() {
        tv_title.setText(R.string.security_center);
        iv_help.setVisibility(View.GONE);

        // Flags are compared with "1" exactly; any other value leaves the layout's default text in
        // place. Example: is_gesture_passwd "1" with is_gesture_on "0" hides the status text and
        // shows the switch unchecked.
        userInfo = getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIs_name_verify().equals("1")) {
                verified_status.setText(R.string.authenticated);
            }
            if (userInfo.getIs_mobile_verify().equals("1")) {
                phone_authentication_status.setText(R.string.authenticated);
            }
            if (userInfo.getIs_trade_passwd().equals("1")) {
                transaction_password_status.setText(R.string.tsetup);
            }
            if (userInfo.getIs_gesture_passwd().equals("1")) {
                landing_gesture_status.setVisibility(View.GONE);
                mSwitchButton.setVisibility(View.VISIBLE);
                // Only "0" means off; any other value checks the switch.
                if (userInfo.getIs_gesture_on().equals("0")) {
                    mSwitchButton.setCheck(false);
                } else {
                    mSwitchButton.setCheck(true);
                }
            } else {
                landing_gesture_status.setText(R.string.notsetup);
                landing_gesture_status.setVisibility(View.VISIBLE);
                mSwitchButton.setVisibility(View.GONE);
            }
        }
    }

    /*获取实名认证信息*/
    public void getAuthorizeInfo() {
        // The sign is the MD5 of uid, access token and the current second concatenated, and the
        // same t is sent alongside it.
        String uid = userInfo.getUid();
        long t = TimeUtil.currentTimeSecond();
        OkGo.<String>post(CommonAPI.URL_getAuthorizeInfo)
                .params("sign", MD5.getStringMD5(uid + userInfo.getAcctoken() + t))
                .params("uid", uid)
                .params("t", t)
                .execute(new StringDataCallBack<AuthorizeInfoEntity>(getActivity(), this, AuthorizeInfoEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, AuthorizeInfoEntity data) {
                        super.onSuccess(msg, code, data);
                        if (data != null) {
                            // Codes below 40000 count as success; for example "20000" passes,
                            // while "40001" is ignored and the text is left unchanged.
                            if (Integer.valueOf(data.getCode()) < 40000) {
                                // The reply can arrive after unbind has nulled the view, so the
                                // text is set only while the view is still bound.
                                if (verified_status != null) {
                                    // Status "0", "1" and "2" each pick a different string; any
                                    // other status leaves the text as it was.
                                    if (data.getResult().getStatus().equals("0")) {
                                        verified_status.setText(R.string.audit_ing);
                                    }
                                    if (data.getResult().getStatus().equals("1")) {
                                        verified_status.setText(R.string.authenticated);
                                    }
                                    if (data.getResult().getStatus().equals("2")) {
                                        verified_status.setText(R.string.audit_reject);
                                    }
                                }
                            }
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * isGestures is 1 to turn gesture login on and 0 to turn it off; the switch is moved to match
     * only after the request succeeds.
     */
    private void UpdateGestureStatus(final int isGestures) {
        user = new SignInEntity.ResultBean();
        user.setIs_gesture_on(String.valueOf(isGestures));
        // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000, used for both t and
        // the sign.
        long t = System.currentTimeMillis() / 1000;
        PostRequest postRequest = OkGo.post(CommonAPI.BaseChannelUrl + "api/user/upinfo");
        postRequest.params("channel_name", CommonAPI.CHANNEL_NAME);
        postRequest
                .params("sign", MD5.getStringMD5(userInfo.getUid() + userInfo.getAcctoken() + t))
                .params("uid", userInfo.getUid())
                .params("t", t)
                .params("data", JSONObject.toJSONString(user))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Shown here and dismissed in both onSuccess and onError.
                        mDialogProgress.show();
                    }

                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        if (mSwitchButton != null) {
                            // The null check covers a reply that lands after the view binding has
                            // been cleared.
                            mSwitchButton.setCheck(isGestures == 1);
                        }
                        ShowToast.showShortToast(msg);
                        // 更新用户信息
                        updateUserInfo();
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

    private void initEvent() {
        // Checked maps to 1 and unchecked to 0.
        mSwitchButton.setOnChangedListener((v, checkState) -> UpdateGestureStatus(checkState ? 1 : 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe public void helloEventBus(SecurityStatus status) {
        // Types 1 to 3 write the event's text straight into a row; type 4 controls the gesture
        // row, and other types are ignored.
        if (status.getType() == 1) {
            transaction_password_status.setText(status.getIsSetting());
        } else if (status.getType() == 2) {
            verified_status.setText(status.getIsSetting());
        } else if (status.getType() == 3) {
            phone_authentication_status.setText(status.getIsSetting());
        } else if (status.getType() == 4) {
            // The event text is compared with the notsetup string; anything else is treated as a
            // newly set gesture, which also sends a request turning gesture login on.
            if (status.getIsSetting().equals(getString(R.string.notsetup))) {
                landing_gesture_status.setVisibility(View.VISIBLE);
                mSwitchButton.setVisibility(View.GONE);
            } else {
                UpdateGestureStatus(1);
                landing_gesture_status.setVisibility(View.GONE);
                mSwitchButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        // An extra guard on top of the click debouncing done by the binding class.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        pop();
    }

    @OnClick(R.id.transaction_password)
    void transaction_password() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // With phone verification "0", the user is sent to phone validation for the password flow
        // instead of the password screen.
        if (getUserInfo().getIs_mobile_verify().equals("0")) {
            ShowToast.showShortToast(getString(R.string.cannot_set_pwd_with_no_phone));
            PhoneValidationActivity.startForPWD(getContext());
        } else {
            TransactionPWDActivity.start(getContext());
        }

    }

    @OnClick(R.id.verified)
    void verified() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        start(new RealnameFragment());
    }

    @OnClick(R.id.phone_authentication)
    void phone_authentication() {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        PhoneValidationActivity.start(getContext());
    }

    @OnClick(R.id.landing_gesture)
    void landing_gesture() {
    }
}
