/*
 * Shows a team's members in two lists, muted and not muted, and lets the user mute ticked members,
 * unmute one member, or toggle muting for everyone at once. initView reads the team id, the
 * caller's role flags and the account list from the launching intent, removes owners and managers,
 * then moves accounts the SDK reports as muted into muteAccounts. The two inner adapters render
 * muteAccounts and normalAccounts and share checkList for the ticked rows, and every action moves
 * accounts between the lists before refreshing both adapters. The all-mute toggle first writes an
 * ignore-mute flag into the team extension, then mutes or unmutes each account, and on success
 * stores the all-mute flag and clears the ignore flag five seconds later.
 */
package com.allavio.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.team.helper.ListViewForScrollView;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamMuteListActivity extends BaseActivity  implements View.OnClickListener {
    private ListViewForScrollView muteLw;
    private ListViewForScrollView listView;
    private TeamMuteListAdapter muteAdapter;
    private TeamAllListAdapter  normalAdapter;
    private String teamId;
    private Team team;
    private ImageView rightBtn;
    private ArrayList<String> intentMemberAccounts;//全部群成员
    private ArrayList<String> muteAccounts;//禁言成员
    private ArrayList<String> normalAccounts = new ArrayList<>();//非禁言成员
    /**
     * Filled by row clicks in TeamAllListAdapter and cleared after a batch mute or a successful
     * all-mute toggle.
     */
    private ArrayList<String> checkList = new ArrayList<>();//选中禁言列表
    /**
     * True when normalAccounts is empty. The toggle flips it before sending requests, and each
     * failure path flips it back.
     */
    private boolean isAllMute=false;
    /**
     * Set to false for five seconds after a successful toggle; while false the toggle only shows a
     * toast.
     */
    private boolean isMuteAble = true;
    private boolean isSelfAdmin = false;
    private boolean isSelfManager = false;
    /**
     * Keys written into the team extension JSON by updateTeamExtension and the toggle handler.
     */
    public static final String ALL_MUTE = "muteAll";
    public static final String IGNORE_MUTE ="ignoreMuteNotification";
    /**
     * The extra keys must match those read in initView; the account list must be non-null, because
     * initView passes it straight to addAll.
     */
    public static void start(Context context,  String teamId, ArrayList<String>  normalAccounts,Boolean isAdmin,Boolean isManager) {
        Intent intent = new Intent(context, TeamMuteListActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("isAdmin", isAdmin);
        intent.putExtra("isManager", isManager);
        intent.putStringArrayListExtra("normalAccounts", normalAccounts);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_mute_list_activity);
        initView();
    }

    /**
     * Builds normalAccounts as intent accounts minus owners, managers and muted members. Example:
     * accounts [a, b, c, d] with b a manager and d muted gives normalAccounts [a, c] and
     * muteAccounts [d].
     */
    public void initView(){
        teamId = getIntent().getStringExtra("teamId");
        isSelfAdmin = getIntent().getBooleanExtra("isAdmin",false);
        isSelfManager = getIntent().getBooleanExtra("isManager",false);
        intentMemberAccounts = getIntent().getStringArrayListExtra("normalAccounts");
        team = NimUIKit.getTeamProvider().getTeamById(teamId);
        normalAccounts.addAll(intentMemberAccounts);
        // Accounts with no cached TeamMember stay in normalAccounts; owners and managers are
        // removed.
        for(String account:intentMemberAccounts){
            TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId,account);
            if(member ==null)continue;
            if(member.getType()==TeamMemberType.Owner||member.getType()==TeamMemberType.Manager){
                normalAccounts.remove(member.getAccount());
            }else if(member.getType()==TeamMemberType.Manager&&isSelfManager){
                normalAccounts.remove(member.getAccount());
            }
        }
        findViewById(R.id.mute_btn).setOnClickListener(this);
        muteLw = (ListViewForScrollView) findViewById(R.id.mute_listview);
        listView = (ListViewForScrollView) findViewById(R.id.all_listview);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, 0);
        muteAccounts = new ArrayList<>();
        // The muted list is read synchronously; muted managers are left out of muteAccounts when
        // the caller is a manager.
        List<TeamMember> mutes = NIMClient.getService(TeamService.class).queryMutedTeamMembers(teamId);
        for(int i =0;i<mutes.size();i++){
            String account = mutes.get(i).getAccount();
            if(mutes.get(i).getType()==TeamMemberType.Manager&&isSelfManager){


            }else {
                muteAccounts.add(account);
            }
        }
        // removeAll drops every occurrence, so an account reported as muted never shows in the
        // normal list.
        normalAccounts.removeAll(muteAccounts);
        muteAdapter = new TeamMuteListAdapter();
        muteLw.setAdapter(muteAdapter);
        normalAdapter = new TeamAllListAdapter();
        listView.setAdapter(normalAdapter);
        rightBtn = (ImageView) findViewById(R.id.right_btn);
        // An empty normal list means every listed member is muted, so the button starts in the
        // unmute-all state.
        if(normalAccounts.size()==0){
            isAllMute = true;
            rightBtn.setImageResource(R.drawable.btn_all_unforbidden_words);
        }else {
            isAllMute = false;
            rightBtn.setImageResource(R.drawable.btn_all_forbidden_words);
        }
        rightBtn.setOnClickListener(TeamMuteListActivity.this);

    }


    @Override
    public void onClick(View v) {
        // Each ticked account is muted without a callback, and the lists change at once, whatever
        // the server result.
        if (v.getId() == R.id.mute_btn)
        {
            if (checkList.size()>0){
                for(int i=0;i<checkList.size();i++){

                     NIMClient.getService(TeamService.class).muteTeamMember(teamId, checkList.get(i),true);
                     muteAccounts.add(checkList.get(i));
                    normalAccounts.remove(checkList.get(i));
                }
                muteAdapter.notifyDataSetChanged();

                normalAdapter.notifyDataSetChanged();
                checkList.clear();
            }
            // There is no else branch, so a batch that leaves accounts unmuted keeps the current
            // icon and flag.
            if(normalAccounts.size()==0){
                isAllMute = true;
                rightBtn.setImageResource(R.drawable.btn_all_unforbidden_words);
            }

        }else if(v.getId()== R.id.right_btn){
            // Blocks a second toggle during the five-second window started after a successful one.
            if(!isMuteAble) {
                ToastHelper.showToast(context, "请求过于频繁，请稍后再试！");
                return;
            }
            // The flag is flipped before the requests, so the success callbacks read the new state
            // and the failure callbacks undo it.
            if(isAllMute){
                isAllMute = false;
            }else {
                isAllMute = true;
            }

            // This marks ignoreMuteNotification as "1" and keeps every other non-empty key listed
            // in EXTENSION_STR. Keys not in that list are dropped. Values are copied as stored, so
            // the red-packet list stays a list.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(IGNORE_MUTE,"1");
            // recentSet records which extension key was changed last.
            jsonObject.put("recentSet", IGNORE_MUTE);
            String extension = team.getExtension();
            if (!TextUtils.isEmpty(extension)) {
                JSONObject object = JSON.parseObject(extension);
                for (String str : TeamManageActivity.EXTENSION_STR) {
                    if (!str.equals(IGNORE_MUTE)) {
                        String value = object.getString(str);
                        if (!TextUtils.isEmpty(value)) {
                            jsonObject.put(str, object.get(str));
                        }
                    }
                }
            }
            // The local Team object is updated before the server confirms the change.
            team.setExtension(jsonObject.toString());
            NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension, jsonObject.toString()).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                    // tempList is reused between toggles and refilled on each success.
                    if(tempList==null){
                        tempList = new ArrayList<>();
                    }else {
                        tempList.clear();
                    }
                    // After the flip, true means mute the unmuted accounts and false means unmute
                    // the muted ones. Example: normal [a, c] and muted [d] with the flag now true
                    // gives tempList [a, c].
                    if(isAllMute)tempList.addAll(normalAccounts);
                    else
                        tempList.addAll(muteAccounts);
                    // With nothing to change, the flip is undone and the ignore flag is written
                    // back as "0".
                    if(tempList.isEmpty()){
                        isAllMute = !isAllMute;
                        updateTeamExtension(false,IGNORE_MUTE);
                        return;
                    }
                    for(int k=0;k<tempList.size();k++){
                        // Only the last request carries a callback, and its result stands for the
                        // whole batch. Example: three accounts send k=0 and k=1 without callbacks
                        // and k=2 with one.
                        if(k==tempList.size()-1){
                            NIMClient.getService(TeamService.class).muteTeamMember(teamId, tempList.get(k),isAllMute).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {

                                    // isMuteAble stays false until the delayed task runs.
                                    isMuteAble = false;
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            // After 5000 ms the ignore flag is set back to "0" and
                                            // the toggle is enabled again.
                                            updateTeamExtension(false,IGNORE_MUTE);
                                            isMuteAble =true;
                                        }
                                    }, 5000);//五秒后还原延迟
                                    // Stores the new all-mute state as "1" or "0", keeping the
                                    // other listed extension keys.
                                    updateTeamExtension(isAllMute,ALL_MUTE);

                                    // All accounts move to one list in a single step, so the
                                    // adapters show the final state without re-querying.
                                    if(isAllMute){
                                        muteAccounts.addAll(normalAccounts);
                                        normalAccounts.clear();
                                        rightBtn.setImageResource(R.drawable.btn_all_unforbidden_words);
                                    }else {
                                        normalAccounts.addAll(muteAccounts);
                                        muteAccounts.clear();
                                        rightBtn.setImageResource(R.drawable.btn_all_forbidden_words);
                                    }
                                    checkList.clear();
                                    muteAdapter.notifyDataSetChanged();
                                    normalAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onFailed(int code) {
                                    // Restores the flag and clears the ignore flag. Requests
                                    // already sent for earlier accounts are not undone here.
                                    isAllMute = !isAllMute;
                                    updateTeamExtension(false,IGNORE_MUTE);
                                    ToastHelper.showToast(context, "设置失败，请稍后再试！");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    isAllMute = !isAllMute;
                                    updateTeamExtension(false,IGNORE_MUTE);
                                    ToastHelper.showToast(context, "设置失败，请稍后再试！");
                                }
                            });
                        }else {
                            NIMClient.getService(TeamService.class).muteTeamMember(teamId,  tempList.get(k),isAllMute);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    // The extension update failed, so no member requests were sent; only the flag
                    // is restored.
                    isAllMute = !isAllMute;
                    ToastHelper.showToast(context, "设置失败，请稍后再试！");
                }

                @Override
                public void onException(Throwable exception) {
                    isAllMute = !isAllMute;
                    ToastHelper.showToast(context, "设置失败，请稍后再试！");
                }
            });


        }
    }
    /**
     * Created lazily by the toggle's success callback.
     */
    private ArrayList<String> tempList;
    /**
     * Writes key as "1" or "0", sets recentSet to key, and copies every other non-empty
     * EXTENSION_STR key from the current extension. Example: (true, muteAll) gives muteAll "1" and
     * recentSet "muteAll". The update is sent without a callback, and the local Team object
     * changes first.
     */
    private void updateTeamExtension(boolean isChecked, String key) {
        Logger.d(key);
        JSONObject jsonObject = new JSONObject();
        if (isChecked) {
            jsonObject.put(key, "1");
        } else {
            jsonObject.put(key, "0");
        }
        jsonObject.put("recentSet", key);
        String extension = team.getExtension();
        if (!TextUtils.isEmpty(extension)) {
            JSONObject object = JSON.parseObject(extension);
            for (String str : TeamManageActivity.EXTENSION_STR) {
                if (!str.equals(key)) {
                    String value = object.getString(str);
                    if (!TextUtils.isEmpty(value)) {
                        jsonObject.put(str, object.get(str));
                    }
                }
            }
        }
        team.setExtension(jsonObject.toString());
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension, jsonObject.toString());
    }

    /**
     * Each row is inflated fresh, ignoring convertView, and getItem returns the position rather
     * than the account.
     */
    private class TeamMuteListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return muteAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.team_mutel_item, parent, false);
            HeadImageView imageHv  = (HeadImageView) view.findViewById(R.id.mute_image_hv);
            TextView name_tv      = (TextView) view.findViewById(R.id.name_mute_tv);
            TextView remove_tv      = (TextView) view.findViewById(R.id.remove_mute);
            imageHv.loadBuddyAvatar(muteAccounts.get(position));
            name_tv.setText(UserInfoHelper.getUserDisplayName(muteAccounts.get(position)));
            remove_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unmute request has no callback; the account moves to the normal list at
                    // once.
                    NIMClient.getService(TeamService.class).muteTeamMember(teamId, muteAccounts.get(position),false);
                    normalAccounts.add(muteAccounts.get(position));
                    // remove(Object) deletes the first entry equal to this account.
                    muteAccounts.remove(muteAccounts.get(position));
                    muteAdapter.notifyDataSetChanged();
                    normalAdapter.notifyDataSetChanged();
                    // At least one account is now unmuted, so the view leaves the all-muted state.
                    isAllMute = false;
                    rightBtn.setImageResource(R.drawable.btn_all_forbidden_words);
                }
            });
            return view;
        }
    }
    /**
     * Renders normalAccounts with a checkbox per row; rows are inflated fresh on each call.
     */
    private class TeamAllListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return normalAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.team_mute_all_item, parent, false);
            HeadImageView imageHv  = (HeadImageView) view.findViewById(R.id.mute_image_hv);
            final CheckBox checkbox = (CheckBox)view.findViewById(R.id.mute_rb);
            // Views are recreated on every call, so the checked state is restored from checkList.
            checkbox.setChecked(checkList.contains(normalAccounts.get(position)));
            LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.mute_item_lly);
            TextView name_tv      = (TextView) view.findViewById(R.id.name_all_mute_tv);
            name_tv.setText(UserInfoHelper.getUserDisplayName(normalAccounts.get(position)));
            imageHv.loadBuddyAvatar(normalAccounts.get(position));
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row click flips the checkbox and mirrors the new state into checkList.
                    checkbox.setChecked(!checkbox.isChecked());
                    if(checkbox.isChecked()){
                        checkList.add(normalAccounts.get(position));
                    }else {
                        checkList.remove(normalAccounts.get(position));
                    }

                }
            });


            return view;
        }
    }
}
