/* Stand-in for the NetEase IM SDK's SystemMessageType (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    /** 好友相关：直接添加、请求、通过、拒绝 */
    AddFriend
}
