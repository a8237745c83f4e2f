package com.seltador.bear.ec.main.assets.setting.fragment.c2c;

import android.os.Bundle;
import android.view.View;

import com.seltador.bear.ec.R;

/**
 * Adds a WeChat account: the AliPay form's fields and QR picture, for WeChat.
 */
public class WechatPayFragment extends AliPayFragment {

    @Override
    public Object setLayout() {
        return R.layout.fragment_wechat_pay;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        tv_title.setText(R.string.add_wechat);
    }

    @Override
    protected String payType() {
        return "wechat";
    }
}
