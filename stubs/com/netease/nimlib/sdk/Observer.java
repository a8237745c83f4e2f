package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's observer: told of each event it is registered for.
 */
public interface Observer<T> {
    void onEvent(T event);
}
