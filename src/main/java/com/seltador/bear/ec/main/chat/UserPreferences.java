/*
 * Keeps two chat settings in SPUtil. The notification config is stored as a fastjson string and
 * the earpiece flag as a boolean. Each getter returns a default when nothing is saved.
 */
package com.seltador.bear.ec.main.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.seltador.bears.util.storage.SPUtil;

/**
 * The user's chat settings: the new-message notification config and the earpiece mode.
 */
public class UserPreferences {
    private static final String KEY_STATUS_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";
    private static final String KEY_EARPHONE_MODE = "KEY_EARPHONE_MODE";

    /** The saved config, or null before one is saved. */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = (String) SPUtil.get(KEY_STATUS_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Stores the whole config as one JSON string, which replaces any earlier one.
        SPUtil.put(KEY_STATUS_CONFIG, JSON.toJSONString(config));
    }

    public static boolean isEarPhoneModeEnable() {
        // The cast matches what setEarPhoneModeEnable writes. The value is false until that has
        // been called.
        return (boolean) SPUtil.get(KEY_EARPHONE_MODE, false);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        SPUtil.put(KEY_EARPHONE_MODE, on);
    }
}
