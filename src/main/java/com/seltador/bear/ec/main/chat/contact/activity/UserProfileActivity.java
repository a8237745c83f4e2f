/*
 * Shows a profile that stays hidden until load fetches the account's backend record into mInfo.
 * load also copies that record into the IM user info and then calls render, which lays out every
 * view from mInfo and IM friend state. render, isOfficial and the actions that read mInfo work on
 * the record from the last successful load. Friend, alias and request actions call render again,
 * while following an official account reloads from the backend to get the new is_attention value.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.session.SessionHelper;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.AttentionBean;
import com.seltador.bears.entity.CardAttachment;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import java.util.List;

import butterknife.ButterKnife;

/**
 * An account's profile, from the backend (URL_IM_GetAttentionInfo) and the IM: add as a friend
 * (or follow an official account), alias, blacklist, chat, calls, share the card, and answer the
 * account's friend request.
 */
public class UserProfileActivity extends AppCompatActivity {
    private static final String EXTRA_ACCOUNT = "account";
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    HeadImageView headImageView;
    AppCompatTextView nameText;
    AppCompatImageView genderImage;
    AppCompatTextView mobileText;
    AppCompatTextView sexText;
    AppCompatTextView accountText;
    AppCompatTextView areaText;
    AppCompatTextView verifyInfoText;
    AppCompatImageView alias;
    AppCompatTextView nickText;
    ConstraintLayout phoneLayout;
    ConstraintLayout sexLayout;
    ConstraintLayout areaLayout;
    LinearLayout verifyLayout;
    ConstraintLayout account_layout;
    ViewGroup toggleLayout;
    AppCompatTextView addFriendBtn;
    AppCompatTextView chatBtn;
    AppCompatTextView begin_audio_chat;
    AppCompatTextView begin_video_chat;
    AppCompatTextView begin_share;
    LinearLayout verified_layout;
    LinearLayout mLayoutAll;
    LinearLayout mLayoutDesc;
    TextView mTvDescState;
    TextView mTvDescContent;
    private SwitchButton mBlackSwitch;
    private String mAccount;
    /**
     * Backend record of the shown account; null until the first successful load and replaced on
     * each reload.
     */
    private AttentionBean.ResultBean mInfo;

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra(EXTRA_ACCOUNT, account));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        mAccount = getIntent().getStringExtra(EXTRA_ACCOUNT);
        tv_title.setText(R.string.profile);
        accountText.setText(mAccount);
        // The blacklist switch writes to the IM on every change.
        mBlackSwitch = findViewById(R.id.sb_black_list);
        mBlackSwitch.setOnChangedListener((v, black) -> {
            FriendService friends = NIMClient.getService(FriendService.class);
            if (black) {
                friends.addToBlackList(mAccount);
            } else {
                friends.removeFromBlackList(mAccount);
            }
        });
        // Hidden until render, so nothing shows half-filled while loading.
        mLayoutAll.setVisibility(View.GONE);
        load();
    }

    private void load() {
        SignInEntity.ResultBean user = SPUtil.getUser();
        BaseDelegate.signedPost(CommonAPI.URL_IM_GetAttentionInfo, user)
                .params("im_accid", mAccount)
                .execute(new StringDataCallBack<String>(this, this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        // The raw response is parsed by hand, taking its "result" object as the
                        // record.
                        mInfo = JSON.parseObject(data).getJSONObject("result").toJavaObject(AttentionBean.ResultBean.class);
                        NimUserInfo info = new NimUserInfo(mAccount);
                        info.name = mInfo.getName();
                        info.avatar = mInfo.getAvatar();
                        info.mobile = mInfo.getMobile();
                        info.sex = mInfo.getSex();
                        info.area = mInfo.getArea();
                        // Writing the backend name, avatar, mobile, sex and area into the IM user
                        // info lets header's avatar lookup use them.
                        NIMClient.getService(UserService.class).saveUserInfo(info);
                        render();
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    private boolean isOfficial() {
        // Type "official" switches the page to the follow layout; any other type is shown as a
        // person.
        return "official".equals(mInfo.getType());
    }

    private void render() {
        FriendService friends = NIMClient.getService(FriendService.class);
        boolean friend = friends.isMyFriend(mAccount);
        String aliasName = friends.getFriendAlias(mAccount);
        mLayoutAll.setVisibility(View.VISIBLE);
        headImageView.loadBuddyAvatar(mAccount);
        // As in SessionSettingsActivity, an alias becomes the title and the real name moves to the
        // nickname line.
        nameText.setText(aliasName != null ? aliasName : mInfo.getName());
        nickText.setVisibility(aliasName != null ? View.VISIBLE : View.GONE);
        nickText.setText(getString(R.string.nickname_is, mInfo.getName()));
        genderImage.setVisibility(TextUtils.isEmpty(mInfo.getSex()) ? View.GONE : View.VISIBLE);
        genderImage.setSelected("2".equals(mInfo.getSex()));
        alias.setVisibility(friend ? View.VISIBLE : View.GONE);
        show(phoneLayout, mobileText, mInfo.getMobile());
        // Sex "2" reads as female, any other non-empty value as male, and an empty value hides the
        // row.
        show(sexLayout, sexText, TextUtils.isEmpty(mInfo.getSex()) ? null : getString("2".equals(mInfo.getSex()) ? R.string.female : R.string.male));
        show(areaLayout, areaText, mInfo.getArea());
        // Officials show a description block instead of verification and the friend toggles.
        verifyLayout.setVisibility(isOfficial() ? View.GONE : View.VISIBLE);
        verifyInfoText.setText("1".equals(mInfo.getIs_name_verify()) ? R.string.authenticated : R.string.not_verified);
        mLayoutDesc.setVisibility(isOfficial() ? View.VISIBLE : View.GONE);
        mTvDescContent.setText(mInfo.getDesc());
        toggleLayout.setVisibility(isOfficial() ? View.GONE : View.VISIBLE);
        mBlackSwitch.setCheck(friends.isInBlackList(mAccount));
        // Officials always show the button, labelled unfollow when is_attention is "1" and follow
        // otherwise. People see add friend only while they are not yet friends.
        if (isOfficial()) {
            addFriendBtn.setVisibility(View.VISIBLE);
            addFriendBtn.setText("1".equals(mInfo.getIs_attention()) ? R.string.unfollow : R.string.follow);
        } else {
            addFriendBtn.setVisibility(friend ? View.GONE : View.VISIBLE);
            addFriendBtn.setText(R.string.add_friend);
        }
        // The request row shows only while the IM reports a pending friend request from this
        // account.
        verified_layout.setVisibility(NIMClient.getService(SystemMessageService.class).pendingFriendRequest(mAccount) != null
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the row when the value is null or empty but still sets the text.
     */
    private static void show(View layout, TextView text, String value) {
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    void ll_back() {
        finish();
    }

    void iv_help() {
        SessionSettingsActivity.start(this, mAccount);
    }

    void header() {
        // Starts with the default avatar and loads the saved IM avatar over it when there is one.
        ImageView large = new ImageView(this);
        large.setAdjustViewBounds(true);
        large.setImageResource(R.drawable.ic_avatar);
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(mAccount);
        if (info != null && !TextUtils.isEmpty(info.avatar)) {
            Glide.with(this).load(info.avatar).into(large);
        }
        new AlertDialog.Builder(this).setView(large).show();
    }

    void alias() {
        SessionSettingsActivity.askAlias(this, mAccount, this::render);
    }

    void add_buddy() {
        // For a person the friend add is sent and the page redrawn at once, with no backend call.
        if (!isOfficial()) {
            NIMClient.getService(FriendService.class).addFriend(mAccount);
            ShowToast.showShortToast(getString(R.string.friend_added));
            render();
            return;
        }
        SignInEntity.ResultBean user = SPUtil.getUser();
        BaseDelegate.signedPost(CommonAPI.URL_IM_Attention, user)
                .params("im_accid", mAccount)
                .params("type", "1".equals(mInfo.getIs_attention()) ? "0" : "1")
                .execute(new StringDataCallBack<String>(this, this, String.class) {
                    @Override
                    public void onSuccess(String msg, String code, String data) {
                        ShowToast.showShortToast(msg);
                        // Reloads rather than calling render, so the button reflects the server's
                        // new is_attention.
                        load();
                    }
                });
    }

    void begin_chat() {
        SessionHelper.startP2PSession(this, mAccount);
    }

    void begin_audio_chat() {
        // The callee name is the displayed title, so an alias is used when one is set.
        AVChatKit.outgoingCall(this, mAccount, nameText.getText().toString(), AVChatKit.TYPE_AUDIO);
    }

    void begin_video_chat() {
        AVChatKit.outgoingCall(this, mAccount, nameText.getText().toString(), AVChatKit.TYPE_VIDEO);
    }

    /**
     * Sends this account's card to one of the user's friends.
     */
    void begin_share() {
        final List<String> friends = NIMClient.getService(FriendService.class).getFriendAccounts();
        // Removes the shown account so its card is not sent to its own owner.
        friends.remove(mAccount);
        if (friends.isEmpty()) {
            ShowToast.showShortToast(getString(R.string.no_friend_to_share));
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.share_card_to)
                .setItems(friends.toArray(new String[0]), (dialog, which) -> {
                    // The custom message carries a CardAttachment with the account and backend
                    // name; the string is its content text.
                    NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(friends.get(which),
                            SessionTypeEnum.P2P, getString(R.string.cards_bracket), new CardAttachment(mAccount, mInfo.getName())));
                    ShowToast.showShortToast(getString(R.string.card_sent));
                })
                .show();
    }

    void desc() {
        // Opens the description when it is not visible and closes it otherwise, swapping the label
        // to match.
        boolean open = mTvDescContent.getVisibility() != View.VISIBLE;
        mTvDescContent.setVisibility(open ? View.VISIBLE : View.GONE);
        mTvDescState.setText(open ? R.string.hide : R.string.show);
    }

    void verified_agree() {
        // true accepts and false rejects the request. Both then redraw from IM state.
        NIMClient.getService(SystemMessageService.class).ackAddFriendRequest(mAccount, true);
        render();
    }

    void verified_reject() {
        NIMClient.getService(SystemMessageService.class).ackAddFriendRequest(mAccount, false);
        render();
    }
}
