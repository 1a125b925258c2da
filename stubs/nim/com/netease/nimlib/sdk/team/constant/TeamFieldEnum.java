/* Stand-in for the NetEase IM SDK's TeamFieldEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    /** 群名 */
    Name,
    /** 群头像 URL */
    ICON,
    /** 谁可以邀请人进群（TeamInviteModeEnum） */
    InviteMode,
    /** 扩展字段（JSON 字符串） */
    Extension
}
