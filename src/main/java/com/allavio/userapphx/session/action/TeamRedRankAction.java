/*
 * Team chat action that opens the red packet rank for the current team and tells it whether the
 * logged-in account created that team.
 */
package com.allavio.userapphx.session.action;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.session.actions.BaseAction;
import com.allavio.nim.uikit.business.team.activity.AdvancedTeamRankActivity;
import com.allavio.userapphx.R;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群聊：打开本群的红包排行，群主可以删除
 */
public class TeamRedRankAction extends BaseAction {

    public TeamRedRankAction() {
        super(R.string.team_red_rank);
    }

    @Override
    public void onClick() {
        Team team = NimUIKit.getTeamProvider().getTeamById(getAccount());
        // A team that the provider can't find gives null here, and the user is then treated as not
        // the creator.
        boolean isCreator = team != null && NimUIKit.getAccount().equals(team.getCreator());
        AdvancedTeamRankActivity.start(getActivity(), getAccount(), isCreator);
    }
}
