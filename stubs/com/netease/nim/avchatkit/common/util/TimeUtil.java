package com.netease.nim.avchatkit.common.util;

/**
 * Stand-in for AVChatKit's TimeUtil.
 */
public class TimeUtil {
    public static long currentTimeSecond() {
        return System.currentTimeMillis() / 1000;
    }
}
