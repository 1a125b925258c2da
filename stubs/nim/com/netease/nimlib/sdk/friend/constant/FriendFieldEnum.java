/* Stand-in for the NetEase IM SDK's FriendFieldEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    /** 备注名 */
    ALIAS
}
