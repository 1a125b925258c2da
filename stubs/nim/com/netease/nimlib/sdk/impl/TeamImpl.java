/* Stand-in for the NetEase IM SDK's team record (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamImpl implements Team {

    final String id;
    volatile String name;
    volatile String icon;
    volatile String extension;
    volatile String creator;
    /** 默认只有群主和管理员能邀请 */
    volatile TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
    /** 全员禁言 */
    volatile boolean allMuted;
    /** 成员帐号 */
    final List<String> members = new CopyOnWriteArrayList<>();
    /** 成员帐号 -> 成员资料（身份、禁言、邀请人） */
    final Map<String, TeamMemberImpl> memberInfos = new ConcurrentHashMap<>();
    /** 等待验证的加群申请 */
    final Set<String> applicants = ConcurrentHashMap.newKeySet();

    TeamImpl(String id) {
        this.id = id;
    }

    /** 给客户端的一份：改它的扩展不影响服务器上的群 */
    TeamImpl copy() {
        TeamImpl t = new TeamImpl(id);
        t.name = name;
        t.icon = icon;
        t.extension = extension;
        t.creator = creator;
        t.inviteMode = inviteMode;
        t.allMuted = allMuted;
        t.members.addAll(members);
        return t;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public TeamInviteModeEnum getTeamInviteMode() {
        return inviteMode;
    }

    /** 被邀请的人直接进群（addMembers 不等对方同意） */
    @Override
    public TeamBeInviteModeEnum getTeamBeInviteMode() {
        // Fixed here; the SDK returns the mode set on the team.
        return TeamBeInviteModeEnum.NoAuth;
    }

    @Override
    public boolean isMyTeam() {
        return members.contains(NimStore.currentAccount);
    }

    /** 成员资料，不是成员时为 null */
    TeamMemberImpl member(String account) {
        return account == null || !members.contains(account) ? null
                : memberInfos.computeIfAbsent(account, a -> new TeamMemberImpl(id, a));
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public String getCreator() {
        return creator;
    }
}
