/*
 * Builds in-memory messages whose fields never change after construction, each with a random UUID
 * and its build time. Sent ones use the signed-in account as both sender and nick. Received ones
 * sit in the sender's P2P session with no attachment.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/**
 * Stand-in for the IM SDK's MessageBuilder: new messages from the signed-in account, and the ones
 * that arrive for it.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new Message(sessionId, sessionType, MsgTypeEnum.text, text, null, NimUIKit.getAccount(), NimUIKit.getAccount());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return new Message(sessionId, sessionType, MsgTypeEnum.custom, content, attachment, NimUIKit.getAccount(), NimUIKit.getAccount());
    }

    /** A message another account sent to the signed-in one: its session is the sender's. */
    static IMMessage createReceivedMessage(String fromAccount, String fromNick, MsgTypeEnum type, String content) {
        return new Message(fromAccount, SessionTypeEnum.P2P, type, content, null, fromAccount, fromNick);
    }

    private static final class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum type;
        private final String content;
        private final MsgAttachment attachment;
        private final String from;
        private final String nick;
        private final long time = System.currentTimeMillis();

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, MsgAttachment attachment,
                String from, String nick) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.type = type;
            this.content = content;
            this.attachment = attachment;
            this.from = from;
            this.nick = nick;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public String getFromNick() {
            return nick;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
