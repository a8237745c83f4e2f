package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for UIKit's MessageRevokeTip: the tip left where a message was recalled.
 */
public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage message, String revokeAccount) {
        String account = revokeAccount != null ? revokeAccount : message.getFromAccount();
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "You recalled a message";
        }
        return account + " recalled a message";
    }
}
