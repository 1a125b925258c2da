/* Stand-in for the NetEase IM cloud's data: in-memory state of the SDK stand-in, shared by the whole process. */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NimStore {

    /** 帐号 -> 用户资料（所有登录过的帐号共用） */
    public static final Map<String, UserInfoImpl> users = new ConcurrentHashMap<>();

    /** 帐号 -> 该帐号拉黑的帐号 */
    public static final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();

    /** 帐号 -> 该帐号的好友 */
    public static final Map<String, Set<String>> friends = new ConcurrentHashMap<>();

    /** 当前登录帐号，未登录为 null */
    public static volatile String currentAccount;

    /** 被踢下线的客户端类型 */
    public static volatile int kickedClientType = 0;

    public static volatile boolean notificationOn;

    public static volatile StatusBarNotificationConfig statusBarConfig;

    /**
     * 消息：帐号 -> 会话（类型值/会话 id）-> 从旧到新的消息。每个帐号各存一份，
     * 本地扩展只改自己那份。读写时锁 NimStore.class
     */
    static final Map<String, Map<String, List<IMMessageImpl>>> messages = new HashMap<>();

    /** 最近联系人：帐号 -> 会话（类型值/会话 id）-> 最近联系人。读写时锁 NimStore.class */
    static final Map<String, Map<String, RecentContactImpl>> recents = new HashMap<>();

    /** 群 id -> 群 */
    static final Map<String, TeamImpl> teams = new ConcurrentHashMap<>();

    /** 应用注册的自定义消息附件解析器 */
    static volatile MsgAttachmentParser attachmentParser;

    private static long lastTime;

    private NimStore() {
    }

    /**
     * 消息时间：毫秒，同一毫秒内发的消息也保持先后
     */
    static synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    /** 当前帐号的资料，未登录时为 null */
    public static UserInfoImpl me() {
        String account = currentAccount;
        return account == null ? null : users.get(account);
    }
}
