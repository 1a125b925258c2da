/* Stand-in for the NetEase IM SDK's UserInfoFieldEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    SIGNATURE,
    AVATAR,
    EXTEND,
    GENDER
}
