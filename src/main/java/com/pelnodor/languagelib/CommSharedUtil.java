/*
 * Keeps one process-wide instance that reads and writes int values in the private preferences file
 * named by FILE_NAME. getInstance creates it on the first call, and later calls return that same
 * instance whatever context they pass.
 */
package com.pelnodor.languagelib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language library's own preferences (the saved language type).
 */
public class CommSharedUtil {
    private static final String FILE_NAME = "language_setting";
    private static CommSharedUtil instance;
    private final Context mContext;

    private CommSharedUtil(Context context) {
        // Holds the application context rather than the caller's, so the shared instance does not
        // keep an activity alive.
        mContext = context.getApplicationContext();
    }

    public static CommSharedUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CommSharedUtil(context);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
