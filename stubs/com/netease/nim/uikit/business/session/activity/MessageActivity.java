package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.PWDPreferences;
import com.netease.nim.uikit.utils.SecretUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for UIKit's session screen: the session's messages and a box to send a text, which is
 * encrypted with this install's message password and kept in the in-memory message service.
 */
public class MessageActivity extends Activity {
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_SESSION_TYPE = "session_type";
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String sessionId;
    private SessionTypeEnum sessionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        sessionType = SessionTypeEnum.valueOf(getIntent().getStringExtra(EXTRA_SESSION_TYPE));
        String alias = NIMClient.getService(FriendService.class).getFriendAlias(sessionId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(alias != null ? alias : sessionId);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(input.getText())) {
                send(input.getText().toString());
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        refresh();
    }

    private void send(String text) {
        try {
            String password = SecretUtils.AESUtils.paramDecrypt(PWDPreferences.getPassWord());
            String content = SecretUtils.AESUtils.encrypt(text, password);
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, content));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        refresh();
    }

    /**
     * The list is rebuilt only when the screen opens and after a send. Messages that arrive while
     * it is open don't show until it is reopened, unlike UIKit's session screen, which observes
     * incoming messages.
     */
    private void refresh() {
        lines.clear();
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageList(sessionId)) {
            lines.add(message.getFromNick() + ": " + display(message));
        }
        adapter.notifyDataSetChanged();
    }

    private static String display(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            try {
                return SecretUtils.AESUtils.decrypt(message.getContent(), SecretUtils.AESUtils.paramDecrypt(PWDPreferences.getPassWord()));
            } catch (Exception e) {
                return message.getContent();
            }
        }
        return message.getAttachment() != null ? message.getAttachment().toJson(false) : message.getMsgType().name();
    }
}
