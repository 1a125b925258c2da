/*
 * Shows a team reached through a QR scan and lets the user apply to join it. The team id comes in
 * the "data" extra. loadTeamInfo fills the avatar, name and id from the cached team or from a
 * fetch, and closes the screen if neither yields a team. The commit button sends the join
 * application through the NIM team service.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;

public class ScanTeamResultActivity extends BaseActivity  {


    private Button mRegisterCommitBtn;


    private String teamId;


    private Team team;

    private HeadImageView mTeamHead;
    private TextView mTeamName;
    private TextView mTeamCode;




    /**
     * The team id goes under "data". onCreate reads it back before loadTeamInfo needs it.
     */
    public static final void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.setClass(context, ScanTeamResultActivity.class);
        intent.putExtra("data", teamId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_team_result);
        teamId = getIntent().getStringExtra("data");

        mTeamHead = (HeadImageView) findViewById(R.id.team_head);
        mTeamName = (TextView) findViewById(R.id.team_name);
        mTeamCode = (TextView) findViewById(R.id.team_code);
        mRegisterCommitBtn = (Button) findViewById(R.id.register_commit_btn);

        loadTeamInfo();

        mRegisterCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddTeam(null, false,teamId);
            }
        });
    }



    /**
     * A cached team is used at once. Otherwise the fetch callback either fills the view, on
     * success with a non-null team, or closes the screen.
     */
    private void loadTeamInfo() {
        Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onGetTeamInfoFailed();
                    }
                }
            });
        }
    }

    /**
     * The argument is stored in the field before the null check, so a null team also ends with a
     * toast and the screen closing.
     */
    private void updateTeamInfo(Team t) {
        this.team = t;
        if (team == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            finish();
            return;
        }
        mTeamHead.loadAvatar(team.getIcon());
        mTeamName.setText(team.getName());
        mTeamCode.setText("群号："+teamId);
        team.getTeamBeInviteMode();



    }

    private void onGetTeamInfoFailed() {
        ToastHelper.showToast(this, getString(R.string.team_not_exist));
        finish();
    }


    /**
     * The team id arrives as mAddaccount and is passed to applyJoinTeam, with null as the second
     * argument.
     */
    private void doAddTeam(String msg, boolean isDemoTest, String mAddaccount) {


        NIMClient.getService(TeamService.class).applyJoinTeam(mAddaccount, null).setCallback(new RequestCallback<Team>() {
            // Success only shows a toast with the team name and keeps this screen open. Every
            // failure or exception closes it.
            @Override
            public void onSuccess(Team team) {
                String tip = context.getResources().getString(R.string.team_join_success, team.getName());
                ToastHelper.showToast(context, tip);
            }

            @Override
            public void onFailed(int code) {
                // Codes 808, 809 and 806 each show their own string resource. Any other code is
                // shown raw in the toast.
                if (code == 808) {
                    ToastHelper.showToast(context, R.string.team_apply_to_join_send_success);
                } else if (code == 809) {
                    ToastHelper.showToast(context, R.string.has_exist_in_team);
                } else if (code == 806) {
                    ToastHelper.showToast(context, R.string.team_num_limit);
                } else {
                    ToastHelper.showToast(context, "failed, error code =" + code);
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(context, "failed, exception =" + exception);
                finish();
            }
        });
    }


}
