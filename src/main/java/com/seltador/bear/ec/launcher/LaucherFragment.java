/*
 * Keeps the agreement tick in mAgreed, mirrored as the selected state of iv_bg. Both click
 * handlers flip it. Login and register open SignInDelegate (false for login, true for register)
 * only when agreed; otherwise a toast asks for agreement. userProtocol opens the registration
 * protocol page.
 */
package com.seltador.bear.ec.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.base.SignInDelegate;
import com.seltador.bears.util.CommonAPI;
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
        // Restores the tick's look from the flag, so a rebuilt view shows the current choice.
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
        start(HelpFragment.newInstance(CommonAPI.URL_Register_Protocol));
    }

    void login() {
        if (checkAgreed()) {
            start(SignInDelegate.newInstance(false));
        }
    }

    void register() {
        if (checkAgreed()) {
            start(SignInDelegate.newInstance(true));
        }
    }

    /**
     * Returns the flag and shows the toast only when it is false, so callers only need to test the
     * result.
     */
    private boolean checkAgreed() {
        if (!mAgreed) {
            ShowToast.showShortToast(getString(R.string.please_agree_protocol));
        }
        return mAgreed;
    }
}
