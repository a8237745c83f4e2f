/*
 * Shows a list of C2C orders fetched from the address a subclass gives in url(), with swipe
 * refresh and a filter panel for type, state and date range. The type and state picks are held in
 * mType and mStatus, and the dates are read from their text fields. Each load() sends all four to
 * the server, which does the filtering. Every row gets its state label from
 * OrderDetailFragment.stateText() and opens that order's detail when tapped. The list reloads each
 * time the page becomes visible.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;

import java.util.List;

/**
 * A list of C2C orders with swipe refresh and the filter panel (type, state, days), filtered on the
 * server; a row opens its order. The user's and the merchant's lists differ in their address.
 */
public abstract class OrderListDelegate extends BaseDelegate {
    AppCompatImageView icon_arrow;
    LinearLayout popwindow;
    AppCompatTextView type_all;
    AppCompatTextView type_buy;
    AppCompatTextView type_sale;
    AppCompatTextView order_all;
    AppCompatTextView order_success;
    AppCompatTextView order_cancel;
    AppCompatTextView time_out;
    AppCompatTextView arbitration;
    AppCompatTextView begin;
    AppCompatTextView end;
    RecyclerView rv_list;
    SwipeRefreshLayout swipeLayout;
    /**
     * "" means all types; otherwise "buy" or "sale".
     */
    private String mType = "";
    /**
     * "" means all states; otherwise one of the status codes "2" to "5" set by pick().
     */
    private String mStatus = "";
    /**
     * "state" is not in the server data; load() adds it to each order from its status.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mOrders = lines("order_no", "amount", "money", "state");

    /**
     * The only difference between subclasses: where the orders are posted.
     */
    protected abstract String url();

    @Override
    public Object setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        rootView.findViewById(R.id.back).setOnClickListener(v -> pop());
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mOrders);
        mOrders.setOnItemClickListener((adapter, view, position) ->
                start(OrderDetailFragment.newInstance(mOrders.getData().get(position).getString("order_no"))));
        swipeLayout.setOnRefreshListener(this::load);
        popwindow.setVisibility(View.GONE);
        // Selects all types and all states without loading; the first load comes from
        // onSupportVisible().
        type_all();
        order_all();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return, so changes made on the detail page show in the list.
        load();
    }

    private void load() {
        // If the login check fails, nothing is sent.
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(url())
                .params("type", mType)
                .params("status", mStatus)
                .params("begin", begin.getText().toString())
                .params("end", end.getText().toString())
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // A null rv_list means the views are no longer bound, so the result is
                        // dropped.
                        if (rv_list == null) {
                            return;
                        }
                        List<JSONObject> orders = JSON.parseObject(data).getJSONArray("result").toJavaList(JSONObject.class);
                        for (JSONObject order : orders) {
                            // Uses the same status table as the detail page, so "3" reads as
                            // cancelled in both.
                            order.put("state", OrderDetailFragment.stateText(getContext(), order.getString("status")));
                        }
                        mOrders.setNewData(orders);
                    }

                    @Override
                    public void onFinish() {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * A null argument leaves that group unchanged. For example, order_cancel() calls pick(null,
     * "3"), which sets mStatus to "3" and highlights only order_cancel while the type stays as it
     * was.
     */
    private void pick(String type, String status) {
        if (type != null) {
            mType = type;
            type_all.setSelected(type.isEmpty());
            type_buy.setSelected("buy".equals(type));
            type_sale.setSelected("sale".equals(type));
        }
        if (status != null) {
            mStatus = status;
            TextView[] states = {order_all, order_success, order_cancel, time_out, arbitration};
            // Codes line up with the buttons by index: all, then done "2", cancelled "3", timed
            // out "4", appealed "5".
            String[] codes = {"", "2", "3", "4", "5"};
            for (int i = 0; i < states.length; i++) {
                states[i].setSelected(codes[i].equals(status));
            }
        }
    }

    void type_all() {
        pick("", null);
    }

    void type_buy() {
        pick("buy", null);
    }

    void type_sale() {
        pick("sale", null);
    }

    void order_all() {
        pick(null, "");
    }

    void order_success() {
        pick(null, "2");
    }

    void order_cancel() {
        pick(null, "3");
    }

    void time_out() {
        pick(null, "4");
    }

    void arbitration() {
        pick(null, "5");
    }

    void setBegin() {
        pickDate(begin);
    }

    void setEnd() {
        pickDate(end);
    }

    void popwindow() {
        // Opens the panel when it is not visible and closes it otherwise.
        showFilter(popwindow, icon_arrow, popwindow.getVisibility() != View.VISIBLE);
    }

    void btn_sure() {
        // Closes the panel, then reloads with the picks already stored.
        btn_cancel();
        load();
    }

    void btn_cancel() {
        // Only closes the panel. Picks already made stay in mType and mStatus and apply at the
        // next load, such as a swipe refresh or a return to the page.
        showFilter(popwindow, icon_arrow, false);
    }
}
