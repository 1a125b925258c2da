/* Stand-in for the NetEase IM SDK's TeamInviteModeEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.constant;

/**
 * 谁可以邀请人进群
 */
public enum TeamInviteModeEnum {
    /** 只有群主和管理员 */
    Manager,
    /** 所有成员 */
    All
}
