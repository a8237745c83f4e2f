/*
 * Turns a contact card into a chat message attachment written as a two-key JSON object.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A contact card sent in a chat.
 */
public class CardAttachment implements MsgAttachment {
    private final String account;
    private final String name;

    public CardAttachment(String account, String name) {
        this.account = account;
        this.name = name;
    }

    /**
     * The send flag is not read, so both values produce the same text.
     */
    @Override
    public String toJson(boolean send) {
        // The true argument keeps insertion order, so account always comes before name in the
        // output.
        JSONObject json = new JSONObject(true);
        json.put("account", account);
        json.put("name", name);
        return json.toJSONString();
    }
}
