/*
 * The blacklist screen, backed by the NIM FriendService. Each time it becomes visible it reads the
 * blocked accounts into a plain ArrayAdapter and shows the empty notice when there are none.
 * Tapping a row opens that account's profile. The add row opens a dialog that blocks the typed
 * account and reloads the list.
 */
package com.seltador.bear.ec.main.user.chat;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.contact.activity.UserProfileActivity;

import java.util.List;

/**
 * The IM blacklist: add an account, open one's profile (where it can be taken off).
 */
public class BlackListFragment extends BaseDelegate {
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    TextView notifyText;
    ListView listView;
    RelativeLayout rl_add_blacklist;
    /**
     * The last list read in refresh; the item click indexes into it, so it must be the same list
     * the adapter shows.
     */
    private List<String> mAccounts;

    @Override
    public Object setLayout() {
        return R.layout.fragment_black_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        tv_title.setText(R.string.black_list);
        iv_help.setVisibility(View.GONE);
        listView.setOnItemClickListener((parent, view, position, id) -> UserProfileActivity.start(getContext(), mAccounts.get(position)));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading here also picks up accounts removed on the profile screen once the user comes
        // back.
        refresh();
    }

    private void refresh() {
        mAccounts = NIMClient.getService(FriendService.class).getBlackList();
        // A new adapter is built on every refresh instead of updating the old one.
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_region, mAccounts));
        // The empty notice shows only while the list holds no accounts.
        notifyText.setVisibility(mAccounts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void ll_back() {
        pop();
    }

    void rl_add_blacklist() {
        final EditText input = new EditText(getContext());
        input.setHint(R.string.input_account);
        new AlertDialog.Builder(getContext()).setTitle(R.string.add_to_black_list).setView(input)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    String account = input.getText().toString().trim();
                    // Blank or whitespace-only input is ignored, and the dialog just closes.
                    if (!TextUtils.isEmpty(account)) {
                        NIMClient.getService(FriendService.class).addToBlackList(account);
                        refresh();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
