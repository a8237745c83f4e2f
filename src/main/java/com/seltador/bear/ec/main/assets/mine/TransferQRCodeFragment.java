/*
 * Shows the user's receiving QR code and saves it on demand. onBindView sets the title, hides the
 * help icon and has showUserQrcode fill erweima. save() passes the same image to saveQrcode under
 * a name built from the user's uid, e.g. uid 42 gives "transfer_code_42".
 */
package com.seltador.bear.ec.main.assets.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;

/**
 * The user's code for receiving a transfer (URL_GetUserQrcode) as a QR picture; save() puts it in
 * the gallery.
 */
public class TransferQRCodeFragment extends BaseDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatImageView erweima;

    @Override
    public Object setLayout() {
        return R.layout.fragment_transfer_qrcode;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_code);
        iv_help.setVisibility(View.GONE);
        showUserQrcode(erweima);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void save() {
        saveQrcode(erweima, "transfer_code_" + userInfo.getUid());
    }

    void ll_back() {
        pop();
    }
}
