/*
 * Shows a rate-description web page in a fragment. newInstance puts the page address into the
 * arguments bundle under "web_url", and onCreate reads it back into url. initView, run from
 * onBindView, then hands url and the bound WebView to MyWetViewCommon.initAndLoad. The title comes
 * from a string resource, the help icon is hidden, and the back row calls pop().
 */
package com.seltador.bear.ec.main.assets.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.MyWetViewCommon;

/**
 * 备注：   费率网页
 */

public class RateFragment extends BaseDelegate {
    /**
     * ButterKnife binds these views from the fragment_rate layout, so they are only usable after
     * binding has run.
     */
    @BindView(R.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.web_rates)
    WebView web_rates;
    /**
     * Stays null when the fragment was created without arguments, and that null is then what
     * initView passes to the loader.
     */
    String url;

    public static RateFragment newInstance(String url) {
        RateFragment fragment = new RateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inherited field filled from the base class helper; nothing in this class reads it
        // afterwards.
        userInfo = getUserInfo();
        if (getArguments() != null) {
            // The key must match the one written in newInstance, or url is silently null.
            url = getArguments().getString("web_url");
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_rate;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    private void initView() {
        tv_title.setText(R.string.rate_description);
        iv_help.setVisibility(View.GONE);
        // The two boolean flags are passed through unchanged.
        MyWetViewCommon.initAndLoad(web_rates, url, getActivity(), false, true);
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        pop();
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
