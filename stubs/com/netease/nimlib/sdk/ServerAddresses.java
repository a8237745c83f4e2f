package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's private-server addresses.
 */
public class ServerAddresses {
    public String lbs;
    public String defaultLink;
    public String nosUploadLbs;
}
