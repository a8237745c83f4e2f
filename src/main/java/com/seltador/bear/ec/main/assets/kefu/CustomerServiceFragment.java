/*
 * Shows the customer service contact. onBindView sets the title and hides the service card. It
 * returns at once if checkUserLoginChat() fails; otherwise it posts URL_IM_GetService. A non-null
 * result fills name, introduction and avatar, keeps the im_accid in mAccount and swaps the empty
 * layout for the card. contact() opens a one-to-one chat with that account.
 */
package com.seltador.bear.ec.main.assets.kefu;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.session.SessionHelper;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.image.GlideLoad;

/**
 * Customer service: the service account the backend names (URL_IM_GetService), or the empty view;
 * contact() opens a chat with it.
 */
public class CustomerServiceFragment extends BaseDelegate {
    ImageView mIvIcon;
    TextView mTvName;
    TextView mTvIntroduce;
    RelativeLayout mServiceLayout;
    RelativeLayout mServiceEmptyLayout;
    AppCompatTextView tv_title;
    private String mAccount;

    @Override
    public Object setLayout() {
        return R.layout.fragment_customer_service;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_service);
        // Hidden here so that only a successful response with a result can show the card.
        mServiceLayout.setVisibility(View.GONE);
        if (!checkUserLoginChat()) {
            return;
        }
        signedPost(CommonAPI.URL_IM_GetService)
                .execute(new StringDataCallBack<String>(getContext(), this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        JSONObject service = JSON.parseObject(data).getJSONObject("result");
                        // Returns when the view is gone or the result is missing, leaving the card
                        // hidden and mAccount null.
                        if (mServiceLayout == null || service == null) {
                            return;
                        }
                        // The only place mAccount is set; contact() depends on it.
                        mAccount = service.getString("im_accid");
                        mTvName.setText(service.getString("name"));
                        mTvIntroduce.setText(service.getString("introduce"));
                        GlideLoad.loadImage(getContext(), service.getString("avatar"), mIvIcon);
                        mServiceLayout.setVisibility(View.VISIBLE);
                        mServiceEmptyLayout.setVisibility(View.GONE);
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void contact() {
        // Before the response, or with no service, a tap does nothing.
        if (mAccount != null) {
            SessionHelper.startP2PSession(getContext(), mAccount);
        }
    }

    void ll_back() {
        pop();
    }
}
