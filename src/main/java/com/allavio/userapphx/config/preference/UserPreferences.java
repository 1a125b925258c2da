/*
 * Static getters and setters over one private SharedPreferences file for app-wide settings. These
 * cover message alerts, the ring and vibrate toggles, the saved status-bar notification config,
 * the privacy and security-verification flags, the delete-alias choice and the counters for new
 * moments notices. Boolean writes go through saveBoolean, and every write uses apply(), so the
 * disk write is asynchronous while later reads see the new value at once. The notification config
 * is the only non-primitive value: it is stored as JSON text through GsonUtils and rebuilt into an
 * object on each read.
 */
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
    private static final String KEY_USER_CIRCLE_NUM = "user_circle_num";
    private static final String KEY_USER_CIRCLE_HEAD = "user_circle_head";
    private static final String KEY_USER_CIRCLE_UPDATE = "user_circle_update";

    /**
     * 是否开启消息提醒，默认开启
     */
    public static boolean getNotificationToggle() {
        // Defaults to true, so a fresh install gets alerts until the user turns them off.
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
        // Null means nothing was ever saved or setStatusConfig(null) cleared it; callers must
        // supply their own default in that case.
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        // Parses the JSON text written by setStatusConfig back into a new config object, so edits
        // to the returned object are not saved until setStatusConfig is called again.
        return GsonUtils.fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // A null config stores null, which removes the key, so getStatusConfig returns null again.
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
        // Stays false until setIsSecurityverification has been called.
        return getSharedPreferences().getBoolean(KEY_IS_SECURITY_VERIFICATION, false);
    }

    /**
     * 删除好友时是否同时删除备注名（默认不删，再加为好友时备注还在）
     */
    public static boolean isDeleteFriendAndDeleteAlias() {
        // Reads false when nothing has been stored under this key.
        return getSharedPreferences().getBoolean(KEY_DELETE_FRIEND_AND_DELETE_ALIAS, false);
    }

    /**
     * 朋友圈新消息（别人对我的动态的评论、点赞）数量
     */
    public static int getuser_circle_num() {
        // Zero when nothing is stored. saveUserCircleNum overwrites rather than adds: with 2
        // stored, recording one more notice means reading 2 and calling saveUserCircleNum(3).
        return getSharedPreferences().getInt(KEY_USER_CIRCLE_NUM, 0);
    }

    public static void saveUserCircleNum(int num) {
        getSharedPreferences().edit().putInt(KEY_USER_CIRCLE_NUM, num).apply();
    }

    /**
     * 最近一条朋友圈新消息的发送人帐号
     */
    public static String getuser_circle_head() {
        // Null until an account has been saved.
        return getSharedPreferences().getString(KEY_USER_CIRCLE_HEAD, null);
    }

    public static void saveUserCircleHead(String account) {
        // Each save replaces the previous account, so only the latest sender is kept.
        getSharedPreferences().edit().putString(KEY_USER_CIRCLE_HEAD, account).apply();
    }

    /**
     * 朋友圈有更新（进入朋友圈后清除）
     */
    public static void saveUserCircleUpdate(boolean update) {
        saveBoolean(KEY_USER_CIRCLE_UPDATE, update);
    }

    private static void saveBoolean(String key, boolean value) {
        // Each call opens its own editor and applies it, so setting several values makes several
        // separate writes.
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // Uses a different file name from Preferences, so the keys of the two classes never
        // collide.
        return DemoCache.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
