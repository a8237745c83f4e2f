package com.netease.nim.uikit;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.utils.SecretUtils;
import com.netease.nimlib.sdk.NIMClient;

import java.util.UUID;

/**
 * Stand-in for UIKit's PWDPreferences (not served): this install's default message password,
 * made once at random and kept encrypted (SecretUtils.AESUtils.paramEncrypt).
 */
public class PWDPreferences {
    private static final String KEY_PASSWORD = "message_password";

    public static String getPassWord() {
        SharedPreferences preferences = NIMClient.getContext().getSharedPreferences("nim_uikit", Context.MODE_PRIVATE);
        String password = preferences.getString(KEY_PASSWORD, null);
        if (password == null) {
            try {
                password = SecretUtils.AESUtils.paramEncrypt(UUID.randomUUID().toString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            preferences.edit().putString(KEY_PASSWORD, password).apply();
        }
        return password;
    }
}
