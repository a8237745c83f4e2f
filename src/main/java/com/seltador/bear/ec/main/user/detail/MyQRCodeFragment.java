/*
 * Shows the signed-in user's QR code under a fixed title with the help icon hidden, and offers
 * saving it and going back. onBindView fills the texts and has showUserQrcode draw into erweima,
 * and save() later passes that same image view to saveQrcode.
 */
package com.seltador.bear.ec.main.user.detail;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;

/**
 * The user's own QR code, for others to scan; save() puts it in the gallery.
 */
public class MyQRCodeFragment extends BaseDelegate {
    AppCompatTextView tv_title;
    AppCompatImageView iv_help;
    AppCompatImageView erweima;
    TextView qrRemindText;

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_qrcode;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.user_qrcode);
        iv_help.setVisibility(View.GONE);
        qrRemindText.setText(R.string.scan_to_add_me);
        showUserQrcode(erweima);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    void save() {
        // The file name carries the user's uid, so each account saves under its own name; for
        // example, uid 1024 gives my_code_1024.
        saveQrcode(erweima, "my_code_" + userInfo.getUid());
    }

    void ll_back() {
        pop();
    }
}
