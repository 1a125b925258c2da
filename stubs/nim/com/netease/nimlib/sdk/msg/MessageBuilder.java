/* Stand-in for the NetEase IM SDK's MessageBuilder (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.impl.IMMessageImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NimAttachParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return IMMessageImpl.create(sessionId, sessionType, MsgTypeEnum.text, text, null, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return fileMessage(sessionId, sessionType, MsgTypeEnum.image, file, null);
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessage message = fileMessage(sessionId, sessionType, MsgTypeEnum.audio, file, null);
        NimAttachParser.setDuration((AudioAttachment) message.getAttachment(), duration);
        return message;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        // Duration, width and height are ignored here, so the attachment lacks them; the SDK
        // stores all three in the video attachment.
        return fileMessage(sessionId, sessionType, MsgTypeEnum.video, file, displayName);
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return fileMessage(sessionId, sessionType, MsgTypeEnum.file, file, displayName);
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude,
                                                  double longitude, String address) {
        return IMMessageImpl.create(sessionId, sessionType, MsgTypeEnum.location, address,
                NimAttachParser.location(latitude, longitude, address), null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        return IMMessageImpl.create(sessionId, sessionType, MsgTypeEnum.custom, content, attachment, config);
    }

    private static IMMessage fileMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, File file,
                                         String displayName) {
        // 文件可以不存在（调用方随后设置 url），这时大小为 0
        FileAttachment attachment = NimAttachParser.create(type);
        NimAttachParser.setFile(attachment, file, displayName);
        return IMMessageImpl.create(sessionId, sessionType, type, null, attachment, null);
    }
}
