/*
 * Base class for custom attachments. A subclass fixes its type code in the constructor and maps
 * its fields to and from a data object.
 */
package com.allavio.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件的基类：type 区分附件种类（解析器按它还原），各附件在 data 里放自己的字段
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    void fromJson(JSONObject data) {
        // Null data leaves every field at its default value.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the stored and sent forms are the same.
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
