/*
 * Shows the user's coin orders as one list built from two signed requests, with open orders first
 * and past orders after, and lets the user cancel an open order with a tap. load() clears the
 * shared mOrders list and chains request() calls, so the past-order request starts only after the
 * open-order request succeeds. Each request adds its converted rows to mOrders, and the last step
 * hands the adapter a copy. The filter panel stores the type and coin picks at once in mType and
 * mCoin. Every request reads those, plus the amount and date fields, at the moment it is sent.
 */
package com.seltador.bear.ec.main.assets.bibi;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coin orders, open ones (URL_NowOrder, a tap cancels one) then past ones
 * (URL_OldOrder), filtered on the server by type, coin, amount range and days from the filter
 * panel.
 */
public class HistoryTransactionFragment extends BaseDelegate {
    AppCompatImageView icon_arrow;
    LinearLayout popwindow;
    AppCompatTextView type_all;
    AppCompatTextView type_buy;
    AppCompatTextView type_sale;
    RecyclerView grid;
    AppCompatEditText min;
    AppCompatEditText max;
    AppCompatTextView begin;
    AppCompatTextView end;
    RecyclerView rv_list;
    SwipeRefreshLayout swipeLayout;
    AppCompatTextView tvTokenTip;
    LinearLayout isGone;
    /**
     * Type filter sent as "type": "" for all, or "buy" or "sale"; it is changed only through
     * showType().
     */
    private String mType = "";
    /**
     * Coin filter sent as "coin": "" means all coins, and a coin name means only that coin.
     */
    private String mCoin = "";
    /**
     * Rows collected across both requests of one load(). Open orders come first because
     * URL_NowOrder is requested before URL_OldOrder.
     */
    private final List<JSONObject> mOrders = new ArrayList<>();
    /**
     * Its keys include "side" and "state", which request() writes into each order as display text
     * before the rows are shown.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter = lines("date", "coin", "side", "price", "amount", "state");
    /**
     * Coin grid; the "coin" value of each row is what a tap stores in mCoin.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mCoins = lines("coin");

    @Override
    public Object setLayout() {
        return R.layout.fragment_history_transaction;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        rootView.findViewById(R.id.back).setOnClickListener(v -> pop());
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mAdapter);
        // Positions match mOrders because the adapter was given a copy of it in the same order.
        // cancel() ignores orders that are not open.
        mAdapter.setOnItemClickListener((adapter, view, position) -> cancel(mOrders.get(position)));
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        grid.setAdapter(mCoins);
        mCoins.setOnItemClickListener((adapter, view, position) -> {
            String coin = mCoins.getData().get(position).getString("coin");
            // A tap on the coin already picked clears the filter. With mCoin "BTC", tapping BTC
            // gives "" (all coins) and tapping ETH gives "ETH"; the pick takes effect at the next
            // load().
            mCoin = coin.equals(mCoin) ? "" : coin;
            tvTokenTip.setText(mCoin.isEmpty() ? getString(R.string.all_coins) : mCoin);
        });
        swipeLayout.setOnRefreshListener(this::load);
        // The panel starts closed and the type starts at all, so the first load() asks for every
        // type.
        popwindow.setVisibility(View.GONE);
        showType("");
        // A plain OkGo post with no login check, so the coin grid is requested even when load()
        // stops at the login check.
        OkGo.<String>post(CommonAPI.URL_GetCoinList).execute(new StringDataCallBack<String>(getContext(), this, String.class) {
            @Override
            public void onSuccess(String msg, String code, String data) {
                mCoins.setNewData(JSON.parseObject(data).getJSONArray("result").toJavaList(JSONObject.class));
            }
        });
        // Orders load once here; later loads come from swipe refresh, btn_sure() and a successful
        // cancel.
        load();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void load() {
        // Cleared before the first request so that rows from an earlier load are not kept.
        mOrders.clear();
        // The past-order request is sent from the open-order request's success. If the first
        // request fails, the second is never sent and the adapter keeps its old rows.
        request(CommonAPI.URL_NowOrder, () -> request(CommonAPI.URL_OldOrder, () -> {
            // A copy, because mOrders is cleared at the start of the next load() while the adapter
            // still shows these rows.
            mAdapter.setNewData(new ArrayList<>(mOrders));
            // The empty view shows only when neither request returned an order.
            isGone.setVisibility(mOrders.isEmpty() ? View.VISIBLE : View.GONE);
            swipeLayout.setRefreshing(false);
        }));
    }

    private void request(final String url, final Runnable next) {
        // If the login check fails, nothing is sent and next is not run.
        if (!checkUserLogin2Login()) {
            return;
        }
        // Both addresses get the same filters: min and max trimmed, and begin and end as the text
        // the date fields show.
        signedPost(url)
                .params("type", mType)
                .params("coin", mCoin)
                .params("min", min.getText().toString().trim())
                .params("max", max.getText().toString().trim())
                .params("begin", begin.getText().toString())
                .params("end", end.getText().toString())
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // A null rv_list means the views are no longer bound; the result is then
                        // dropped and the chain stops.
                        if (rv_list == null) {
                            return;
                        }
                        for (JSONObject order : JSON.parseObject(data).getJSONArray("result").toJavaList(JSONObject.class)) {
                            // Any side other than "buy" is labelled as a sell.
                            order.put("side", getString("buy".equals(order.getString("side")) ? R.string.buy : R.string.sell));
                            // status indexes this table, so it must be 0 (open), 1 (done) or 2
                            // (cancelled).
                            order.put("state", getString(new int[]{R.string.order_open, R.string.order_done, R.string.order_cancelled}[order.getIntValue("status")]));
                            mOrders.add(order);
                        }
                        // Runs the next step only once this page's rows are in mOrders.
                        next.run();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private void cancel(final JSONObject order) {
        // Only status "0" (open) orders can be cancelled; taps on other rows do nothing.
        if (!"0".equals(order.getString("status"))) {
            return;
        }
        new AlertDialog.Builder(getContext()).setMessage(R.string.cancel_order_confirm)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    signedPost(CommonAPI.URL_DeleteOrder)
                            .params("order_id", order.getString("order_id"))
                            .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                                @Override
                                public void onSuccess(String msg, String code, String data) {
                                    ShowToast.showShortToast(msg);
                                    // Reloads both lists so the cancelled order shows its new
                                    // state.
                                    load();
                                }
                            });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Highlights exactly one of the three type buttons; "" selects all.
     */
    private void showType(String type) {
        mType = type;
        type_all.setSelected(type.isEmpty());
        type_buy.setSelected("buy".equals(type));
        type_sale.setSelected("sale".equals(type));
    }

    void type_all() {
        showType("");
    }

    void type_buy() {
        showType("buy");
    }

    void type_sale() {
        showType("sale");
    }

    void setBegin() {
        pickDate(begin);
    }

    void setEnd() {
        pickDate(end);
    }

    /**
     * Opens the panel when it is not visible and closes it otherwise.
     */
    void popwindow() {
        showFilter(popwindow, icon_arrow, popwindow.getVisibility() != View.VISIBLE);
    }

    /**
     * Closes the panel, then reloads with the picks already stored.
     */
    void btn_sure() {
        btn_cancel();
        load();
    }

    /**
     * Only closes the panel. Picks already made stay in mType and mCoin and apply at the next
     * load, such as a swipe refresh.
     */
    void btn_cancel() {
        showFilter(popwindow, icon_arrow, false);
    }
}
