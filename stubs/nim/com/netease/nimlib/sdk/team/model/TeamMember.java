/* Stand-in for the NetEase IM SDK's TeamMember (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public interface TeamMember {

    String getTid();

    String getAccount();

    TeamMemberType getType();

    boolean isMute();

    /** 邀请人帐号，不知道时为 null */
    String getInvitorAccid();
}
