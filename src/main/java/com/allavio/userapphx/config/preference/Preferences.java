/*
 * Static accessors over one private SharedPreferences file that holds the login account, token,
 * srt, phone and the certification flag. Every write goes through apply(), so the disk write is
 * asynchronous while a read right after already sees the new value. The file is reached through
 * DemoCache.getContext() on each call.
 */
package com.allavio.userapphx.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.allavio.nim.uikit.common.DemoCache;

/**
 * 登录信息（帐号、云信 token、user_srt、手机号）与实名认证标记
 */
public class Preferences {

    private static final String NAME = "Preferences";

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_USER_SRT = "srt";
    private static final String KEY_USER_PHONE = "phone";
    private static final String KEY_IS_CERTIFICATION = "is_certification";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static void saveUserSrt(String srt) {
        saveString(KEY_USER_SRT, srt);
    }

    public static void saveUserPhone(String phone) {
        saveString(KEY_USER_PHONE, phone);
    }

    public static String getUserPhone() {
        // Returns null when no phone has been saved.
        return getSharedPreferences().getString(KEY_USER_PHONE, null);
    }

    /**
     * 是否已实名认证
     */
    public static void setIsCertification(boolean isCertification) {
        getSharedPreferences().edit().putBoolean(KEY_IS_CERTIFICATION, isCertification).apply();
    }

    public static boolean getCertification() {
        // Defaults to false until setIsCertification stores a value.
        return getSharedPreferences().getBoolean(KEY_IS_CERTIFICATION, false);
    }

    /**
     * A null value stores null, which Android treats as removing the key.
     */
    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
