package com.seltador.bear.ec.main.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.string.MD5;

/**
 * The wallet row of the user tab: the wallet balance (URL_WALLET_WITHDRAW_INFO).
 */
public class MyWalletLayout extends LinearLayout {
    private final TextView mBalance;

    public MyWalletLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_my_wallet, this);
        mBalance = findViewById(R.id.tv_wallet_balance);
    }

    public void refresh(SignInEntity.ResultBean user) {
        long t = System.currentTimeMillis() / 1000;
        OkGo.<String>post(CommonAPI.URL_WALLET_WITHDRAW_INFO)
                .params("uid", user.getUid())
                .params("t", t)
                .params("sign", MD5.getStringMD5(user.getUid() + user.getAcctoken() + t))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        mBalance.setText(JSON.parseObject(data).getJSONObject("result").getString("balance") + " USDT");
                    }
                });
    }
}
