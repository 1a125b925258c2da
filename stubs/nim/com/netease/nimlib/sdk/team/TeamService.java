/* Stand-in for the NetEase IM SDK's TeamService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Declares far fewer methods than the SDK's real TeamService, which also has calls such as
 * dismissTeam and quitTeam.
 */
public interface TeamService {

    /**
     * 建群：当前帐号为群主，members 为普通成员（由群主邀请），fields 为群名、头像等
     */
    InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, List<String> members);

    /** 本地的群资料（一份拷贝，setExtension 只改这份），没有这个群时为 null */
    Team queryTeamBlock(String teamId);

    /** 我加入的群 */
    List<Team> queryTeamListBlock();

    /** 从服务器查群，不是成员也能查到 */
    InvocationFuture<Team> searchTeam(String teamId);

    /** 本地的群成员，没有时为 null */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    /** 群成员，不是成员也能查 */
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    /** 被禁言的成员 */
    List<TeamMember> queryMutedTeamMembers(String teamId);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    /** 全员禁言：普通成员不能发消息 */
    InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute);

    /**
     * 邀请进群；结果为所在群数量已超限、没有加进来的帐号
     */
    InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts);

    /** 申请加群：成功为直接进群；808 已提交申请等待验证，809 已在群里，806 群已满 */
    InvocationFuture<Team> applyJoinTeam(String teamId, String postscript);

    /** 转让群主；quit 为 false 时原群主留在群里成为普通成员 */
    InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit);

    InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts);

    InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts);

    InvocationFuture<Void> removeMember(String teamId, String account);

    /** 成员帐号 -> 邀请人帐号（只含知道邀请人的成员） */
    InvocationFuture<Map<String, String>> getMemberInvitor(String teamId, List<String> accounts);
}
