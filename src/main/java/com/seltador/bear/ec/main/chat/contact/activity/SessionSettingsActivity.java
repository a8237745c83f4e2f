/*
 * Takes the chat partner's account from the intent and ties each control to the IM services for
 * that account. The switches write notification and pin state at once. render redraws the name,
 * alias and timer from IM data and local storage. The self-destruct choice is saved per account in
 * SPUtil as an index into the timed_destruction array. askAlias is static so UserProfileActivity
 * can reuse the same dialog, and message lists are read-only, with text messages run through
 * textOf.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.PWDPreferences;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.utils.SecretUtils.AESUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bears.util.storage.SPUtil;
import com.seltador.bears.util.toast.ShowToast;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Settings of a one-to-one chat: message notices, pin to top, alias, the self-destruct timer, the
 * session's messages and files, and clearing them.
 */
public class SessionSettingsActivity extends AppCompatActivity {
    private static final String EXTRA_ACCOUNT = "account";
    /**
     * Joined with the account so each chat stores its own timer index; account abc gives the key
     * timed_destruction_abc.
     */
    private static final String KEY_TIMED = "timed_destruction_";
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    HeadImageView headImageView;
    AppCompatTextView nameText;
    AppCompatImageView genderImage;
    AppCompatImageView alias;
    AppCompatTextView nickText;
    SwitchButton noticeSwitch;
    SwitchButton topSwitch;
    TextView timed_state_text;
    View timed_state_view;
    private String mAccount;

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, SessionSettingsActivity.class).putExtra(EXTRA_ACCOUNT, account));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_settings);
        ButterKnife.bind(this);
        // Every service call and storage key below uses this account.
        mAccount = getIntent().getStringExtra(EXTRA_ACCOUNT);
        tv_title.setText(R.string.chat_info);
        // Each switch gets its current IM value before its listener is attached, so loading the
        // state writes nothing back.
        noticeSwitch.setCheck(NIMClient.getService(FriendService.class).isNeedMessageNotify(mAccount));
        noticeSwitch.setOnChangedListener((v, on) -> NIMClient.getService(FriendService.class).setMessageNotify(mAccount, on));
        topSwitch.setCheck(NIMClient.getService(MsgService.class).isSessionTop(mAccount));
        topSwitch.setOnChangedListener((v, on) -> NIMClient.getService(MsgService.class).setSessionTop(mAccount, on));
        render();
    }

    private void render() {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(mAccount);
        // Falls back to the account id when the IM has no info or an empty name.
        String name = info != null && !TextUtils.isEmpty(info.name) ? info.name : mAccount;
        String aliasName = NIMClient.getService(FriendService.class).getFriendAlias(mAccount);
        headImageView.loadBuddyAvatar(mAccount);
        // With an alias, the alias becomes the title and the nickname line shows the real name;
        // without one, only the name shows.
        nameText.setText(aliasName != null ? aliasName : name);
        nickText.setVisibility(aliasName != null ? View.VISIBLE : View.GONE);
        nickText.setText(getString(R.string.nickname_is, name));
        genderImage.setVisibility(info == null || TextUtils.isEmpty(info.sex) ? View.GONE : View.VISIBLE);
        // Sex "2" (shown as female in UserProfileActivity) selects the icon; other non-empty
        // values leave it unselected.
        genderImage.setSelected(info != null && "2".equals(info.sex));
        String[] timers = getResources().getStringArray(R.array.timed_destruction);
        // The stored index defaults to 0, the first entry, and is the dialog position chosen in
        // timedDestruction.
        timed_state_text.setText(timers[(int) SPUtil.get(KEY_TIMED + mAccount, 0)]);
    }

    void ll_back() {
        finish();
    }

    void iv_help() {
        UserProfileActivity.start(this, mAccount);
    }

    void head() {
        UserProfileActivity.start(this, mAccount);
    }

    void head_layout() {
        UserProfileActivity.start(this, mAccount);
    }

    void alias() {
        askAlias(this, mAccount, this::render);
    }

    /** Asks for the friend's alias and keeps it in the IM; then runs done. */
    static void askAlias(android.app.Activity activity, final String account, final Runnable done) {
        // The field is prefilled with the current alias, and the saved text is trimmed.
        final EditText input = new EditText(activity);
        input.setText(NIMClient.getService(FriendService.class).getFriendAlias(account));
        new AlertDialog.Builder(activity).setTitle(R.string.set_alias).setView(input)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    NIMClient.getService(FriendService.class).updateFriendAlias(account, input.getText().toString().trim());
                    // done runs right after the update is requested, so the caller can redraw;
                    // cancel runs nothing.
                    done.run();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void timedDestruction() {
        new AlertDialog.Builder(this).setTitle(R.string.timed_destruction)
                .setItems(R.array.timed_destruction, (dialog, which) -> {
                    // Saves the chosen position, so the third entry stores 2, then redraws the
                    // label.
                    SPUtil.put(KEY_TIMED + mAccount, which);
                    render();
                })
                .show();
    }

    void clear_history() {
        new AlertDialog.Builder(this).setMessage(R.string.clear_history_confirm)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    // History is cleared only after confirmation; cancel does nothing.
                    NIMClient.getService(MsgService.class).clearChattingHistory(mAccount);
                    ShowToast.showShortToast(getString(R.string.history_cleared));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void history() {
        showMessages(NIMClient.getService(MsgService.class).queryMessageList(mAccount), R.string.chat_history);
    }

    void file() {
        // The same display path as history, with the query narrowed to file messages.
        showMessages(NIMClient.getService(MsgService.class).queryMessageListByType(mAccount, MsgTypeEnum.file), R.string.chat_files);
    }

    private void showMessages(List<IMMessage> messages, int title) {
        // An empty result shows a toast instead of an empty dialog.
        if (messages.isEmpty()) {
            ShowToast.showShortToast(getString(R.string.nothing_found));
            return;
        }
        String[] items = new String[messages.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = messages.get(i).getFromNick() + ": " + textOf(messages.get(i));
        }
        // The items have no click handler, so the list can only be viewed.
        new AlertDialog.Builder(this).setTitle(title).setItems(items, null).show();
    }

    /**
     * A text message decrypted with its own password (or the default one); others as their kind.
     */
    private String textOf(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            try {
                // A per-message password is looked up by the message uuid, with the shared default
                // as the fallback.
                String password = (String) SPUtil.get(message.getUuid(), PWDPreferences.getPassWord());
                return AESUtils.decrypt(message.getContent(), AESUtils.paramDecrypt(password));
            } catch (Exception e) {
                return message.getContent();
            }
        }
        // A non-text message shows its attachment JSON, or the type name when it has no
        // attachment.
        return message.getAttachment() != null ? message.getAttachment().toJson(false) : message.getMsgType().name();
    }
}
