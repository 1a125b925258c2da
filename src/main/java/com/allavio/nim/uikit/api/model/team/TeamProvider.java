/*
 * Wraps the SDK TeamService. getTeamById and getTeamMember are synchronous local lookups that
 * return null when nothing is found. The fetch methods query the server and adapt the SDK callback
 * to SimpleCallback.
 */
package com.allavio.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.allavio.nim.uikit.api.model.SimpleCallback;

/**
 * 群资料：本地缓存就是 SDK 的 TeamService，这里不另存一份
 */
public class TeamProvider {

    /**
     * 本地的群，没有时为 null
     */
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    /**
     * 从服务器取群资料，回调在主线程
     */
    public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                // Success means a non-null team, and the SDK code passes through unchanged while
                // the exception is dropped. The callback is invoked without a null check, so
                // callers must supply one.
                callback.onResult(result != null, result, code);
            }
        });
    }

    /**
     * 本地的群成员，没有时为 null
     */
    public TeamMember getTeamMember(String teamId, String account) {
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    /**
     * 从服务器取群成员，回调在主线程
     */
    public void fetchTeamMember(String teamId, String account, final SimpleCallback<TeamMember> callback) {
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, account).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember result, Throwable exception) {
                // Same mapping as fetchTeamById: a null member reports failure together with the
                // SDK code.
                callback.onResult(result != null, result, code);
            }
        });
    }
}
