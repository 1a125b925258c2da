/* Stand-in for the NetEase IM SDK's parsing of its own (non-custom) attachments, from the JSON they are stored and sent as. */
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

public final class NimAttachParser {

    private NimAttachParser() {
    }

    /**
     * 文本、提醒和自定义消息以外的附件；json 为空时返回 null
     */
    public static MsgAttachment parse(MsgTypeEnum type, String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (type == MsgTypeEnum.location) {
                LocationAttachment location = new LocationAttachment();
                location.load(object);
                return location;
            }
            FileAttachment file = create(type);
            if (file != null) {
                file.load(object);
            }
            return file;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 按消息类型新建空附件（MessageBuilder 也用）
     */
    public static FileAttachment create(MsgTypeEnum type) {
        switch (type) {
            case image:
                return new ImageAttachment();
            case audio:
                return new AudioAttachment();
            case video:
                return new VideoAttachment();
            case file:
                return new FileAttachment();
            default:
                return null;
        }
    }

    /**
     * 新建位置附件（MessageBuilder 用）
     */
    public static LocationAttachment location(double latitude, double longitude, String address) {
        LocationAttachment location = new LocationAttachment();
        location.latitude = latitude;
        location.longitude = longitude;
        location.address = address;
        return location;
    }

    /**
     * 发送文件类消息时记下本地文件（文件不存在时大小为 0）
     */
    public static void setFile(FileAttachment attachment, java.io.File file, String displayName) {
        String path = file == null ? null : file.getPath();
        attachment.path = path == null || path.isEmpty() ? null : path;
        attachment.size = file == null ? 0 : file.length();
        attachment.displayName = displayName != null && !displayName.isEmpty() ? displayName
                : (file == null ? null : file.getName());
    }

    /**
     * 语音时长（毫秒，MessageBuilder 用）
     */
    public static void setDuration(AudioAttachment attachment, long duration) {
        attachment.duration = duration;
    }
}
