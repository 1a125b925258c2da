/* Stand-in for the NetEase IM SDK's TeamService implementation: teams live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamServiceImpl implements TeamService {

    // 没有权限、群不存在、不是群成员
    private static final int CODE_NO_PERMISSION = 802;
    private static final int CODE_NO_TEAM = 803;
    private static final int CODE_NOT_MEMBER = 804;

    @Override
    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : NimStore.teams.get(teamId);
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamImpl team = team(teamId);
        return team == null ? null : team.member(account);
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        TeamMember member = queryTeamMemberBlock(teamId, account);
        return member == null ? NimFuture.failed(CODE_NOT_MEMBER) : NimFuture.success(member);
    }

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        if (!isManager(team.member(NimStore.currentAccount))) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        team.extension = value == null ? null : value.toString();
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        TeamMemberImpl member = team.member(account);
        if (member == null) {
            return NimFuture.failed(CODE_NOT_MEMBER);
        }
        if (!isManager(team.member(NimStore.currentAccount)) || member.type == TeamMemberType.Owner) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        member.mute = mute;
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, TeamMemberType.Manager);
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, TeamMemberType.Normal);
    }

    @Override
    public InvocationFuture<Void> removeMember(String teamId, String account) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        TeamMemberImpl me = team.member(NimStore.currentAccount);
        TeamMemberImpl member = team.member(account);
        if (member == null) {
            return NimFuture.failed(CODE_NOT_MEMBER);
        }
        // 群主可移除其他任何人，管理员只能移除普通成员
        boolean allowed = me != null && me != member && (me.type == TeamMemberType.Owner
                || me.type == TeamMemberType.Manager && member.type == TeamMemberType.Normal);
        if (!allowed) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        team.members.remove(account);
        team.memberInfos.remove(account);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Map<String, String>> getMemberInvitor(String teamId, List<String> accounts) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        Map<String, String> result = new HashMap<>();
        for (String account : accounts) {
            TeamMemberImpl member = team.member(account);
            if (member != null && member.invitor != null) {
                result.put(account, member.invitor);
            }
        }
        return NimFuture.success(result);
    }

    /** 只有群主能设置或取消管理员 */
    private static InvocationFuture<List<TeamMember>> setManagers(String teamId, List<String> accounts, TeamMemberType type) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        TeamMemberImpl me = team.member(NimStore.currentAccount);
        if (me == null || me.type != TeamMemberType.Owner) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        List<TeamMember> changed = new ArrayList<>();
        for (String account : accounts) {
            TeamMemberImpl member = team.member(account);
            if (member == null || member.type == TeamMemberType.Owner) {
                return NimFuture.failed(CODE_NOT_MEMBER);
            }
            changed.add(member);
        }
        for (TeamMember member : changed) {
            ((TeamMemberImpl) member).type = type;
        }
        return NimFuture.success(changed);
    }

    private static boolean isManager(TeamMemberImpl member) {
        return member != null && (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager);
    }

    private static TeamImpl team(String teamId) {
        return teamId == null ? null : NimStore.teams.get(teamId);
    }
}
