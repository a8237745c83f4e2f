package com.netease.nimlib.sdk.uinfo;

/**
 * Stand-in for the IM SDK's user profile.
 */
public class NimUserInfo {
    public String account;
    public String name;
    public String avatar;
    public String mobile;
    public String sex;
    public String area;

    public NimUserInfo(String account) {
        this.account = account;
    }
}
