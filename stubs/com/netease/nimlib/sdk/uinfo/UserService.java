package com.netease.nimlib.sdk.uinfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's user service: the profiles the app has seen, in memory.
 */
public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    /** The known profile, or null. */
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public synchronized void saveUserInfo(NimUserInfo info) {
        users.put(info.account, info);
    }
}
