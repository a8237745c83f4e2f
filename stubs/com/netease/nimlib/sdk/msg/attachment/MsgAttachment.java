package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's message attachment: a custom message's content as JSON.
 */
public interface MsgAttachment {
    String toJson(boolean send);
}
