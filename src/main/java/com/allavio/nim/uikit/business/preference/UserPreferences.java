/*
 * Stores UIKit settings (earphone mode, chat background, font size and font_size_poi) in a
 * SharedPreferences file named PREFIX plus the current NimUIKit account, so each account gets its
 * own file. Strings are written with commit and booleans with apply. Per-session chat backgrounds
 * use a composite key and fall back to the global background when the session has none.
 */
package com.allavio.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.Logger;

/**
 * UIKit偏好设置管理
 */
public class UserPreferences {

    /**
     * 前缀
     * **/
    private final static String PREFIX = "UIKit.";
    /**
     * 耳机模式
     */
    private static final String KEY_EARPHONE_MODE = "KEY_EARPHONE_MODE";

    /**
     * 聊天背景更换
     */
    private static final String KEY_CHAT_BG = "chat_bg";

    /**
     * 字体大小
     */
    private static final String KEY_FONE_SIZE = "font_size";

    private static final String KEY_FONE_SIZE_POI = "font_size_poi";

    public static void setEarPhoneModeEnable(boolean enable) {
        saveBoolean(KEY_EARPHONE_MODE, enable);
    }

    /**
     * Defaults to true when nothing has been saved.
     */
    public static boolean isEarPhoneModeEnable() {
        return getBoolean(KEY_EARPHONE_MODE, true);
    }

    public static String getChatBg(){
        return getString(KEY_CHAT_BG);
    }

    public static void saveChatBg(String number){
        saveString(KEY_CHAT_BG, number);
    }

    /**
     * Builds the key chat_bg_<DemoCache account>_<session type value>_<sessionId>; for example,
     * account a, type value 0 and session b give chat_bg_a_0_b. If the type is null, the id is
     * empty, or nothing is stored under that key, it returns the global background, which may be
     * null.
     */
    public static String getChatBg(SessionTypeEnum sessionTypeEnum, String sessionId){
        String id = "";
        if(sessionTypeEnum != null && !TextUtils.isEmpty(sessionId)){
            StringBuilder bg = new StringBuilder();
            bg.append(KEY_CHAT_BG);
            bg.append("_");
            bg.append(DemoCache.getAccount());
            bg.append("_");
            bg.append(sessionTypeEnum.getValue());
            bg.append("_");
            bg.append(sessionId);

            Logger.d(bg);
            id = getString(bg.toString());
            Logger.d(id);
        }

        if(TextUtils.isEmpty(id)){
            id = getChatBg();
            Logger.d(id);
        }

        return id;
    }

    /**
     * Writes under the same key the per-session getChatBg reads. It calls getValue on
     * sessionTypeEnum directly, so a null type throws NullPointerException.
     */
    public static void saveChatBg(SessionTypeEnum sessionTypeEnum, String sessionId, String number){
        StringBuilder bg = new StringBuilder();
        bg.append(KEY_CHAT_BG);
        bg.append("_");
        bg.append(DemoCache.getAccount());
        bg.append("_");
        bg.append(sessionTypeEnum.getValue());
        bg.append("_");
        bg.append(sessionId);
        saveString(bg.toString(), number);
    }

    public static String getFontSize() {
        return getString(KEY_FONE_SIZE);
    }

    public static void saveFontSize(String fontSize) {
        saveString(KEY_FONE_SIZE, fontSize);
    }

    public static String getFontSizePoi() {
        return getString(KEY_FONE_SIZE_POI);
    }

    public static void saveFontSizePoi(String fontSizePoi) {
        saveString(KEY_FONE_SIZE_POI, fontSizePoi);
    }

    /**
     * commit writes synchronously before returning, unlike the apply used by saveBoolean.
     */
    private static void saveString(String key, String value) {
        SharedPreferences.Editor edit =
                NimUIKit.getContext().getSharedPreferences(PREFIX + NimUIKit.getAccount(), Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Returns null when the key was never saved.
     */
    private static String getString(String key) {
        return NimUIKit.getContext().getSharedPreferences(PREFIX + NimUIKit.getAccount(), Context.MODE_PRIVATE).getString(key, null);
    }


    private static boolean getBoolean(String key, boolean value) {
        return getSharedPreferences().getBoolean(key, value);
    }

    private static void saveBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Same per-account file that saveString and getString open.
     */
    private static SharedPreferences getSharedPreferences() {
        return NimUIKit.getContext().getSharedPreferences(PREFIX + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }

}
