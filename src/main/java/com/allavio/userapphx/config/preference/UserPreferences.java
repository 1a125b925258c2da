package com.allavio.userapphx.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;

/**
 * app 的偏好设置：消息提醒、状态栏通知配置、隐私模式、安全验证
 * （登录时帐号尚未确定就要写入，所以不按帐号分文件）
 */
public class UserPreferences {

    private static final String NAME = "UserPreferences";

    private static final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    private static final String KEY_RING_TOGGLE = "ring_toggle";
    private static final String KEY_VIBRATE_TOGGLE = "vibrate_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";
    private static final String KEY_IS_PRIVACY = "is_privacy";
    private static final String KEY_IS_SECURITY_VERIFICATION = "is_securityverification";
    private static final String KEY_DELETE_FRIEND_AND_DELETE_ALIAS = "KEY_DELETE_FRIEND_AND_DELETE_ALIAS";

    /**
     * 是否开启消息提醒，默认开启
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        saveBoolean(KEY_SB_NOTIFY_TOGGLE, on);
    }

    /**
     * 新消息声音、振动，默认关闭（与状态栏通知配置的默认值一致）
     */
    public static boolean getRingToggle() {
        return getSharedPreferences().getBoolean(KEY_RING_TOGGLE, false);
    }

    public static void setRingToggle(boolean on) {
        saveBoolean(KEY_RING_TOGGLE, on);
    }

    public static boolean getVibrateToggle() {
        return getSharedPreferences().getBoolean(KEY_VIBRATE_TOGGLE, false);
    }

    public static void setVibrateToggle(boolean on) {
        saveBoolean(KEY_VIBRATE_TOGGLE, on);
    }

    /**
     * 保存过的状态栏通知配置（JSON），没有时为 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        return GsonUtils.fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, config == null ? null : GsonUtils.toJson(config))
                .apply();
    }

    /**
     * 隐私模式（默认关）
     */
    public static boolean getKeyIsPrivacy() {
        return getSharedPreferences().getBoolean(KEY_IS_PRIVACY, false);
    }

    /**
     * 隐私模式
     */
    public static void setKeyIsPrivacy(boolean isPrivacy) {
        saveBoolean(KEY_IS_PRIVACY, isPrivacy);
    }

    /**
     * 是否已开启安全验证
     */
    public static void setIsSecurityverification(boolean isSecurityverification) {
        saveBoolean(KEY_IS_SECURITY_VERIFICATION, isSecurityverification);
    }

    public static boolean getSecurityverification() {
        return getSharedPreferences().getBoolean(KEY_IS_SECURITY_VERIFICATION, false);
    }

    /**
     * 删除好友时是否同时删除备注名（默认不删，再加为好友时备注还在）
     */
    public static boolean isDeleteFriendAndDeleteAlias() {
        return getSharedPreferences().getBoolean(KEY_DELETE_FRIEND_AND_DELETE_ALIAS, false);
    }

    private static void saveBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
