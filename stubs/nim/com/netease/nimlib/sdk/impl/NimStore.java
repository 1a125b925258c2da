/* Stand-in for the NetEase IM cloud's data: in-memory state of the SDK stand-in, shared by the whole process. */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NimStore {

    /** 帐号 -> 用户资料（所有登录过的帐号共用） */
    public static final Map<String, UserInfoImpl> users = new ConcurrentHashMap<>();

    /** 帐号 -> 该帐号拉黑的帐号 */
    public static final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();

    /** 帐号 -> 会话 -> 消息列表（收发消息的代码填入） */
    public static final Map<String, Map<String, List<Object>>> messages = new ConcurrentHashMap<>();

    /** 当前登录帐号，未登录为 null */
    public static volatile String currentAccount;

    /** 被踢下线的客户端类型 */
    public static volatile int kickedClientType = 0;

    public static volatile boolean notificationOn;

    public static volatile StatusBarNotificationConfig statusBarConfig;

    private NimStore() {
    }

    /** 当前帐号的资料，未登录时为 null */
    public static UserInfoImpl me() {
        String account = currentAccount;
        return account == null ? null : users.get(account);
    }
}
