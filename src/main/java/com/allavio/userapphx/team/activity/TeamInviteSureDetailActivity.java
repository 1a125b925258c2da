/*
 * Shows a group invitation card received in a team session and lets the user confirm it by adding
 * the listed accounts to that team. The invitation attachment and the card message arrive through
 * the launching intent. initView fills the header and builds the member list, which both the
 * adapter and the confirm click read. Confirming calls the team service. On success, or on failure
 * code 810, updateInviteMessage posts the member-to-inviter map to the server, notifies online
 * clients, marks the message locally and disables the button; postMessageToWeb then sends a join
 * tip, on success only. Going back returns the message to the caller as the activity result.
 */
package com.allavio.userapphx.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.extension.InviteSureAttachment;
import com.allavio.nim.uikit.business.team.helper.ListViewForScrollView;
import com.allavio.nim.uikit.business.team.helper.TeamHelper;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 群邀请函详情界面
 */
public class TeamInviteSureDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Invitation payload from the "dataJson" extra; it supplies the inviter, the member accounts,
     * the count and the description.
     */
    private InviteSureAttachment inviteSureAttachment;
    /**
     * Accounts parsed from the attachment's comma-separated user string; the adapter and the
     * confirm action both read it, so it must be filled before the adapter is set.
     */
    private ArrayList<String> memberList;
    /**
     * Message that carries the card; its session id is the team id used when adding members, and
     * it is handed back to the caller on back press.
     */
    private IMMessage immessage;
    /**
     * Inviter display name, computed once in initView and reused as the opening of the join tip
     * text.
     */
    private String invitorNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_sure_detail);
        initView();
    }

    /**
     * Reads the intent extras before touching any view, since every label and the member list
     * depend on them.
     */
    public void initView() {
        memberList = new ArrayList<>();
        inviteSureAttachment = (InviteSureAttachment) getIntent().getSerializableExtra("dataJson");
        immessage = (IMMessage) getIntent().getSerializableExtra("immessage");
        invitorNameStr = UserInfoHelper.getUserDisplayName(inviteSureAttachment.getInvitationer());
        String invite_sure_friends_num = String.format(getString(R.string.invite_sure_friends_num), inviteSureAttachment.getUserAmount());
        findViewById(R.id.back_bar).setOnClickListener(this);
        HeadImageView team_Head_iv = (HeadImageView) findViewById(R.id.team_hv);
        TextView invitorName_tv = (TextView) findViewById(R.id.tv_invitor_name);
        TextView invite_num_tv = (TextView) findViewById(R.id.tv_invite_num);
        TextView invite_description_tv = (TextView) findViewById(R.id.tv_invite_description);
        ListViewForScrollView invitedList_lv = (ListViewForScrollView) findViewById(R.id.invite_listview);
        TextView invite_confirm_tv = (TextView) findViewById(R.id.invite_btn);
        // A card already confirmed shows the selected style and 已确认, and its bottom area gets no
        // click listener, so the confirm cannot be sent again from this screen.
        if(getIntent().getBooleanExtra("hasInvite", false)){
            findViewById(R.id.invite_btn).setBackgroundResource(R.drawable.button_selected);
            ((TextView)findViewById(R.id.invite_btn)).setText("已确认");
            findViewById(R.id.bottom_invite).setClickable(false);
        }else {
            findViewById(R.id.invite_btn).setBackgroundResource(R.drawable.rectancle_twenty_blue_bg);
            findViewById(R.id.bottom_invite).setOnClickListener(this);
        }
        //赋值
        team_Head_iv.loadBuddyAvatar(inviteSureAttachment.getInvitationer());
        invitorName_tv.setText(invitorNameStr);
        invite_num_tv.setText(invite_sure_friends_num);
        invite_description_tv.setText(inviteSureAttachment.getIntroducingDiscription());
        // Without a user string there is nothing to list or invite, so the screen closes; the
        // header fields above are already set by then.
        if (inviteSureAttachment.getUsersArrayString() == null) {
            finish();
            return;
        }
        // For example, "a,b" yields the members a and b, kept in the same order as in the string.
        String[] usersList = inviteSureAttachment.getUsersArrayString().split(",");
        for (int i = 0; i < usersList.length; i++) {
            memberList.add(usersList[i]);
        }
        // The adapter reads memberList directly, so it is attached only after the list is filled.
        InviteMemberListAdapter listAdapter = new InviteMemberListAdapter();
        invitedList_lv.setAdapter(listAdapter);

    }

    @Override
    public void onClick(View v) {
        // This branch fires only while the card is unconfirmed, because the listener is registered
        // only then and updateInviteMessage removes it afterwards.
        if (v.getId() == R.id.bottom_invite) {
            inviteMembers(memberList);
        } else if (v.getId() == R.id.back_bar) {
            this.onBackPressed();
        }
    }

    /**
     * Renders one row per invited account, showing its avatar and display name; tapping a row
     * opens that user's profile.
     */
    private class InviteMemberListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return memberList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the account; code that needs the account
            // reads memberList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each row gets
            // fresh views and a fresh listener.
            convertView = LayoutInflater.from(context).inflate(R.layout.team_invite_sure_item, parent, false);
            //头像
            final HeadImageView headimage_iv = (HeadImageView) convertView.findViewById(R.id.invite_image_hv);
            TextView nickname_tv = (TextView) convertView.findViewById(R.id.name_invite_tv);
            LinearLayout itemLayout = (LinearLayout) convertView.findViewById(R.id.invite_item_lly);
            final String account = memberList.get(position);
            headimage_iv.loadBuddyAvatar(account);
            nickname_tv.setText(UserInfoHelper.getUserDisplayName(account));

            //邀请的好友项点击跳转个人信息
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Class clazz = null;
                    try {
                        // The profile screen is looked up by class name at runtime; if that class
                        // cannot be loaded, the tap does nothing.
                        clazz = Class.forName("com.allavio.userapphx.contact.activity.UserProfileActivity");
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (clazz == null) {
                        return;
                    }
                    Intent intent = new Intent(TeamInviteSureDetailActivity.this, clazz);
                    intent.putExtra("account", account);
                    intent.putExtra("saomaBln", false);
                    // SINGLE_TOP keeps a second copy of the profile screen from stacking when one
                    // is already on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    TeamInviteSureDetailActivity.this.startActivity(intent);
                }
            });

            return convertView;
        }
    }

    /**
     * Adds the accounts to the team whose id is the card message's session id, then picks the
     * follow-up from the service result.
     */
    private void inviteMembers(final ArrayList<String> memberList) {

        // 邀请群成员，sessionId为群id
        NIMClient.getService(TeamService.class).addMembers(immessage.getSessionId(), memberList).setCallback(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> param) {
                // A non-empty result list goes to TeamHelper, and in that case the card is not
                // marked confirmed.
                if (param != null && !param.isEmpty()) {// 有成员所在群数量已超限
                    TeamHelper.onMemberTeamNumOverrun(param, TeamInviteSureDetailActivity.this);
                } else { // 邀请成功
                    updateInviteMessage(memberList);
                    // Builds the join tip: for inviter X and members a,b it yields "X邀请" followed
                    // by each member's user name, comma-separated, then "加入群聊".
                    StringBuilder sb = new StringBuilder();
                    sb.append(invitorNameStr).append("邀请");
                    for (String userId:memberList) {
                        sb.append(UserInfoHelper.getUserName(userId)).append(",");
                    }
                    // Drops the comma appended after the last name.
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append("加入群聊");
                    postMessageToWeb(sb.toString(), immessage.getSessionId());
                }
            }

            @Override
            public void onFailed(int code) {
                // Failure code 810 is handled like a completed invite: a success toast is shown
                // and the card is marked confirmed, but no join tip is posted.
                if (code == 810) {
                    ToastHelper.showToast(TeamInviteSureDetailActivity.this, R.string.team_invite_members_success);
                    updateInviteMessage(memberList);
                } else {
                    ToastHelper.showToast(TeamInviteSureDetailActivity.this, "invite members failed, code=" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(TeamInviteSureDetailActivity.this, "invite members failed: " + exception.getMessage());

            }
        });
    }

    /**
     * Records the confirmation in three places: the server's group extension data, a custom
     * notification to online clients, and the message's local extension. It then updates the
     * button.
     */
    private void updateInviteMessage(ArrayList<String> inviteList) {
        //修改该卡片的通知已邀请过
        CustomNotification customNotification = new CustomNotification();
        customNotification.setSessionId(immessage.getSessionId());
        customNotification.setSessionType(immessage.getSessionType());
        // The team is looked up in the local team provider by session id; its id and name feed
        // both the server post and the notification.
        Team team = (Team) NimUIKit.getTeamProvider().getTeamById(immessage.getSessionId());
        JSONObject jsonObject = new JSONObject();
        JSONArray inviteMembers = new JSONArray();
        HashMap<String, String> groupInfo = new HashMap<>();
        for (String userId : inviteList) {
            inviteMembers.add(userId);
            // Each invited account maps to the sender of the card message, e.g. {a: s, b: s}, and
            // this map becomes group_ext.
            groupInfo.put(userId, immessage.getFromAccount());
        }
        //服务器存储群成员信息
        JSONObject group_ext = new JSONObject();
        group_ext.putAll(groupInfo);
        postAddGroupExtToWeb(team.getId(), group_ext);

        //修改该卡片的通知已邀请过
        jsonObject.put("id", "4");
        jsonObject.put("InvitationConfirmMembers", inviteMembers.toString());
        jsonObject.put("InvitationConfirmTeamId", team.getId());
        jsonObject.put("InvitationConfirmTeamName", team.getName());
        jsonObject.put("InvitationConfirmMessageID", immessage.getUuid());
        customNotification.setContent(jsonObject.toString());
        // Only clients online at send time receive the notification; the local extension set below
        // records the state on this device.
        customNotification.setSendToOnlineUserOnly(true);
        NIMClient.getService(MsgService.class).sendCustomNotification(customNotification);
        //本地存储修改该卡片的通知已邀请过
        Map<String, Object> localExtension = new HashMap<>();
        // The message's local extension is set to a new map holding only this key, then saved
        // through updateIMMessage.
        localExtension.put("hasInvited", "hasInvited");
        immessage.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(immessage);
        ToastHelper.showToast(this, "添加群成员成功");
        // Removing the listener stops a second confirm tap on this screen.
        findViewById(R.id.bottom_invite).setOnClickListener(null);
        //群邀请已确认，返回控件状态修改
        findViewById(R.id.invite_btn).setBackgroundResource(R.drawable.button_selected);
        ((TextView)findViewById(R.id.invite_btn)).setText("已确认");
    }

    /**
     * Sends the member-to-inviter map as a GET request whose mapStr parameter is JSON with
     * group_code and group_ext, the latter itself a JSON string; the response is not used.
     */
    private void postAddGroupExtToWeb(String groupId, JSONObject group_ext) {
        String path = String.format(getString(R.string.base_url), getString(R.string.add_group_ext_url));
        JSONObject json = new JSONObject();
        json.put("group_code", groupId);
        json.put("group_ext", group_ext.toString());
        OkGo.<String>get(path).tag(this).params("mapStr", json.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if(immessage == null){
            super.onBackPressed();
        }
        // Returns the message to the caller with RESULT_OK, including any local extension set on
        // confirm.
        Intent intent = new Intent(context, TeamInviteSureDetailActivity.class);
        intent.putExtra("immessage", immessage);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts the join tip for the team as a GET mapStr JSON parameter holding the current account
     * and its stored user_srt value; type is fixed to 1 and the response is not used.
     */
    private void postMessageToWeb(String msg, String joinId){
        String path = String.format(getString(R.string.base_url), getString(R.string.send_tip_msg_url));
        JSONObject json = new JSONObject();
        json.put("user_id", DemoCache.getAccount());
        json.put("user_srt", DemoCache.getUserSrt());
        json.put("type", 1);
        json.put("join_id", joinId);
        json.put("msg", msg);
        OkGo.<String>get(path).tag(this).params("mapStr", json.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
