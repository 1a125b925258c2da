/*
 * Turns a stored attachment JSON string back into an attachment object, and packs objects the
 * other way. parse reads the numeric type, creates the matching empty subclass and lets it fill
 * itself from the data object through fromJson. packData builds the envelope that every
 * CustomAttachment's toJson returns, so both directions share the type and data keys.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.Logger;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器：附件存成 {"type":类型,"data":{...}}，按类型还原成对应的附件
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            // Any exception during parsing, including malformed JSON, is caught below and logged.
            // The result is then null if the failure came before a type matched, or the partly
            // filled attachment if parseData threw.
            JSONObject object = JSON.parseObject(json);
            // A missing type reads as 0, which falls to default and gives null.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case 1: // 名片
                    attachment = new CardAttachment();
                    break;
                case 2: // 阅后即焚（文件附件）
                    // Type 2 is built straight from the data object and skips fromJson.
                    return new SnapChatAttachment(data);
                case 5: // 表情
                    attachment = new EmotionAttachment();
                    break;
                case 6: // 红包
                    attachment = new RedPacketAttachment();
                    break;
                case 7: // 红包被领取的提醒
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case 8: // 群邀请确认
                    attachment = new InviteSureAttachment();
                    break;
                case 9: // 截屏提醒
                    attachment = new ScreenAttachment();
                    break;
                case 10: // 已加为好友
                    attachment = new AddFriendAttachment();
                    break;
                case 11: // 客服问题列表
                    attachment = new KefuQuestionChildListAttachment();
                    break;
                case 17: // 撤回提醒
                    attachment = new RevocationAttachment();
                    break;
                // Unknown types, such as 3 or 4, give null.
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data object is left out. parse then passes null to fromJson, which skips
        // parseData.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        // packData(10, {"userId":"u1"}) gives an object with type 10 and data {"userId":"u1"}.
        return object.toJSONString();
    }
}
