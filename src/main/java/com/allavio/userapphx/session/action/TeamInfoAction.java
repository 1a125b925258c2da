/*
 * Team chat action that opens TeamInfoActivity, passing the session's account as the team id.
 */
package com.allavio.userapphx.session.action;

import com.allavio.nim.uikit.business.session.actions.BaseAction;
import com.allavio.userapphx.R;
import com.allavio.userapphx.team.activity.TeamInfoActivity;

/**
 * 群聊：打开本群的群信息（成员、群二维码、群管理）
 */
public class TeamInfoAction extends BaseAction {

    public TeamInfoAction() {
        super(R.string.team_info);
    }

    @Override
    public void onClick() {
        TeamInfoActivity.start(getActivity(), getAccount());
    }
}
