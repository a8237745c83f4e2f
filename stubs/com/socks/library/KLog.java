package com.socks.library;

import android.util.Log;

/**
 * Stand-in for KLog (com.socks.library, not served): writes to the Android log.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
