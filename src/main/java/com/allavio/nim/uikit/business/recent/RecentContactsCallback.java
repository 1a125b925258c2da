/*
 * Callbacks a recent-contacts list sends to its host on unread-count changes, item clicks, load
 * completion and edit-mode changes, plus two hooks returning digest text for attachments and tip
 * messages.
 */
package com.allavio.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近联系人列表点击事件响应
 */

public interface RecentContactsCallback {
    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);

    void onRecentContactsLoaded();

    void setEditMode(boolean status);
}
