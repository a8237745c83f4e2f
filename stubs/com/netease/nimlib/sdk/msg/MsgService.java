package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's message service: each session's messages, kept in memory; a sent
 * message is stored in its session and goes nowhere else.
 */
public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Set<String> topSessions = new HashSet<>();

    public synchronized void sendMessage(IMMessage message) {
        queryMessageList(message.getSessionId()).add(message);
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
