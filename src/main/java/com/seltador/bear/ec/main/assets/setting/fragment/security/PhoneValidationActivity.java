/*
 * Checks the user's phone number with an SMS code in a standalone activity. onCreate reads the
 * stored user, prefills the number field and wires the send and submit buttons. Both requests are
 * signed for that user through BaseDelegate.signedPost. sendCode must succeed first so that a code
 * exists. A successful submit stores the user the server returns, posts SecurityStatus 3 on the
 * global EventBus and, when opened through startForPWD, goes on to the trade password screen.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.event.SecurityStatus;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.app.Bears;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Verifies the user's phone with an SMS code (URL_SENDPHONEVCODE, URL_MobileAuthorize); opened by
 * startForPWD it then goes on to set the trade password.
 */
public class PhoneValidationActivity extends AppCompatActivity {
    /**
     * When present and true, this extra makes a successful check open TransactionPWDActivity.
     */
    private static final String EXTRA_FOR_PWD = "for_pwd";
    EditText et_phone;
    EditText et_code;
    TextView tv_send_code;
    /**
     * Read once in onCreate and used to sign both requests.
     */
    private SignInEntity.ResultBean userInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneValidationActivity.class));
    }

    /**
     * Same as start, but adds the for-PWD extra that submit checks after success.
     */
    public static void startForPWD(Context context) {
        context.startActivity(new Intent(context, PhoneValidationActivity.class).putExtra(EXTRA_FOR_PWD, true));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context through MultiLanguageUtil so the activity's resources follow the
        // language set in the app.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_validation);
        userInfo = SPUtil.getUser();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.phone_authentication);
        findViewById(R.id.iv_help).setVisibility(android.view.View.GONE);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_send_code = findViewById(R.id.tv_send_code);
        // The field starts with the stored mobile and can still be edited before a code is sent.
        et_phone.setText(userInfo.getMobile());
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tv_send_code.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    void sendCode() {
        String mobile = et_phone.getText().toString().trim();
        // The number is trimmed first, so a field of only spaces counts as empty and sends
        // nothing.
        if (TextUtils.isEmpty(mobile)) {
            ShowToast.showShortToast(getString(R.string.input_phone));
            return;
        }
        BaseDelegate.signedPost(CommonAPI.URL_SENDPHONEVCODE, userInfo)
                .params("mobile", mobile)
                .execute(new StringDataCallBack<String>(this, this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // The toast shows the server's message as it arrives.
                        ShowToast.showShortToast(msg);
                        // The button is disabled for 60 seconds, counting down once per second,
                        // before another code can be asked for. The countdown stops early if the
                        // button leaves the window.
                        BaseDelegate.countDown(tv_send_code, 60);
                    }
                });
    }

    void submit() {
        // Phone is checked before code, so with both empty only the phone prompt appears.
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ShowToast.showShortToast(getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            ShowToast.showShortToast(getString(R.string.input_code));
            return;
        }
        BaseDelegate.signedPost(CommonAPI.URL_MobileAuthorize, userInfo)
                .params("mobile", et_phone.getText().toString().trim())
                .params("vcode", et_code.getText().toString().trim())
                .execute(new StringDataCallBack<SignInEntity>(this, this, SignInEntity.class) {
                    @Override
                    public void onSuccess(String msg, String code, SignInEntity data) {
                        ShowToast.showShortToast(msg);
                        // The returned user replaces the stored one, so later screens see the
                        // authorised state.
                        SPUtil.putUser(Bears.getApplication(), data.getResult());
                        EventBus.getDefault().post(new SecurityStatus(3, getString(R.string.authenticated)));
                        if (getIntent().getBooleanExtra(EXTRA_FOR_PWD, false)) {
                            // The next activity is started before this one finishes, so the flow
                            // goes straight on to setting the trade password.
                            TransactionPWDActivity.start(PhoneValidationActivity.this);
                        }
                        finish();
                    }
                });
    }
}
