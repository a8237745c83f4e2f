package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's system notices (friend requests): kept in memory with an unread
 * count; receive() is how a notice comes in.
 */
public class SystemMessageService {
    private final List<SystemMessage> messages = new ArrayList<>();
    private int unread;

    public synchronized void receive(SystemMessage message) {
        messages.add(0, message);
        unread++;
    }

    /** Newest first. */
    public synchronized List<SystemMessage> querySystemMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int querySystemMessageUnreadCount() {
        return unread;
    }

    public synchronized void resetSystemMessageUnreadCount() {
        unread = 0;
    }

    /** The open friend request from the account, or null. */
    public synchronized SystemMessage pendingFriendRequest(String account) {
        for (SystemMessage message : messages) {
            if (message.getFromAccount().equals(account) && message.getStatus() == SystemMessage.Status.init) {
                return message;
            }
        }
        return null;
    }

    /** Answers the open friend request from the account; agreeing makes a friend. */
    public synchronized void ackAddFriendRequest(String account, boolean agree) {
        SystemMessage request = pendingFriendRequest(account);
        if (request != null) {
            request.setStatus(agree ? SystemMessage.Status.passed : SystemMessage.Status.declined);
            if (agree) {
                NIMClient.getService(FriendService.class).addFriend(account);
            }
        }
    }
}
