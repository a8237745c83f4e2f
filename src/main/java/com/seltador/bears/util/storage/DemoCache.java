/*
 * Holds the chat part's application context and notification config in static fields, set once and
 * read from anywhere.
 */
package com.seltador.bears.util.storage;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The chat part's shared context and its current notification config.
 */
public class DemoCache {
    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;

    /**
     * Returns null until setContext has been called.
     */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Stores the application context, so passing an activity does not keep that activity
        // alive; a null argument throws here.
        DemoCache.context = context.getApplicationContext();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
