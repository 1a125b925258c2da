/* Stand-in for the NetEase IM SDK's SystemMessageStatus (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    /** 未处理 */
    init,
    /** 已通过 */
    passed,
    /** 已拒绝 */
    declined
}
