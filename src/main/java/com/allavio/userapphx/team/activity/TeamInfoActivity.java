/*
 * Shows a team's members in a grid and links to the team's QR code and management screens.
 * onCreate wires the views once. onResume, which runs on every return, does three things: it sets
 * the title from the cached team, shows the management row only for owners and managers, and
 * asynchronously refills the member list. The accounts list and the adapter are filled in the same
 * order, so a grid position indexes both lists.
 */
package com.allavio.userapphx.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.team.activity.GroupQRCodeActivity;
import com.allavio.nim.uikit.business.team.activity.TeamManageActivity;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.activity.UserProfileActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群信息（从群聊打开）：群成员（点开群名片）、群二维码、群管理（只有群主和管理员看得到）
 */
public class TeamInfoActivity extends BaseActivity {

    private String teamId;

    /**
     * Account ids that run parallel to the adapter's display names, so grid position i maps to
     * accounts.get(i).
     */
    private final ArrayList<String> accounts = new ArrayList<>();

    private ArrayAdapter<String> adapter;

    public static void start(Context context, String teamId) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        // The key must match the getStringExtra call in onCreate.
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_info_activity);
        teamId = getIntent().getStringExtra("teamId");
        // Starts empty; rows are added only in the member-list callback started from onResume.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        GridView grid = findViewById(R.id.team_member_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) ->
                UserProfileActivity.startActivityForResult(this, accounts.get(position), teamId));
        View qrCode = findViewById(R.id.team_qr_code);
        ((TextView) qrCode.findViewById(R.id.item_title)).setText("群二维码");
        qrCode.setOnClickListener(v -> GroupQRCodeActivity.start(this, teamId));
        View manage = findViewById(R.id.team_manage);
        ((TextView) manage.findViewById(R.id.item_title)).setText("群管理");
        manage.setOnClickListener(v -> {
            // The member is looked up at click time, so a role change since the last onResume is
            // taken into account. Owner and manager are tested separately, and the result is
            // passed as two flags.
            TeamMember me = NimUIKit.getTeamProvider().getTeamMember(teamId, NimUIKit.getAccount());
            TeamManageActivity.start(this, teamId, accounts, me.getType() == TeamMemberType.Owner, me.getType() == TeamMemberType.Manager);
        });
    }

    /**
     * 每次回来重新读群资料和成员（成员可能被移出，群主可能已转让）
     */
    @Override
    protected void onResume() {
        super.onResume();
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        // Falls back to the raw id when the team is not in the local cache.
        setTitleBar(team == null ? teamId : team.getName());
        TeamMember me = NimUIKit.getTeamProvider().getTeamMember(teamId, NimUIKit.getAccount());
        // A missing member record, as after being removed from the team, hides the row just as a
        // normal member does.
        boolean canManage = me != null && me.getType() != TeamMemberType.Normal;
        findViewById(R.id.team_manage).setVisibility(canManage ? View.VISIBLE : View.GONE);
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                // A null result leaves the previous list in place. isOnDestroy stops the callback
                // from touching the adapter after the activity has gone.
                if (result == null || isOnDestroy) {
                    return;
                }
                // Both lists are cleared together so their indices stay aligned, and repeated
                // onResume calls do not duplicate members.
                accounts.clear();
                adapter.clear();
                for (TeamMember member : result) {
                    accounts.add(member.getAccount());
                    // ArrayAdapter notifies on each change by default, so the grid updates as
                    // names are added.
                    adapter.add(UserInfoHelper.getUserDisplayName(member.getAccount()));
                }
            }
        });
    }
}
