package com.seltador.bear.ec.main.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.ServerAddresses;
import com.seltador.bears.util.storage.SPUtil;

/**
 * A private IM deployment, from the settings: its app key and its server addresses (JSON of
 * ServerAddresses). Both are empty by default, and the IM then keeps its own.
 */
public class PrivatizationConfig {
    private static final String KEY_APP_KEY = "private_im_app_key";
    private static final String KEY_SERVER_ADDRESSES = "private_im_server_addresses";

    public static String getAppKey() {
        return (String) SPUtil.get(KEY_APP_KEY, "");
    }

    /** The private addresses, or null when none are set. */
    public static ServerAddresses getServerAddresses() {
        String json = (String) SPUtil.get(KEY_SERVER_ADDRESSES, "");
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ServerAddresses.class);
    }
}
