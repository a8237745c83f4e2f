/*
 * Shows the user's asset summary and coin list and starts money actions. The list is bound once in
 * onBindView. Data loads in onSupportVisible each time the screen becomes visible and the login
 * check passes: nickname and avatar from userInfo, then level, CNY total, available, frozen and
 * coin rows from URL_AssetsInfo. levelInfo() lists every level with its daily limit in a dialog.
 * tvRecharge() and tvWithdraw() get an amount through askAmount. Recharge opens the returned
 * pay_url in PaymentH5Fragment; withdraw also sends the trade password and shows the reply
 * message.
 */
package com.seltador.bear.ec.main.assets.mine;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentH5Fragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.image.GlideLoad;
import com.seltador.bears.util.toast.ShowToast;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's assets on the assets home: the user and level, the totals (USDT and CNY, available
 * and frozen), each coin; recharge the wallet, withdraw from it, or transfer.
 */
public class MineFragment extends BaseDelegate {
    CircleImageView avatar;
    AppCompatTextView name;
    AppCompatTextView level;
    AppCompatTextView tv_cny;
    AppCompatTextView tv_cny_num;
    AppCompatTextView tvCanUse;
    AppCompatTextView tvNoUse;
    View tvRecharge;
    View tvWithdraw;
    View tvTransfer;
    RecyclerView list;
    /**
     * Built with the field, so it outlives view rebinds; onBindView only attaches it to the new
     * list.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mCoins = lines("coin", "available", "frozen");

    @Override
    public Object setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mCoins);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Runs each time the screen becomes visible, so returning from recharge, withdraw or transfer
     * shows fresh totals.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!checkUserLogin()) {
            return;
        }
        name.setText(userInfo.getNickname());
        GlideLoad.loadImage(getContext(), userInfo.getAvatar(), avatar);
        signedPost(CommonAPI.URL_AssetsInfo).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                JSONObject assets = JSON.parseObject(data).getJSONObject("result");
                // Skips filling views that are no longer bound when the response arrives.
                if (list == null) {
                    return;
                }
                level.setText(assets.getString("level"));
                tv_cny_num.setText(assets.getString("total_cny"));
                tvCanUse.setText(getString(R.string.available_amount, assets.getString("available")));
                tvNoUse.setText(getString(R.string.frozen_amount, assets.getString("frozen")));
                // Replaces all rows with the coins of this response.
                mCoins.setNewData(assets.getJSONArray("coin_list").toJavaList(JSONObject.class));
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    void levelInfo() {
        OkGo.<String>post(CommonAPI.URL_LevelConfig).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                JSONArray levels = JSON.parseObject(data).getJSONArray("result");
                // One dialog row per level, in the order of the array; an empty array gives a
                // dialog with no rows.
                String[] items = new String[levels.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = getString(R.string.level_limit, levels.getJSONObject(i).getString("name"),
                            levels.getJSONObject(i).getString("daily_limit"));
                }
                // The rows get a null click listener, so they are only for reading.
                new AlertDialog.Builder(getContext()).setTitle(R.string.levels).setItems(items, null).show();
            }
        });
    }

    void tvRecharge() {
        // Passes false to askAmount and sends only the amount; the reply's pay_url opens in a web
        // page screen.
        askAmount(R.string.recharge, false, (amount, password) -> signedPost(CommonAPI.URL_WALLET_RECHARGE)
                .params("amount", amount)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        start(PaymentH5Fragment.newInstance(JSON.parseObject(data).getJSONObject("result").getString("pay_url")));
                    }
                }));
    }

    void tvWithdraw() {
        // Passes true to askAmount and sends the password given to the callback as trade_passwd.
        askAmount(R.string.withdraw, true, (amount, password) -> signedPost(CommonAPI.URL_WALLET_WITHDRAW)
                .params("amount", amount)
                .params("trade_passwd", password)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                    }
                }));
    }

    void tvTransfer() {
        // Opens the assets screen where money moves between the wallet and the assets.
        start(new TransferFragment());
    }
}
