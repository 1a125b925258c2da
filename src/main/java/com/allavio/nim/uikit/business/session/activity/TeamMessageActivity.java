/*
 * Team-chat screen whose session id is the team id. start sets only the account and the
 * customization, so this screen never opens at an anchor and never clicks the red packet action on
 * open. The title is the locally stored team name, or the team id when the team is missing or
 * unnamed.
 */
package com.allavio.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.allavio.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群聊
 */
public class TeamMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String teamId, SessionCustomization customization) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, teamId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        context.startActivity(intent);
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected String getSessionTitle() {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        return team == null || TextUtils.isEmpty(team.getName()) ? sessionId : team.getName();
    }
}
