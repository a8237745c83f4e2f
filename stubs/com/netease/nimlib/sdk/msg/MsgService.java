package com.netease.nimlib.sdk.msg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's message service: each session's messages, kept in memory; a sent
 * message is stored in its session and goes nowhere else. receive() is how a message from another
 * account comes in.
 */
public class MsgService {
    private static final String CHANNEL = "nim_messages";
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Set<String> topSessions = new HashSet<>();

    public synchronized void sendMessage(IMMessage message) {
        queryMessageList(message.getSessionId()).add(message);
    }

    /**
     * The server side: a message another account sent arrives for the signed-in account. It is
     * stored in the sender's session, handed to the receive observers on the main thread and, when
     * the start options carry a notification config, posted in the status bar.
     */
    public void receive(String fromAccount, String fromNick, MsgTypeEnum type, String content) {
        IMMessage message = MessageBuilder.createReceivedMessage(fromAccount, fromNick, type, content);
        synchronized (this) {
            queryMessageList(fromAccount).add(message);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            NIMClient.getService(MsgServiceObserve.class).received(Collections.singletonList(message));
            postNotification(fromNick, message);
        });
    }

    /** The notification: the sender's nick over the notifier's text, with the config's icon, colour and entrance. */
    private static void postNotification(String nick, IMMessage message) {
        SDKOptions options = NIMClient.getOptions();
        StatusBarNotificationConfig config = options.statusBarNotificationConfig;
        if (config == null) {
            return;
        }
        Context context = NIMClient.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent entrance = config.notificationEntrance != null ? new Intent(context, config.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(config.notificationSmallIconId)
                .setColor(config.notificationColor)
                .setContentTitle(nick)
                .setContentText(options.messageNotifierCustomization.makeNotifyContent(nick, message))
                .setAutoCancel(true);
        if (entrance != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, entrance, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(message.getSessionId(), 0, builder.build());
    }

    /** The session's messages, oldest first. */
    public synchronized List<IMMessage> queryMessageList(String sessionId) {
        List<IMMessage> messages = sessions.get(sessionId);
        if (messages == null) {
            messages = new ArrayList<>();
            sessions.put(sessionId, messages);
        }
        return messages;
    }

    public synchronized List<IMMessage> queryMessageListByType(String sessionId, MsgTypeEnum type) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage message : queryMessageList(sessionId)) {
            if (message.getMsgType() == type) {
                found.add(message);
            }
        }
        return found;
    }

    public synchronized void clearChattingHistory(String sessionId) {
        queryMessageList(sessionId).clear();
    }

    public synchronized void setSessionTop(String sessionId, boolean top) {
        if (top) {
            topSessions.add(sessionId);
        } else {
            topSessions.remove(sessionId);
        }
    }

    public synchronized boolean isSessionTop(String sessionId) {
        return topSessions.contains(sessionId);
    }
}
