/*
 * The user tab screen. It hides the back and help controls and, each time it becomes visible,
 * reads the stored user again to show the nickname, the avatar and a fresh wallet balance. The row
 * handlers push a new screen with start. The scan row instead starts ScanActivity for a result,
 * and any non-empty text it returns goes through Bears.urlResolution and opens in
 * PaymentH5Fragment. The notice row opens OfficialActivity only when checkUserLoginChat passes.
 */
package com.seltador.bear.ec.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.kefu.CustomerServiceFragment;
import com.seltador.bear.ec.main.assets.mine.TransferQRCodeFragment;
import com.seltador.bear.ec.main.assets.mine.WalletFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.HelpFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.PaymentH5Fragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.contact.activity.OfficialActivity;
import com.seltador.bear.ec.main.user.account.AccountSecurityFragment;
import com.seltador.bear.ec.main.user.chat.ChatSettingFragment;
import com.seltador.bear.ec.main.user.detail.MyQRCodeFragment;
import com.seltador.bear.ec.main.user.detail.UserInfoFragment;
import com.seltador.bear.ec.main.user.setting.SettingFragment;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.app.Bears;

import de.hdodenhof.circleimageview.CircleImageView;
import scanner.ScanActivity;

/**
 * The user tab: the signed-in user's nickname, avatar and wallet balance, and the rows that lead to
 * the user's screens.
 */
public class UserFragment extends BaseDelegate {
    /**
     * Request code that onActivityResult checks to pick out the scanner's reply from other
     * results.
     */
    private static final int REQUEST_SCAN = 1;
    AppCompatImageView iv_help;
    ConstraintLayout ll_back;
    AppCompatTextView tv_title;
    AppCompatTextView tv_nickname;
    CircleImageView iv_head;
    MyWalletLayout mMyWalletLayout;
    TextView mWalletPayManage;

    @Override
    public Object setLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The shared title bar's back and help controls are hidden on this tab, and the title
        // shows the tab name.
        ll_back.setVisibility(View.GONE);
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.tab_user);
        // Each click builds a new fragment instance before pushing it.
        mWalletPayManage.setOnClickListener(v -> start(new C2CPayManagerFragment()));
        mMyWalletLayout.setOnClickListener(v -> start(new WalletFragment()));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The user is read again on every visibility change instead of once in onBindView. Changes
        // to the stored user made while other screens were on top therefore appear on return.
        userInfo = getUserInfo();
        // Returns quietly when no user is stored or the views are not bound yet, so nothing is
        // shown or fetched.
        if (userInfo == null || tv_nickname == null) {
            return;
        }
        tv_nickname.setText(userInfo.getNickname());
        // Sends a network request on every visit, and the balance text updates when the reply
        // arrives.
        mMyWalletLayout.refresh(userInfo);
        // An empty or null avatar skips Glide and leaves whatever image iv_head already shows.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            Glide.with(this).load(userInfo.getAvatar()).apply(Bears.getGlideOptionNoCenter()).into(iv_head);
        }
    }

    void userInfo() {
        start(new UserInfoFragment());
    }

    void contactService() {
        start(new CustomerServiceFragment());
    }

    void qecode() {
        start(new MyQRCodeFragment());
    }

    /** Scans a code (the scanner is a device: its stand-in hands the text back). */
    void zing() {
        // The reply comes back through onActivityResult, tagged with REQUEST_SCAN.
        startActivityForResult(new Intent(getContext(), ScanActivity.class), REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold: the scan request code, an OK result, an intent, and non-empty
        // text. A cancelled scan opens nothing.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra(ScanActivity.EXTRA_RESULT))) {
            // The scanned text is passed through Bears.urlResolution before it becomes the page
            // the payment web screen opens.
            start(PaymentH5Fragment.newInstance(Bears.urlResolution(data.getStringExtra(ScanActivity.EXTRA_RESULT))));
        }
    }

    void favorites() {
        // Opens the help article screen at CommonAPI.ARTICLE_HOME.
        start(HelpFragment.newInstance(CommonAPI.ARTICLE_HOME));
    }

    void account() {
        start(new AccountSecurityFragment());
    }

    void tongzhi() {
        // The notice screen opens only when checkUserLoginChat returns true; otherwise this
        // handler does nothing.
        if (checkUserLoginChat()) {
            OfficialActivity.start(getContext());
        }
    }

    void chat() {
        start(new ChatSettingFragment());
    }

    void startSetting() {
        start(new SettingFragment());
    }

    void code() {
        start(new TransferQRCodeFragment());
    }
}
