/* Stand-in for the NetEase IM SDK's team member record (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberImpl implements TeamMember {

    final String tid;
    final String account;
    volatile TeamMemberType type = TeamMemberType.Normal;
    volatile boolean mute;
    volatile String invitor;

    TeamMemberImpl(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public String getInvitorAccid() {
        return invitor;
    }
}
