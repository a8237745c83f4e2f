/*
 * Holds a link's url and title and writes them as the JSON body of an IM message attachment.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A web link sent in a chat.
 */
public class WebAttachment implements MsgAttachment {
    private final String url;
    private final String title;

    public WebAttachment(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public String toJson(boolean send) {
        // Ordered keys put url before title; send is not read, giving the same text either way.
        JSONObject json = new JSONObject(true);
        json.put("url", url);
        json.put("title", title);
        return json.toJSONString();
    }
}
