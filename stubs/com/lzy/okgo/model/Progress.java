package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Progress: how much of an upload is sent.
 */
public class Progress {
    public long totalSize;
    public long currentSize;
    public float fraction;
}
