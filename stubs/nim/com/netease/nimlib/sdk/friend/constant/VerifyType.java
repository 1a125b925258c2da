/* Stand-in for the NetEase IM SDK's VerifyType (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    /** 直接加为好友 */
    DIRECT_ADD,
    /** 发好友请求，对方通过后成为好友 */
    VERIFY_REQUEST
}
