/* Stand-in for the NetEase IM SDK's SystemMessageService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public interface SystemMessageService {

    /** 当前帐号收到的系统消息，最新的在前；跳过 offset 条，最多 limit 条 */
    List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

    /** 记下一条系统消息的处理结果 */
    void setSystemMessageStatus(long messageId, SystemMessageStatus status);
}
