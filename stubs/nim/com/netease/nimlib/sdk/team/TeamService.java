/* Stand-in for the NetEase IM SDK's TeamService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {

    /** 本地的群资料，没有这个群时为 null */
    Team queryTeamBlock(String teamId);

    /** 本地的群成员，没有时为 null */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts);

    InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts);

    InvocationFuture<Void> removeMember(String teamId, String account);

    /** 成员帐号 -> 邀请人帐号（只含知道邀请人的成员） */
    InvocationFuture<Map<String, String>> getMemberInvitor(String teamId, List<String> accounts);
}
