package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Stand-in for NetEase's UIKit entry (not served): the signed-in IM account and the session
 * screen.
 */
public class NimUIKit {
    private static String sAccount;

    /**
     * This only records the account, and no server is contacted. NimUIKit's own login signs in
     * with the IM server and reports the outcome through a callback.
     */
    public static void login(String account) {
        sAccount = account;
    }

    public static void logout() {
        sAccount = null;
    }

    /** The signed-in IM account, or null. */
    public static String getAccount() {
        return sAccount;
    }

    public static void startP2PSession(Context context, String account) {
        startSession(context, account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String teamId) {
        startSession(context, teamId, SessionTypeEnum.Team);
    }

    private static void startSession(Context context, String sessionId, SessionTypeEnum type) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra(MessageActivity.EXTRA_SESSION_ID, sessionId)
                .putExtra(MessageActivity.EXTRA_SESSION_TYPE, type.name())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
