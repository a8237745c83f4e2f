/*
 * Lets the user invite friends by sending one text that holds their invitation link. inviteText
 * builds the message from URL_Share and the user's uid. wechat and sms wrap it in an intent and
 * hand it to send, which starts the intent or, when no app can take it, shows the given message
 * instead.
 */
package com.seltador.bear.ec.main.user.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.toast.ShowToast;

/**
 * Invites friends with the user's invitation link, by WeChat or by SMS.
 */
public class ShareFragment extends BaseDelegate {
    ImageView iv_help;
    TextView tv_title;

    @Override
    public Object setLayout() {
        return R.layout.fragment_share;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.invite_friends);
        iv_help.setVisibility(View.GONE);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private String inviteText() {
        // The uid goes in a query; for example, uid 1024 gives URL_Share + "?uid=1024". userInfo
        // must be set before either share action runs.
        return getString(R.string.invite_text, CommonAPI.URL_Share + "?uid=" + userInfo.getUid());
    }

    private void send(Intent intent, int missing) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShowToast.showShortToast(getString(missing));
        }
    }

    void wechat() {
        // setPackage limits the share to that one package, so when it is not installed send shows
        // wechat_not_installed.
        send(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
                .putExtra(Intent.EXTRA_TEXT, inviteText()), R.string.wechat_not_installed);
    }

    void sms() {
        // An smsto: URI with no number leaves the recipient open and puts the text in sms_body.
        send(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", inviteText()), R.string.app_not_installed);
    }

    void back() {
        pop();
    }
}
