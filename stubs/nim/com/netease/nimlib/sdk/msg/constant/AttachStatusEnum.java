/* Stand-in for the NetEase IM SDK's AttachStatusEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    /** 未下载 */
    def,
    transferring,
    transferred,
    fail
}
