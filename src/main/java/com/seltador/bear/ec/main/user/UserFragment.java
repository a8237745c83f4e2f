package com.seltador.bear.ec.main.user;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.assets.setting.fragment.c2c.C2CPayManagerFragment;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.contact.activity.OfficialActivity;
import com.seltador.bear.ec.main.user.account.AccountSecurityFragment;
import com.seltador.bear.ec.main.user.chat.ChatSettingFragment;
import com.seltador.bears.app.Bears;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user tab: the signed-in user's nickname and avatar, and the rows that lead to the user's
 * screens.
 */
public class UserFragment extends BaseDelegate {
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
        ll_back.setVisibility(View.GONE);
        iv_help.setVisibility(View.GONE);
        tv_title.setText(R.string.tab_user);
        mWalletPayManage.setOnClickListener(v -> start(new C2CPayManagerFragment()));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        userInfo = getUserInfo();
        if (userInfo == null || tv_nickname == null) {
            return;
        }
        tv_nickname.setText(userInfo.getNickname());
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            Glide.with(this).load(userInfo.getAvatar()).apply(Bears.getGlideOptionNoCenter()).into(iv_head);
        }
    }

    void userInfo() {
    }

    void contactService() {
    }

    void qecode() {
    }

    void zing() {
    }

    void favorites() {
    }

    void account() {
        start(new AccountSecurityFragment());
    }

    void tongzhi() {
        if (checkUserLoginChat()) {
            OfficialActivity.start(getContext());
        }
    }

    void chat() {
        start(new ChatSettingFragment());
    }

    void startSetting() {
    }

    void code() {
    }
}
