/* Stand-in for the NetEase IM SDK's MsgAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    /**
     * @param send true 时是发给对方的内容（不含本地路径等），false 时是存在本地的内容
     */
    String toJson(boolean send);
}
