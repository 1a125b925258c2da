/* Stand-in for the NetEase IM SDK's TeamBeInviteModeEnum (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.constant;

/**
 * 被邀请的人是否要同意才进群
 */
public enum TeamBeInviteModeEnum {
    /** 要被邀请人同意 */
    NeedAuth,
    /** 直接进群 */
    NoAuth
}
