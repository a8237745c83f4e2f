package com.seltador.bear.ec.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Welcome screen: log in or register, once the user agreement is ticked.
 */
public class LaucherFragment extends BaseDelegate {
    ImageView iv_bg;
    LinearLayout xieyi;
    TextView mIvLogin;
    TextView mTvAgree;
    TextView mIvRegister;
    private boolean mAgreed;

    @Override
    public Object setLayout() {
        return R.layout.fragment_laucher;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        iv_bg.setSelected(mAgreed);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void onClick(View v) {
        onClick();
    }

    void onClick() {
        mAgreed = !mAgreed;
        iv_bg.setSelected(mAgreed);
    }

    void userProtocol() {
    }

    void login() {
        if (!checkAgreed()) {
            return;
        }
    }

    void register() {
        if (!checkAgreed()) {
            return;
        }
    }

    private boolean checkAgreed() {
        if (!mAgreed) {
            ShowToast.showShortToast(getString(R.string.please_agree_protocol));
        }
        return mAgreed;
    }
}
