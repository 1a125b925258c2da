/* Stand-in for the NetEase IM SDK's IMMessage (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares far fewer methods than the SDK's real IMMessage, which also has setContent and
 * getRemoteExtension.
 */
public interface IMMessage extends Serializable {

    String getUuid();

    /** 会话 id：单聊为对方帐号，群聊为群 id */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgDirectionEnum getDirect();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();

    AttachStatusEnum getAttachStatus();

    /** 发出的消息被拒时为 fail */
    MsgStatusEnum getStatus();

    long getTime();

    /** 没有设置过时为 null */
    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    void setPushContent(String pushContent);

    void setPushPayload(Map<String, Object> pushPayload);
}
