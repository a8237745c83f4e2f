/*
 * Drives one form whose visible fields follow two flags: mRegister, written only by the radio
 * group listener, and mByCode, flipped by shortcutLogin. showMode redraws the screen from those
 * flags, and login uses the same rule to decide which fields to check and send. The phone area
 * lives as text with a leading plus in mTvPhoneArea. It is filled from the country picker's result
 * and stripped by area() before each request.
 */
package com.seltador.bear.ec.main.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.user.account.UpdatePWDFragment;
import com.seltador.bear.ec.main.user.setting.CountryPickActivity;
import com.seltador.bear.ec.utils.view.ClearEditText;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.Constants;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Sign-in screen in two modes chosen by mRadioGroup: log in (by password, or by SMS code after
 * shortcutLogin) or register (number, SMS code and password). A signed-in user is stored and the
 * hub replaces this screen.
 */
public class SignInDelegate extends BaseDelegate {
    /**
     * Argument key that onBindView reads to pick the starting tab.
     */
    private static final String ARG_REGISTER = "register";
    /**
     * Request code that onActivityResult matches to recognise the country picker's reply.
     */
    private static final int REQUEST_AREA = 1;
    AppCompatImageView ivBack;
    AppCompatImageView ivPhone;
    ClearEditText etNum;
    ClearEditText etPassword;
    LinearLayout llInput;
    AppCompatTextView tvForget;
    Button btnLogin;
    LinearLayout main;
    AppCompatImageView iv_gone;
    AppCompatTextView tvTitle;
    AppCompatTextView tv_shortcut_login;
    AppCompatTextView tv_code;
    ClearEditText et_code;
    LinearLayout passwordLayout;
    ConstraintLayout codeLayout;
    RadioGroup mRadioGroup;
    TextView mTvPhoneArea;
    /**
     * True while the register tab is checked.
     */
    private boolean mRegister;
    /**
     * Log-in by SMS code instead of password; starts false, so log-in opens in password mode. It
     * has no effect in register mode, where both fields show and are required.
     */
    private boolean mByCode;

    public static SignInDelegate newInstance(boolean register) {
        SignInDelegate fragment = new SignInDelegate();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_REGISTER, register);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_sign_in;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The listener is attached before check, so a changed tab during setup also sets
        // mRegister.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mRegister = checkedId == R.id.rb_register;
            showMode();
        });
        // Missing arguments fall back to the log-in tab.
        mRadioGroup.check(getArguments() != null && getArguments().getBoolean(ARG_REGISTER) ? R.id.rb_register : R.id.rb_login);
        // check only notifies the listener when the checked id changes, so this call covers the
        // case where it stays the same.
        showMode();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Register shows password and code and hides the shortcut and forget links. Log-in with
     * mByCode false shows only the password, and with mByCode true only the code. The shortcut
     * label always names the other log-in mode.
     */
    private void showMode() {
        tvTitle.setText(mRegister ? R.string.register : R.string.login);
        btnLogin.setText(mRegister ? R.string.register : R.string.login);
        passwordLayout.setVisibility(mRegister || !mByCode ? View.VISIBLE : View.GONE);
        codeLayout.setVisibility(mRegister || mByCode ? View.VISIBLE : View.GONE);
        tv_shortcut_login.setVisibility(mRegister ? View.GONE : View.VISIBLE);
        tv_shortcut_login.setText(mByCode ? R.string.login_by_password : R.string.login_by_code);
        tvForget.setVisibility(mRegister ? View.GONE : View.VISIBLE);
    }

    void back() {
        hideSoftInput();
        pop();
    }

    void shortcutLogin() {
        // Typed values are kept when switching; login ignores the field the mode hides.
        mByCode = !mByCode;
        showMode();
    }

    void code() {
        // Uses the same area() stripping as login, so both requests carry the same area value.
        sendPhoneCode(area(), etNum.getText().toString().trim(), tv_code);
    }

    void gone() {
        // The eye icon's selected state decides the mode: selected shows plain text, unselected
        // masks it.
        iv_gone.setSelected(!iv_gone.isSelected());
        etPassword.setTransformationMethod(iv_gone.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the password after the switch.
        etPassword.setSelection(etPassword.length());
    }

    void pickPhoneArea() {
        startActivityForResult(new Intent(getContext(), CountryPickActivity.class), REQUEST_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the area unchanged. A returned code of 49 shows
        // as +49.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK && data != null) {
            mTvPhoneArea.setText("+" + data.getStringExtra(CountryPickActivity.EXTRA_CODE));
        }
    }

    void sign_up() {
        // Only changes the tab; the radio listener then sets mRegister and redraws.
        mRadioGroup.check(R.id.rb_register);
    }

    void forget() {
        start(UpdatePWDFragment.newInstance(getString(R.string.forget_password)));
    }

    void login() {
        String number = etNum.getText().toString().trim();
        // The password is not trimmed, so its leading or trailing spaces are sent.
        String password = etPassword.getText().toString();
        String code = et_code.getText().toString().trim();
        boolean needPassword = mRegister || !mByCode;
        boolean needCode = mRegister || mByCode;
        // Checks run in the order number, code, password, and only the first failure is shown. A
        // field the mode hides is never checked.
        if (TextUtils.isEmpty(number)) {
            ShowToast.showShortToast(getString(R.string.input_phone));
        } else if (needCode && TextUtils.isEmpty(code)) {
            ShowToast.showShortToast(getString(R.string.input_code));
        } else if (needPassword && TextUtils.isEmpty(password)) {
            ShowToast.showShortToast(getString(R.string.input_password));
        } else {
            hideSoftInput();
            // The endpoint is picked by mRegister, and account and area are always sent. Password
            // and vcode are added only when the mode needs them, so a code log-in sends account,
            // area and vcode.
            PostRequest<String> request = OkGo.<String>post(mRegister ? CommonAPI.URL_LOGIN_REGIN : CommonAPI.URL_LOGIN)
                    .params(CommonAPI.PARAM_USER_USERACCOUNT, number)
                    .params("area", area());
            if (needPassword) {
                request.params(CommonAPI.PARAM_USER_PASSWORD, password);
            }
            if (needCode) {
                request.params("vcode", code);
            }
            request.execute(new StringDataCallBack<SignInEntity>(getContext(), this, SignInEntity.class) {
                @Override
                public void onSuccess(String msg, String code, SignInEntity data) {
                    // The user is stored and the global USER_ID set before startWithPop, so both
                    // are in place when the hub replaces this screen.
                    SPUtil.putUser(getContext(), data.getResult());
                    Constants.USER_ID = data.getResult().getUid();
                    startWithPop(new MainDelegate());
                }
            });
        }
    }

    private String area() {
        // Removes every plus from the label, so "+49" gives "49".
        return mTvPhoneArea.getText().toString().replace("+", "");
    }
}
