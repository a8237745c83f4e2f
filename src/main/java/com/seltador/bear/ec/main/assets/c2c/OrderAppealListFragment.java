/*
 * Lists the proofs filed in an order's appeal and opens the form for adding another. The order
 * number comes in the arguments set by newInstance(). Each time the page becomes visible and the
 * user is logged in, the number is posted to the appeal-list address. Each proof then gets a
 * "pictures" label from its image count, and the list replaces the adapter's rows. submit() pushes
 * OrderInfoFragment for the same order, so coming back runs the request again and shows what was
 * added.
 */
package com.seltador.bear.ec.main.assets.c2c;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;

import java.util.List;

/**
 * The appeal of an order: each proof given (URL_Get_Appeal_List), its time, text and pictures;
 * submit() adds another.
 */
public class OrderAppealListFragment extends BaseDelegate {
    /**
     * Used both as the bundle key and as the request parameter name for the order number.
     */
    private static final String ARG_ORDER_NO = "order_no";
    RecyclerView mRvList;
    /**
     * "pictures" is not in the server data; onSupportVisible() adds it to each proof before the
     * rows are set.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> mProves = lines("time", "content", "pictures");

    public static OrderAppealListFragment newInstance(String orderNo) {
        OrderAppealListFragment fragment = new OrderAppealListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_NO, orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_order_appeal_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mProves);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Runs on every return to this page, not only the first, so a proof submitted from
     * OrderInfoFragment appears on coming back.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!checkUserLogin2Login()) {
            return;
        }
        signedPost(CommonAPI.URL_Get_Appeal_List).params(ARG_ORDER_NO, getArguments().getString(ARG_ORDER_NO))
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        List<JSONObject> proves = JSON.parseObject(data).getJSONArray("result").toJavaList(JSONObject.class);
                        for (JSONObject prove : proves) {
                            // The label is formatted from the count of the "images" array; a proof
                            // with 3 images gets R.string.pictures filled with 3.
                            prove.put("pictures", getString(R.string.pictures, prove.getJSONArray("images").size()));
                        }
                        mProves.setNewData(proves);
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    void submit() {
        // Opens the appeal form for the same order; because mAppealed comes from the order status
        // there, it sends extra proof rather than a new appeal.
        start(OrderInfoFragment.newInstance(getArguments().getString(ARG_ORDER_NO)));
    }

    void back() {
        pop();
    }
}
