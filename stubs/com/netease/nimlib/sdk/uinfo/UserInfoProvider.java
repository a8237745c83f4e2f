package com.netease.nimlib.sdk.uinfo;

/**
 * Stand-in for the IM SDK's source of user profiles.
 */
public interface UserInfoProvider {
    NimUserInfo getUserInfo(String account);
}
