/*
 * Builds the screen from two sources: local IM system messages, which showSystemMessages reads on
 * every resume, and the official accounts list, which load fetches through BaseDelegate.signedPost
 * with the stored user. The fetched list is copied into mOfficials, which OfficialAdapter reads,
 * and is also kept in Bears.mNoPublics. systemmessage lists the system messages in a dialog and
 * clears their unread count first, so the badge is redrawn before the dialog appears.
 */
package com.seltador.bear.ec.main.chat.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.chat.session.SessionHelper;
import com.seltador.bears.app.Bears;
import com.seltador.bears.callback.StringDataCallBack;
import com.seltador.bears.entity.AttentionBean;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;
import com.seltador.bears.util.storage.SPUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Notices: the system notices row (unread count and time of the newest) and the official
 * accounts, each opening its session; swipe to reload.
 */
public class OfficialActivity extends AppCompatActivity {
    AppCompatImageView iv_help;
    AppCompatTextView tv_title;
    AppCompatTextView num;
    AppCompatTextView time;
    SwipeRefreshLayout swipeLayout;
    RecyclerView rv_list;
    /**
     * Backing list of the adapter; it is replaced only in load's success callback, followed by a
     * full refresh.
     */
    private final List<AttentionBean.ResultBean> mOfficials = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfficialActivity.class));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official);
        ButterKnife.bind(this);
        tv_title.setText(R.string.user_notices);
        iv_help.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(new OfficialAdapter());
        // A swipe runs the same load as the first open, and its onFinish stops the spinner.
        swipeLayout.setOnRefreshListener(this::load);
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so counts that changed elsewhere show when the
        // user returns.
        showSystemMessages();
    }

    private void showSystemMessages() {
        SystemMessageService service = NIMClient.getService(SystemMessageService.class);
        int unread = service.querySystemMessageUnreadCount();
        // The badge hides at zero but its text is still set; 3 unread shows "3".
        num.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        num.setText(String.valueOf(unread));
        List<SystemMessage> messages = service.querySystemMessages();
        // The time is taken from the first element of the query result. An empty list clears it.
        time.setText(messages.isEmpty() ? "" : DateFormat.format("yyyy-MM-dd HH:mm", messages.get(0).getTime()));
    }

    private void load() {
        SignInEntity.ResultBean user = SPUtil.getUser();
        BaseDelegate.signedPost(CommonAPI.URL_IM_Official_Attention_list, user)
                .execute(new StringDataCallBack<AttentionBean>(this, this, AttentionBean.class) {
                    @Override
                    public void onSuccess(String msg, String code, AttentionBean data) {
                        // The static Bears.mNoPublics keeps the latest result beyond this
                        // activity.
                        Bears.mNoPublics = data;
                        // Clearing before addAll replaces the rows instead of appending, so
                        // repeated swipes add no duplicates.
                        mOfficials.clear();
                        mOfficials.addAll(data.getResult());
                        rv_list.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        swipeLayout.setRefreshing(false);
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    void ll_back() {
        finish();
    }

    void systemmessage() {
        SystemMessageService service = NIMClient.getService(SystemMessageService.class);
        List<SystemMessage> messages = service.querySystemMessages();
        String[] items = new String[messages.size()];
        // Row i is built from messages.get(i), which the click handler relies on to open the right
        // sender's profile.
        for (int i = 0; i < items.length; i++) {
            SystemMessage message = messages.get(i);
            items[i] = message.getFromAccount() + ": " + message.getContent() + " (" + message.getStatus() + ")";
        }
        // The unread count is reset and the header redrawn before the dialog opens.
        service.resetSystemMessageUnreadCount();
        showSystemMessages();
        // With no messages the item array is empty, so the nothing-found text is set as the dialog
        // message.
        new AlertDialog.Builder(this).setTitle(R.string.system_messages)
                .setItems(items, (dialog, which) -> UserProfileActivity.start(this, messages.get(which).getFromAccount()))
                .setMessage(items.length == 0 ? getString(R.string.nothing_found) : null)
                .show();
    }

    /**
     * Each row is the inflated item_region view cast straight to TextView, so that layout's root
     * must be a TextView.
     */
    private class OfficialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_region, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AttentionBean.ResultBean official = mOfficials.get(position);
            ((TextView) holder.itemView).setText(official.getName() + "\n" + official.getDesc());
            // A tap opens a one-to-one session with the official account's IM id.
            holder.itemView.setOnClickListener(v -> SessionHelper.startP2PSession(OfficialActivity.this, official.getIm_accid()));
        }

        @Override
        public int getItemCount() {
            return mOfficials.size();
        }
    }
}
