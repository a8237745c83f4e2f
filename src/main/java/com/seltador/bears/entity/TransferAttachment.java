/*
 * Holds a transfer's id and amount, both as strings, and writes them as the JSON body of an IM
 * message attachment.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A money transfer sent in a chat.
 */
public class TransferAttachment implements MsgAttachment {
    private final String transferId;
    private final String amount;

    public TransferAttachment(String transferId, String amount) {
        this.transferId = transferId;
        this.amount = amount;
    }

    @Override
    public String toJson(boolean send) {
        // Ordered, so transferId precedes amount; the amount goes out as the given text, not as a
        // number.
        JSONObject json = new JSONObject(true);
        json.put("transferId", transferId);
        json.put("amount", amount);
        return json.toJSONString();
    }
}
