/* Stand-in for the NetEase IM SDK's TeamMemberType (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal,
    Owner,
    Manager
}
