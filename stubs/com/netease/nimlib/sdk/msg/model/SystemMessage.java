package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's system notice, such as a friend request.
 */
public class SystemMessage {
    /**
     * The SDK's SystemMessageStatus is a separate enum that also has ignored and expired.
     */
    public enum Status { init, passed, declined }

    private final String fromAccount;
    private final String content;
    private final long time;
    private Status status = Status.init;

    public SystemMessage(String fromAccount, String content, long time) {
        this.fromAccount = fromAccount;
        this.content = content;
        this.time = time;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
