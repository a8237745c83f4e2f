/*
 * Shows the wallet balance, with transfer in and out supplied by TransferDelegate. mBalance is
 * looked up by id in onBindView. load() runs on each visible screen after the login check and
 * again after each transfer. It posts URL_WALLET_WITHDRAW_INFO and writes the balance followed by
 * USDT.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.seltador.bear.ec.R;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;

/**
 * The wallet: its balance (URL_WALLET_WITHDRAW_INFO); transfer it into the assets or back.
 */
public class WalletFragment extends TransferDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    /**
     * Looked up by id in onBindView rather than declared like the other view fields.
     */
    private TextView mBalance;

    @Override
    public Object setLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.my_wallet);
        iv_help.setVisibility(View.GONE);
        mBalance = rootView.findViewById(R.id.tv_wallet_balance);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    protected void load() {
        signedPost(CommonAPI.URL_WALLET_WITHDRAW_INFO).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                // tv_title is checked as the sign that the view is still bound; mBalance is set in
                // the same onBindView.
                if (tv_title != null) {
                    mBalance.setText(JSON.parseObject(data).getJSONObject("result").getString("balance") + " USDT");
                }
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }
}
