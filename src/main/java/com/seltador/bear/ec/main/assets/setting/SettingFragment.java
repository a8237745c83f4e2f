/*
 * Settings screen of the assets section. onBindView titles the shared header, hides its help icon
 * and makes back pop this fragment. Each action method pushes another screen. The payment method
 * action first asks which kind of account to add, and the rate and merchant actions pass a
 * description read from local storage.
 */
package com.seltador.bear.ec.main.assets.setting;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.kefu.CustomerServiceFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.business.OpenBusinessFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.AliPayFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.BankPayFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.WechatPayFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.security.SecurityFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.dialog.SettinghelpDialog;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

/**
 * The assets settings: security, pay accounts, a new AliPay / WeChat / bank account, help, rates,
 * the merchant application, customer service and other settings.
 */
public class SettingFragment extends BaseDelegate {

    @Override
    public Object setLayout() {
        return R.layout.fragment_assets_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.settings);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void security_center() {
        start(new SecurityFragment());
    }

    void payment_management() {
        start(new C2CPayManagerFragment());
    }

    /**
     * The chosen index picks the form: 0 opens AliPay, 1 opens WeChat and any other index opens
     * the bank form, so the order of R.array.payment_methods must match.
     */
    void payment_method() {
        new AlertDialog.Builder(getContext()).setTitle(R.string.add_pay_account)
                .setItems(R.array.payment_methods, (dialog, which) ->
                        start(which == 0 ? new AliPayFragment() : which == 1 ? new WechatPayFragment() : new BankPayFragment()))
                .show();
    }

    void help_center() {
        start(HelpFragment.newInstance(CommonAPI.HELP_URL));
    }

    void rate_description() {
        // SPUtil.get falls back to an empty string, so a description that was never stored still
        // opens the rate page, passed an empty string.
        start(RateFragment.newInstance((String) SPUtil.get(CommonAPI.desc_merchant_rate, "")));
    }

    void apply_business() {
        // Same lookup as the rate page, under the merchant join key.
        start(OpenBusinessFragment.newInstance((String) SPUtil.get(CommonAPI.desc_merchant_join, "")));
    }

    void fragment_account_setting_service() {
        start(new CustomerServiceFragment());
    }

    void other_setting() {
        // Shows a dialog built on this fragment rather than opening a new screen.
        new SettinghelpDialog(this).show();
    }
}
