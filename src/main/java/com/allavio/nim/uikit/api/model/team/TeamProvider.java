package com.allavio.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群资料：本地缓存就是 SDK 的 TeamService
 */
public class TeamProvider {

    /**
     * 本地的群资料，没有这个群时为 null
     */
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }
}
