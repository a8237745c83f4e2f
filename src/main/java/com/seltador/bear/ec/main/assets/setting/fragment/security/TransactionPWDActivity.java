/*
 * Sets or changes the trade password in a standalone activity. onCreate reads the stored user and
 * chooses change mode when is_trade_passwd is "1". That mode sets the title and shows the
 * old-password field. submit checks the fields locally before sending a signed post to the
 * matching endpoint. On success it marks the stored user as having a password, posts
 * SecurityStatus 1 on the global EventBus and closes.
 */
package com.seltador.bear.ec.main.assets.setting.fragment.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.request.PostRequest;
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
 * Sets the six-digit trade password (twice), or changes it with the old one when one is set.
 */
public class TransactionPWDActivity extends AppCompatActivity {
    EditText et_old_password;
    EditText et_new_password;
    EditText et_confirm_password;
    private SignInEntity.ResultBean userInfo;
    /**
     * True when the stored user already has a trade password. It picks the title, the old-password
     * field, the endpoint and the extra parameter.
     */
    private boolean mChange;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TransactionPWDActivity.class));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_pwd);
        userInfo = SPUtil.getUser();
        // Any value other than "1", including null, means set mode.
        mChange = "1".equals(userInfo.getIs_trade_passwd());
        ((TextView) findViewById(R.id.tv_title)).setText(mChange ? R.string.change_trade_password : R.string.set_trade_password);
        findViewById(R.id.iv_help).setVisibility(View.GONE);
        et_old_password = findViewById(R.id.et_old_password);
        et_new_password = findViewById(R.id.et_new_password);
        et_confirm_password = findViewById(R.id.et_confirm_password);
        // GONE takes the field out of the layout in set mode, and submit then neither checks nor
        // sends it.
        et_old_password.setVisibility(mChange ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    void submit() {
        String password = et_new_password.getText().toString();
        // The old password is only checked for being non-empty; the server judges whether it is
        // right.
        if (mChange && TextUtils.isEmpty(et_old_password.getText())) {
            ShowToast.showShortToast(getString(R.string.input_old_trade_password));
        } else if (!password.matches("\\d{6}")) {
            ShowToast.showShortToast(getString(R.string.trade_password_rule));
        } else if (!password.equals(et_confirm_password.getText().toString())) {
            ShowToast.showShortToast(getString(R.string.password_mismatch));
        } else {
            // The new password is sent as trade_passwd in both modes. Only change mode adds
            // old_trade_passwd below.
            PostRequest<String> request = BaseDelegate.signedPost(mChange ? CommonAPI.URL_ChangeTradePasswd : CommonAPI.URL_SetTradePasswd, userInfo)
                    .params("trade_passwd", password);
            if (mChange) {
                request.params("old_trade_passwd", et_old_password.getText().toString());
            }
            request.execute(new StringDataCallBack<String>(this, this, String.class) {
                @Override
                public void onSuccess(String msg, String code, String data) {
                    ShowToast.showShortToast(msg);
                    // The local copy is updated without refetching, so reopening this screen
                    // starts in change mode.
                    userInfo.setIs_trade_passwd("1");
                    SPUtil.putUser(Bears.getApplication(), userInfo);
                    EventBus.getDefault().post(new SecurityStatus(1, getString(R.string.tsetup)));
                    finish();
                }
            });
        }
    }
}
