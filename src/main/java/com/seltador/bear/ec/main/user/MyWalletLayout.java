/*
 * A view for a wallet row that inflates its own layout. Each call to refresh sends a signed
 * request for the user's wallet information and shows the returned balance followed by USDT. The
 * view does not refresh itself, so its owner calls refresh whenever the balance should be read
 * again.
 */
package com.seltador.bear.ec.main.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;

/**
 * The wallet row of the user tab: the wallet balance (URL_WALLET_WITHDRAW_INFO).
 */
public class MyWalletLayout extends LinearLayout {
    /**
     * Looked up once in the constructor, after the inflated layout has been attached under this
     * view.
     */
    private final TextView mBalance;

    public MyWalletLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_my_wallet, this);
        mBalance = findViewById(R.id.tv_wallet_balance);
    }

    public void refresh(SignInEntity.ResultBean user) {
        BaseDelegate.signedPost(CommonAPI.URL_WALLET_WITHDRAW_INFO, user)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // Reads result.balance from the raw JSON data string, so a reply of
                        // {"result":{"balance":"12.5"}} shows "12.5 USDT".
                        mBalance.setText(JSON.parseObject(data).getJSONObject("result").getString("balance") + " USDT");
                    }
                });
    }
}
