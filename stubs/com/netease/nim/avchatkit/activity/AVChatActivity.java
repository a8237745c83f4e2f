package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.AVChatKit;

/**
 * Stand-in for AVChatKit's call screen: names the callee and the kind of call, and hangs up.
 */
public class AVChatActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        TextView callee = new TextView(this);
        boolean video = getIntent().getIntExtra(EXTRA_TYPE, AVChatKit.TYPE_AUDIO) == AVChatKit.TYPE_VIDEO;
        callee.setText((video ? "Video call to " : "Voice call to ") + getIntent().getStringExtra(EXTRA_NAME));
        callee.setTextSize(20);
        root.addView(callee);
        Button hangUp = new Button(this);
        hangUp.setText("Hang up");
        // Hanging up only closes this screen, because the stub placed no call. AVChatKit's own
        // screen ends a live call through its call service.
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }
}
