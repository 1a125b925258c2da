/*
 * Process-wide static cache of the signed-in user's account, nickname, user code and related
 * string, plus the application context, notification settings and a flag for the main task
 * launching. Values stay until they are overwritten or the process ends. setAccount also forwards
 * the account to NimUIKit, so that call keeps the UI kit in step with this cache.
 */
package com.allavio.nim.uikit.common;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.allavio.nim.uikit.api.NimUIKit;

/**
 * 缓存类
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static String nickName;

    private static String userCode;

    private static String userSrt;

    private static StatusBarNotificationConfig notificationConfig;

    private static boolean mainTaskLaunching;

    public static String getUserCode() {
        return userCode;
    }

    public static void setUserCode(String userCode) {
        DemoCache.userCode = userCode;
    }

    /**
     * Only account is reset; nickname, user code and the other cached values keep their contents.
     */
    public static void clear() {
        account = null;
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        DemoCache.nickName = nickName;
    }

    public static String getAccount() {
        return account;
    }

    public static String getUserSrt() {
        return userSrt;
    }

    public static void setAccount(String account, String userSrt) {
        DemoCache.account = account;
        DemoCache.userSrt = userSrt;
        // Only this setter pushes the account to NimUIKit; setUserSrt updates the local value
        // alone.
        NimUIKit.setAccount(account);
    }

    public static void setUserSrt(String userSrt) {
        DemoCache.userSrt = userSrt;
    }
    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // The application context is stored rather than the passed one, since a static field
        // outlives any single activity; a null argument throws.
        DemoCache.context = context.getApplicationContext();
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
