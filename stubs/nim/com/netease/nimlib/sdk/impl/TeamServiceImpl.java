/* Stand-in for the NetEase IM SDK's TeamService implementation: teams live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class TeamServiceImpl implements TeamService {

    // 没有权限（含被禁言）、群不存在、不是群成员、群已满、已提交申请、已是成员、未登录
    static final int CODE_NO_PERMISSION = 802;
    private static final int CODE_NO_TEAM = 803;
    static final int CODE_NOT_MEMBER = 804;
    private static final int CODE_TEAM_FULL = 806;
    private static final int CODE_APPLY_SENT = 808;
    private static final int CODE_ALREADY_MEMBER = 809;
    private static final int CODE_NOT_LOGGED_IN = 403;

    /** 一个群最多的人数 */
    static final int MAX_MEMBERS = 200;

    /** 一个帐号最多加入的群数 */
    static final int MAX_TEAMS_PER_ACCOUNT = 100;

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() / 1000 * 10);

    @Override
    public InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, List<String> members) {
        String me = NimStore.currentAccount;
        if (me == null) {
            return NimFuture.failed(CODE_NOT_LOGGED_IN);
        }
        TeamImpl team = new TeamImpl(String.valueOf(lastId.incrementAndGet()));
        for (Map.Entry<TeamFieldEnum, Serializable> field : fields.entrySet()) {
            set(team, field.getKey(), field.getValue());
        }
        team.creator = me;
        team.members.add(me);
        team.member(me).type = TeamMemberType.Owner;
        for (String account : members) {
            if (!team.members.contains(account) && team.members.size() < MAX_MEMBERS && teamCount(account) < MAX_TEAMS_PER_ACCOUNT) {
                team.members.add(account);
                team.member(account).invitor = me;
            }
        }
        NimStore.teams.put(team.id, team);
        return NimFuture.success(team.copy());
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        TeamImpl team = team(teamId);
        return team == null ? null : team.copy();
    }

    @Override
    public List<Team> queryTeamListBlock() {
        List<Team> list = new ArrayList<>();
        for (TeamImpl team : NimStore.teams.values()) {
            if (team.members.contains(NimStore.currentAccount)) {
                list.add(team.copy());
            }
        }
        return list;
    }

    @Override
    public InvocationFuture<Team> searchTeam(String teamId) {
        TeamImpl team = team(teamId);
        return team == null ? NimFuture.failed(CODE_NO_TEAM) : NimFuture.success(team.copy());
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
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        List<TeamMember> list = new ArrayList<>();
        for (String account : team.members) {
            list.add(team.member(account));
        }
        return NimFuture.success(list);
    }

    @Override
    public List<TeamMember> queryMutedTeamMembers(String teamId) {
        List<TeamMember> list = new ArrayList<>();
        TeamImpl team = team(teamId);
        if (team != null) {
            for (String account : team.members) {
                if (team.member(account).mute) {
                    list.add(team.member(account));
                }
            }
        }
        return list;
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
        set(team, field, value);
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
    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        if (!isManager(team.member(NimStore.currentAccount))) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        team.allMuted = mute;
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        TeamMemberImpl me = team.member(NimStore.currentAccount);
        if (me == null) {
            return NimFuture.failed(CODE_NOT_MEMBER);
        }
        if (team.inviteMode != TeamInviteModeEnum.All && !isManager(me)) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        List<String> joining = new ArrayList<>();
        List<String> overrun = new ArrayList<>();
        for (String account : accounts) {
            if (team.members.contains(account) || joining.contains(account)) {
                continue;
            }
            if (teamCount(account) >= MAX_TEAMS_PER_ACCOUNT) {
                overrun.add(account);
            } else {
                joining.add(account);
            }
        }
        if (team.members.size() + joining.size() > MAX_MEMBERS) {
            return NimFuture.failed(CODE_TEAM_FULL);
        }
        for (String account : joining) {
            team.members.add(account);
            team.applicants.remove(account);
            team.member(account).invitor = me.account;
        }
        return NimFuture.success(overrun);
    }

    /**
     * 群扩展里“群聊邀请确认”（invitationNeedOwnerConfirm）为 "1" 时进群要群主验证，否则直接进群
     */
    @Override
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        String me = NimStore.currentAccount;
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        if (team.members.contains(me)) {
            return NimFuture.failed(CODE_ALREADY_MEMBER);
        }
        if (team.members.size() >= MAX_MEMBERS) {
            return NimFuture.failed(CODE_TEAM_FULL);
        }
        String extension = team.extension;
        // The SDK decides this by the team's join verification type, not by a key in the
        // extension, and it sends the postscript with the application; here the postscript is
        // ignored.
        if (extension != null && extension.startsWith("{") && "1".equals(JSON.parseObject(extension).getString("invitationNeedOwnerConfirm"))) {
            team.applicants.add(me);
            return NimFuture.failed(CODE_APPLY_SENT);
        }
        team.members.add(me);
        return NimFuture.success(team.copy());
    }

    @Override
    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return NimFuture.failed(CODE_NO_TEAM);
        }
        TeamMemberImpl me = team.member(NimStore.currentAccount);
        TeamMemberImpl owner = team.member(account);
        if (me == null || me.type != TeamMemberType.Owner) {
            return NimFuture.failed(CODE_NO_PERMISSION);
        }
        if (owner == null || owner == me) {
            return NimFuture.failed(CODE_NOT_MEMBER);
        }
        owner.type = TeamMemberType.Owner;
        team.creator = account;
        List<TeamMember> changed = new ArrayList<>();
        changed.add(owner);
        if (quit) {
            team.members.remove(me.account);
            team.memberInfos.remove(me.account);
        } else {
            me.type = TeamMemberType.Normal;
            changed.add(me);
        }
        return NimFuture.success(changed);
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

    /**
     * account 能否在群里发消息：要是成员，没被禁言，全员禁言时只有群主和管理员能发
     */
    static int canSend(String teamId, String account) {
        TeamImpl team = team(teamId);
        if (team == null) {
            return CODE_NO_TEAM;
        }
        TeamMemberImpl member = team.member(account);
        if (member == null) {
            return CODE_NOT_MEMBER;
        }
        if (member.mute || team.allMuted && member.type == TeamMemberType.Normal) {
            return CODE_NO_PERMISSION;
        }
        return ResponseCode.RES_SUCCESS;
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

    private static void set(TeamImpl team, TeamFieldEnum field, Serializable value) {
        switch (field) {
            case Name:
                team.name = (String) value;
                break;
            case ICON:
                team.icon = (String) value;
                break;
            case InviteMode:
                team.inviteMode = (TeamInviteModeEnum) value;
                break;
            // Every other field, announcement and introduction included, is stored as the
            // extension string here, while the SDK keeps each such field apart.
            default:
                team.extension = value == null ? null : value.toString();
                break;
        }
    }

    /** account 加入的群数 */
    private static int teamCount(String account) {
        int count = 0;
        for (TeamImpl team : NimStore.teams.values()) {
            if (team.members.contains(account)) {
                count++;
            }
        }
        return count;
    }

    private static boolean isManager(TeamMemberImpl member) {
        return member != null && (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager);
    }

    private static TeamImpl team(String teamId) {
        return teamId == null ? null : NimStore.teams.get(teamId);
    }
}
