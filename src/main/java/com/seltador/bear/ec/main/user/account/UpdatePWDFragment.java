/*
 * A password-reset form. The title comes from the newInstance argument, and the phone field is
 * prefilled from the stored user when there is one. The send-code control calls sendPhoneCode with
 * the typed number and the stored user's area, or an empty area when no user is stored. submit
 * checks the fields in order, then posts the account, code and new password with OkGo directly
 * rather than signedPost, popping on success.
 */
package com.seltador.bear.ec.main.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Sets a new password with an SMS code sent to the number (the signed-in user's, when there is one).
 */
public class UpdatePWDFragment extends BaseDelegate {
    /**
     * Bundle key for the title passed to newInstance.
     */
    private static final String ARG_TITLE = "title";
    TextView tv_title;
    EditText et_phone;
    EditText et_code;
    TextView tv_send_code;
    EditText et_new_password;
    EditText et_confirm_password;

    /**
     * Builds the fragment with its title in the arguments bundle; a fragment made with the plain
     * constructor shows no title.
     */
    public static UpdatePWDFragment newInstance(String title) {
        UpdatePWDFragment fragment = new UpdatePWDFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_update_pwd;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title = rootView.findViewById(R.id.tv_title);
        et_phone = rootView.findViewById(R.id.et_phone);
        et_code = rootView.findViewById(R.id.et_code);
        tv_send_code = rootView.findViewById(R.id.tv_send_code);
        et_new_password = rootView.findViewById(R.id.et_new_password);
        et_confirm_password = rootView.findViewById(R.id.et_confirm_password);
        // No arguments means a null title, which leaves the title text empty.
        tv_title.setText(getArguments() == null ? null : getArguments().getString(ARG_TITLE));
        userInfo = getUserInfo();
        if (userInfo != null) {
            et_phone.setText(userInfo.getMobile());
        }
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        // The number is read at tap time, so edits to the prefilled phone are used. With no stored
        // user the area is an empty string.
        tv_send_code.setOnClickListener(v -> sendPhoneCode(userInfo == null ? "" : userInfo.getArea(),
                et_phone.getText().toString().trim(), tv_send_code));
        rootView.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: phone, code, password,
     * then whether the confirmation matches.
     */
    void submit() {
        // The password is not trimmed, so spaces count: "abc " and "abc" are a mismatch.
        String password = et_new_password.getText().toString();
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ShowToast.showShortToast(getString(R.string.input_phone));
        } else if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            ShowToast.showShortToast(getString(R.string.input_code));
        } else if (TextUtils.isEmpty(password)) {
            ShowToast.showShortToast(getString(R.string.input_password));
        } else if (!password.equals(et_confirm_password.getText().toString())) {
            ShowToast.showShortToast(getString(R.string.password_mismatch));
        } else {
            OkGo.<String>post(CommonAPI.URL_ResetPassword)
                    .params(CommonAPI.PARAM_USER_USERACCOUNT, et_phone.getText().toString().trim())
                    .params("vcode", et_code.getText().toString().trim())
                    .params(CommonAPI.PARAM_USER_PASSWORD, password)
                    .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                        @Override
                        public void onSuccess(String msg, String code, String data) {
                            ShowToast.showShortToast(msg);
                            // The keyboard is hidden before popping so it does not stay up over
                            // the previous screen.
                            hideSoftInput();
                            pop();
                        }
                    });
        }
    }
}
