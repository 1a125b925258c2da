/* Stand-in for the NetEase IM SDK's TeamService (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {

    /** 本地的群资料，没有这个群时为 null */
    Team queryTeamBlock(String teamId);
}
