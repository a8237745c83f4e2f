package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's message types.
 */
public enum MsgTypeEnum {
    text, image, audio, video, location, file, robot, tip, notification, custom
}
