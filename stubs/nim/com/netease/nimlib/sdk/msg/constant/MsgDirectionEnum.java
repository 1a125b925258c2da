/* Stand-in for the NetEase IM SDK's MsgDirectionEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    /** 自己发出的 */
    Out,
    /** 收到的 */
    In
}
