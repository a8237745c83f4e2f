/*
 * Holds a sticker's catalog and chartlet and writes them as the JSON body of an IM message
 * attachment.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A sticker sent in a chat.
 */
public class StickerAttachment implements MsgAttachment {
    private final String catalog;
    private final String chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public String toJson(boolean send) {
        // An ordered object, so catalog comes before chartlet; send is not read, so the output
        // never differs.
        JSONObject json = new JSONObject(true);
        json.put("catalog", catalog);
        json.put("chartlet", chartlet);
        return json.toJSONString();
    }
}
