/*
 * Full-screen web page. newInstance stores the URL in the fragment's arguments, and onBindView
 * reads it back and loads it into the WebView. The page's own title replaces the header text as it
 * arrives. tv_finish is relabelled refresh, and flower() reloads the current page.
 */
package com.seltador.bear.ec.main.assets.setting.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.utils.MyWetViewCommon;

/**
 * A web page (help, agreement, articles) with its title; flower() reloads it.
 */
public class HelpFragment extends BaseDelegate {
    private static final String ARG_URL = "url";
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatTextView tv_finish;
    WebView mWebView;

    public static HelpFragment newInstance(String url) {
        HelpFragment fragment = new HelpFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_help;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        iv_help.setVisibility(View.GONE);
        tv_finish.setText(R.string.refresh);
        // The URL comes from the arguments set in newInstance; a fragment built with the bare
        // constructor has no arguments here, so it must be created through newInstance.
        MyWetViewCommon.initAndLoad(mWebView, getArguments().getString(ARG_URL), getActivity(), false, false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Guards against the title field having been cleared by the time the page reports
                // its title.
                if (tv_title != null) {
                    tv_title.setText(title);
                }
            }
        });
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void flower() {
        mWebView.reload();
    }

    void ll_back() {
        pop();
    }
}
