/* Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {

    public boolean ring;

    public boolean vibrate;

    public StatusBarNotificationConfig() {
    }
}
