/*
 * Builds the names shown for users. It prefers the contact alias, then the cached nickname, then
 * the account.
 */
package com.allavio.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.allavio.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 用户名字
 */
public class UserInfoHelper {

    /**
     * 显示用的名字：好友备注名，没有备注时为昵称，没有昵称时为帐号
     */
    public static String getUserDisplayName(String account) {
        // A null account skips both lookups, so the method returns null.
        String alias = account == null ? null : NimUIKit.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        String name = getUserName(account);
        // An empty nickname is treated the same as a missing one.
        return TextUtils.isEmpty(name) ? account : name;
    }

    /**
     * 昵称，资料未缓存时为 null
     */
    public static String getUserName(String account) {
        UserInfo userInfo = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        return userInfo == null ? null : userInfo.getName();
    }
}
