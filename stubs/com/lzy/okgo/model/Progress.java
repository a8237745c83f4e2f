package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Progress: how much of an upload is sent.
 */
public class Progress {
    /** From 0 to 1. */
    public float fraction;
}
