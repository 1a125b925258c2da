/*
 * Lists the team's members with one switch each for manager rights, and sends the change to the
 * server when a switch is flipped. onCreate builds one row per account passed in through start,
 * skipping the owner. OnChanged is the single listener for all switches and finds the member
 * through the view's tag. The server reply either confirms the change with a toast or turns the
 * switch back.
 */
package com.allavio.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设置群管理员：除群主外每个成员一个开关，打开设为管理员，关闭取消
 */
public class TeamManagerListActivity extends BaseActivity implements SwitchButton.OnChangedListener {

    private String teamId;

    /**
     * Open the screen through this method so that both extras that onCreate reads are present. The
     * list is iterated directly, without a null check.
     */
    public static void start(Context context, String teamId, ArrayList<String> memberAccounts) {
        Intent intent = new Intent(context, TeamManagerListActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putStringArrayListExtra("memberAccounts", memberAccounts);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_manager_list_activity);
        teamId = getIntent().getStringExtra("teamId");
        ViewGroup list = findViewById(R.id.manager_list);
        for (String account : getIntent().getStringArrayListExtra("memberAccounts")) {
            TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
            // Accounts missing from the team provider's cache produce no row. The owner is also
            // left out, so the owner's role is never toggled here.
            if (member == null || member.getType() == TeamMemberType.Owner) {
                continue;
            }
            View item = LayoutInflater.from(this).inflate(R.layout.nim_user_profile_toggle_item, list, false);
            ((TextView) item.findViewById(R.id.user_profile_title)).setText(UserInfoHelper.getUserDisplayName(account));
            SwitchButton toggle = item.findViewById(R.id.user_profile_toggle);
            // Sets the starting state from the cached member type, so the switch shows the current
            // role before any change.
            toggle.setCheck(member.getType() == TeamMemberType.Manager);
            // The tag carries the account, because one shared listener serves every switch.
            toggle.setTag(account);
            toggle.setOnChangedListener(this);
            list.addView(item);
        }
    }

    @Override
    public void OnChanged(final View v, final boolean checkState) {
        // Each flip sends a request for exactly one account.
        List<String> accounts = Collections.singletonList((String) v.getTag());
        // On checked, addManagers is called, and on unchecked, removeManagers is called. Both
        // report back through the same callback.
        TeamService service = NIMClient.getService(TeamService.class);
        (checkState ? service.addManagers(teamId, accounts) : service.removeManagers(teamId, accounts))
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        // Only RES_SUCCESS counts as done. Any other code, including an exception,
                        // goes to the revert branch.
                        if (code == ResponseCode.RES_SUCCESS) {
                            ToastHelper.showToast(context, checkState ? "已设为管理员" : "已取消管理员");
                        } else {
                            // 失败时开关回到原来的状态
                            ((SwitchButton) v).setCheck(!checkState);
                            // The raw numeric response code is shown to the user.
                            ToastHelper.showToast(context, "设置失败：" + code);
                        }
                    }
                });
    }
}
