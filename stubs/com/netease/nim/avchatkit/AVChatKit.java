package com.netease.nim.avchatkit;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.avchatkit.activity.AVChatActivity;

/**
 * Stand-in for NetEase's AVChatKit (audio and video calls, not served): an outgoing call opens a
 * plain call screen; no call leaves the device.
 */
public class AVChatKit {
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    public static void outgoingCall(Context context, String account, String displayName, int callType) {
        context.startActivity(new Intent(context, AVChatActivity.class)
                .putExtra(AVChatActivity.EXTRA_ACCOUNT, account)
                .putExtra(AVChatActivity.EXTRA_NAME, displayName)
                .putExtra(AVChatActivity.EXTRA_TYPE, callType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
