/* Stand-in for the NetEase IM SDK's message object (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NimAttachParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage {

    String uuid;
    String sessionId;
    SessionTypeEnum sessionType;
    String fromAccount;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgTypeEnum msgType;
    String content;
    /**
     * 附件对象：刚建好的消息是调用方给的对象；存下和查出的消息只带 attachJson，
     * 第一次读附件时再解析（自定义附件经注册的解析器）
     */
    MsgAttachment attachment;
    String attachJson;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    /** 存下的消息都已发出；被拒的只在发送者手里那份标为 fail */
    MsgStatusEnum status = MsgStatusEnum.success;
    long time;
    HashMap<String, Object> localExtension;
    String pushContent;
    HashMap<String, Object> pushPayload;
    CustomMessageConfig config;

    public static IMMessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                                       MsgAttachment attachment, CustomMessageConfig config) {
        IMMessageImpl m = new IMMessageImpl();
        m.uuid = UUID.randomUUID().toString();
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.fromAccount = NimStore.currentAccount;
        m.msgType = msgType;
        m.content = content;
        m.attachment = attachment;
        m.config = config;
        m.time = System.currentTimeMillis();
        return m;
    }

    /**
     * 另一份（存进某个帐号的会话，或从存储里查出来），附件只带 JSON
     */
    IMMessageImpl copy(String sessionId, MsgDirectionEnum direct, String attachJson) {
        IMMessageImpl m = new IMMessageImpl();
        m.uuid = uuid;
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.fromAccount = fromAccount;
        m.direct = direct;
        m.msgType = msgType;
        m.content = content;
        m.attachJson = attachJson;
        m.attachStatus = attachStatus;
        m.time = time;
        m.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
        m.pushContent = pushContent;
        m.pushPayload = pushPayload;
        m.config = config;
        return m;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) {
            if (msgType == MsgTypeEnum.custom) {
                MsgAttachmentParser parser = NimStore.attachmentParser;
                attachment = parser == null ? null : parser.parse(attachJson);
            } else {
                attachment = NimAttachParser.parse(msgType, attachJson);
            }
        }
        return attachment;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
    }
}
