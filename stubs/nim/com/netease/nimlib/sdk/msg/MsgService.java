/* Stand-in for the NetEase IM SDK's MsgService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Declares far fewer methods than the SDK's real MsgService, which also has further message
 * queries such as queryMessageListByUuid.
 */
public interface MsgService {

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    /**
     * 发自定义通知；群通知要是群成员才能发
     */
    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    /** 保存消息的本地改动（本地扩展、附件状态） */
    void updateIMMessage(IMMessage msg);

    /**
     * 会话里的消息，按时间从旧到新；offset 条最新的消息跳过，最多 limit 条
     */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void clearMsgDatabase(boolean clearRecent);

    /** 最近联系人，最新的在前 */
    List<RecentContact> queryRecentContactsBlock();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void updateRecentAndNotify(RecentContact recent);

    void deleteRecentContact2(String contactId, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);
}
