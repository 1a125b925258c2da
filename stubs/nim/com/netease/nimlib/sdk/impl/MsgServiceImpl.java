/* Stand-in for the NetEase IM SDK's MsgService implementation: messages and recent contacts of every account live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceImpl implements MsgService {

    // 未登录时发消息的失败码
    private static final int CODE_NOT_LOGGED_IN = 403;

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        // 群消息：不是成员或被禁言时发不出去
        int code = msg.getSessionType() == SessionTypeEnum.Team ? TeamServiceImpl.canSend(msg.getSessionId(), me) : ResponseCode.RES_SUCCESS;
        if (code != ResponseCode.RES_SUCCESS) {
            ((IMMessageImpl) msg).status = MsgStatusEnum.fail;
            return NimFuture.failed(code);
        }
        // The resend flag is never read here, so a resent message is delivered and stored once
        // more as another copy with the same uuid, whereas the SDK uses the flag to mark a retry
        // of a message whose earlier send failed.
        deliver(me, (IMMessageImpl) msg);
        NimServerApi.copy(me, msg);
        return NimFuture.success(null);
    }

    /**
     * 没有客户端监听自定义通知，在线的接收者收到后即丢弃；这里只检查能否发出
     */
    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (notification.getSessionType() == SessionTypeEnum.Team
                && NIMClient.getService(TeamService.class).queryTeamMemberBlock(notification.getSessionId(), me) == null) {
            return NimFuture.failed(TeamServiceImpl.CODE_NOT_MEMBER);
        }
        return NimFuture.success(null);
    }

    /**
     * 以 me 的身份发出：存进自己和每个接收者的会话（NimServerApi 也用）
     */
    static void deliver(String me, IMMessageImpl m) {
        synchronized (NimStore.class) {
            m.fromAccount = me;
            m.direct = MsgDirectionEnum.Out;
            m.time = NimStore.nextTime();
            MsgAttachment attachment = m.getAttachment();
            // 自己存本地内容，对方收到的是发送内容
            save(me, m.copy(m.sessionId, MsgDirectionEnum.Out, attachment == null ? null : attachment.toJson(false)), false);
            String sent = attachment == null ? null : attachment.toJson(true);
            boolean countUnread = m.config == null || m.config.enableUnreadCount;
            for (String to : receivers(m)) {
                if (!to.equals(me)) {
                    // 单聊时对方会话的 id 是发送者
                    String sessionId = m.sessionType == SessionTypeEnum.P2P ? me : m.sessionId;
                    save(to, m.copy(sessionId, MsgDirectionEnum.In, sent), countUnread);
                }
            }
        }
    }

    @Override
    public void updateIMMessage(IMMessage msg) {
        IMMessageImpl m = (IMMessageImpl) msg;
        synchronized (NimStore.class) {
            for (IMMessageImpl stored : session(NimStore.currentAccount, m.sessionType, m.sessionId)) {
                if (stored.uuid.equals(m.uuid)) {
                    stored.localExtension = m.localExtension == null ? null : new HashMap<>(m.localExtension);
                    stored.attachStatus = m.attachStatus;
                    MsgAttachment attachment = m.getAttachment();
                    if (attachment != null) {
                        stored.attachJson = attachment.toJson(false);
                        stored.attachment = null;
                    }
                }
            }
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (NimStore.class) {
            List<IMMessageImpl> list = session(NimStore.currentAccount, sessionType, account);
            int to = (int) Math.max(0, list.size() - offset);
            for (IMMessageImpl stored : list.subList(Math.max(0, to - limit), to)) {
                result.add(stored.copy(stored.sessionId, stored.direct, stored.attachJson));
            }
        }
        return NimFuture.success(result);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimStore.attachmentParser = parser;
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        synchronized (NimStore.class) {
            session(NimStore.currentAccount, sessionType, account).clear();
        }
    }

    @Override
    public void clearMsgDatabase(boolean clearRecent) {
        synchronized (NimStore.class) {
            String me = NimStore.currentAccount;
            NimStore.messages.remove(me);
            if (clearRecent) {
                NimStore.recents.remove(me);
            }
        }
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        synchronized (NimStore.class) {
            List<RecentContact> list = new ArrayList<>(recents(NimStore.currentAccount).values());
            Collections.sort(list, (a, b) -> Long.compare(((RecentContactImpl) b).time, ((RecentContactImpl) a).time));
            return list;
        }
    }

    @Override
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        synchronized (NimStore.class) {
            return recents(NimStore.currentAccount).get(key(sessionType, contactId));
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        RecentContactImpl recent = new RecentContactImpl(contactId, sessionType);
        recent.tag = tag;
        recent.time = time;
        if (saveToDB) {
            synchronized (NimStore.class) {
                RecentContactImpl old = recents(NimStore.currentAccount).putIfAbsent(key(sessionType, contactId), recent);
                return old == null ? recent : old;
            }
        }
        return recent;
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        synchronized (NimStore.class) {
            recents(NimStore.currentAccount).put(key(recent.getSessionType(), recent.getContactId()), (RecentContactImpl) recent);
        }
    }

    @Override
    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        synchronized (NimStore.class) {
            recents(NimStore.currentAccount).remove(key(sessionType, contactId));
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (NimStore.class) {
            RecentContactImpl recent = recents(NimStore.currentAccount).get(key(sessionType, account));
            if (recent != null) {
                recent.unreadCount = 0;
            }
        }
    }

    /**
     * 收到消息的帐号：单聊是对方，群聊是群成员（含自己，调用方跳过）
     */
    private static List<String> receivers(IMMessageImpl m) {
        if (m.sessionType == SessionTypeEnum.P2P) {
            return Collections.singletonList(m.sessionId);
        }
        TeamImpl team = NimStore.teams.get(m.sessionId);
        return team == null ? Collections.<String>emptyList() : new ArrayList<>(team.members);
    }

    /**
     * 存进 owner 的会话，并更新 owner 的最近联系人
     */
    private static void save(String owner, IMMessageImpl m, boolean countUnread) {
        session(owner, m.sessionType, m.sessionId).add(m);
        Map<String, RecentContactImpl> recents = recents(owner);
        String key = key(m.sessionType, m.sessionId);
        RecentContactImpl recent = recents.get(key);
        if (recent == null) {
            recent = new RecentContactImpl(m.sessionId, m.sessionType);
            recents.put(key, recent);
        }
        recent.last = m;
        recent.time = m.time;
        if (countUnread) {
            recent.unreadCount++;
        }
    }

    private static List<IMMessageImpl> session(String owner, SessionTypeEnum sessionType, String sessionId) {
        Map<String, List<IMMessageImpl>> sessions = NimStore.messages.get(owner);
        if (sessions == null) {
            sessions = new HashMap<>();
            NimStore.messages.put(owner, sessions);
        }
        String key = key(sessionType, sessionId);
        List<IMMessageImpl> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        return list;
    }

    private static Map<String, RecentContactImpl> recents(String owner) {
        Map<String, RecentContactImpl> recents = NimStore.recents.get(owner);
        if (recents == null) {
            recents = new HashMap<>();
            NimStore.recents.put(owner, recents);
        }
        return recents;
    }

    private static String key(SessionTypeEnum sessionType, String sessionId) {
        return sessionType.getValue() + "/" + sessionId;
    }
}
