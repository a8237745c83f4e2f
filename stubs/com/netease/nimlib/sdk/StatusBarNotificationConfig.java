/*
 * Public fields with no logic; ring and vibrate start true.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * Stand-in for the IM SDK's new-message notification settings.
 */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent;
    public boolean showBadge;
    public boolean notificationFolded;
    public int notificationColor;
    public int notificationSmallIconId;
    public String notificationSound;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public Class<? extends Activity> notificationEntrance;
}
