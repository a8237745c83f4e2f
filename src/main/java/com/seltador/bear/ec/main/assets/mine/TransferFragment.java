/*
 * Lists the assets so money can move between them and the wallet. TransferDelegate calls load()
 * when the screen is visible and the login check passes, and again after each successful transfer.
 * load() posts URL_AssetsInfo, shows the total followed by USDT and replaces the coin rows.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;

/**
 * The assets: the USDT total and each coin (URL_AssetsInfo); transfer in from the wallet or out to it.
 */
public class TransferFragment extends TransferDelegate {
    AppCompatTextView tv_title;
    AppCompatTextView total_price;
    RecyclerView list;
    /**
     * Built with the field and attached to the list in onBindView, so each load only swaps its
     * data.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mCoins = lines("coin", "available", "frozen");

    @Override
    public Object setLayout() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.assets);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mCoins);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    protected void load() {
        signedPost(CommonAPI.URL_AssetsInfo).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                JSONObject assets = JSON.parseObject(data).getJSONObject("result");
                // The response can arrive after the view is unbound; then nothing is filled.
                if (list != null) {
                    total_price.setText(assets.getString("total") + " USDT");
                    mCoins.setNewData(assets.getJSONArray("coin_list").toJavaList(JSONObject.class));
                }
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }
}
