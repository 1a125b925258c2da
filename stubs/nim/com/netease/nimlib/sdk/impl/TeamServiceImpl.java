/* Stand-in for the NetEase IM SDK's TeamService implementation: teams live in NimStore (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamServiceImpl implements TeamService {

    @Override
    public Team queryTeamBlock(String teamId) {
        return teamId == null ? null : NimStore.teams.get(teamId);
    }
}
