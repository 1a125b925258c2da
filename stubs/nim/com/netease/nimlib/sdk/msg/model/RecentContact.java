/* Stand-in for the NetEase IM SDK's RecentContact (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {

    String getContactId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();

    /** 最后一条消息的内容、类型和附件，没有消息时内容为空串 */
    String getContent();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    long getTag();

    void setTag(long tag);
}
