/*
 * Turns a red packet into a chat message attachment written as a two-key JSON object.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A red packet sent in a chat.
 */
public class RedBagAttachment implements MsgAttachment {
    private final String redId;
    private final String content;

    public RedBagAttachment(String redId, String content) {
        this.redId = redId;
        this.content = content;
    }

    /**
     * The send flag is not read, so both values produce the same text.
     */
    @Override
    public String toJson(boolean send) {
        // The true argument keeps insertion order, so redId always comes before content in the
        // output.
        JSONObject json = new JSONObject(true);
        json.put("redId", redId);
        json.put("content", content);
        return json.toJSONString();
    }
}
