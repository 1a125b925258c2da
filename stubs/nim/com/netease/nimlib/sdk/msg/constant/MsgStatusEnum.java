/* Stand-in for the NetEase IM SDK's MsgStatusEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    success,
    /** 发送失败（如被禁言时被拒） */
    fail
}
