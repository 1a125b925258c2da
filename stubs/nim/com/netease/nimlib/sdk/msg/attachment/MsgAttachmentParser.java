/* Stand-in for the NetEase IM SDK's MsgAttachmentParser (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {

    /**
     * 把自定义消息的附件内容（toJson 的结果）解析回附件对象
     */
    MsgAttachment parse(String attach);
}
