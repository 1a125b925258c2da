/*
 * A team settings screen for the owner or a manager. initView reads the launch extras, loads the
 * cached Team and reads its flags from the extension JSON string. It then tags each toggle row's
 * SwitchButton with a key, and OnChanged dispatches on that key. Most toggles go to
 * updateTeamExtension, which rewrites the whole extension, while invite mode goes straight to
 * TeamService. Row taps open the manager list, the mute list, or a contact selector whose pick
 * comes back through onActivityResult to transfer ownership. The team field is shared state that
 * updateTeamExtension writes back to, so later toggles build on earlier ones.
 */
package com.allavio.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 群管理
 */
public class TeamManageActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnChangedListener {

    public static final String IS_INIT = "init";
    public static final String NOT_ALLOW_OPEN_REDPACKET = "notAllowOpenRedPacket"; //是否允许群员使用红包
    public static final String IGNORE_MUTE = "ignoreMuteNotification"; //是否允许群员跳过禁言
    public static final String ALL_MUTE = "muteAll"; //是否全部禁言
    public static final String IS_TOP = "TopAnnouncement"; //群主消息是否置顶
    public static final String IS_CODE = "isQRCodeOn"; //是否开启群二维码
    public static final String IS_SCREEN = "isScreen"; //是否开启截屏通知
    public static final String MEMBER_PROTECT = "isMemberProtection"; //是否开启群成员保护

    public static final String CAN_ONLY_ADMIN_SET_NAME = "isOnlyOwnerManagerSetTeamName"; //是否只能群主/管理员设置群昵称
    public static final String SURE_INVITE = "invitationNeedOwnerConfirm"; //群邀请是否经过确认
    public static final String RECENT_SET = "recentSet"; //最近一次修改的扩展字段

    /**
     * These are the only keys updateTeamExtension copies forward from the old extension.
     * RECENT_SET is not among them, so it is always replaced by the key just changed, and any
     * other key in the old JSON is not carried over.
     */
    public static final String EXTENSION_STR[] = new String[]{IS_TOP, IS_CODE, SURE_INVITE, IS_SCREEN, IGNORE_MUTE, ALL_MUTE, CAN_ONLY_ADMIN_SET_NAME, MEMBER_PROTECT, NOT_ALLOW_OPEN_REDPACKET};

    /**
     * These are tags for rows whose switch key differs from the stored field. OnChanged maps
     * CODE_RLY to IS_CODE, SCREEN_NOTICE to IS_SCREEN and ADMIN_ALL_INVITE to the team invite
     * mode.
     */
    private final String ADMIN_ALL_INVITE = "admit_all_invite";
    private final String CODE_RLY = "code_rly";
    private final String SCREEN_NOTICE = "screen_notice";

    private String teamId;
    private boolean isSelfAdmin = false;
    private boolean isSelfManager = false;
    private LinearLayout setManagerLly, changeOwnLly;
    private View setAnnounceTop, admitAllInviteRly, allMuteRly, codeRly, screenNoticeRly, sureInviteRly, protectRly, canOnlyAdminSetNameRly, setNameRly;
    private Team team;
    /**
     * Filled in initView with the members whose type is Normal.
     */
    private ArrayList<TeamMember> normalList = new ArrayList<>();
    /**
     * Comes from the launch intent. It is forwarded to the manager and mute list screens and
     * scanned to find the current owner.
     */
    private ArrayList<String> memberAccounts;

    /**
     * The extra keys written here must match the ones initView reads; a missing flag reads as
     * false there.
     */
    public static void start(Context context, String teamId, ArrayList<String> memAccounts, Boolean isSelfAdmin, Boolean isSelfManager) {
        Intent intent = new Intent();
        intent.setClass(context, TeamManageActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("isSelfAdmin", isSelfAdmin);
        intent.putExtra("isSelfManager", isSelfManager);
        intent.putStringArrayListExtra("memberAccounts", memAccounts);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_manage_activity);
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_manager_lly) {
            TeamManagerListActivity.start(context, teamId, memberAccounts);
        } else if (v.getId() == R.id.change_own_lly) {
            // Sets up a single choice among members of this team; the pick arrives in
            // onActivityResult.
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = NimUIKit.getContext().getString(R.string.invite_new_group_own);
            option.maxSelectNum = 1;
            option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
            option.teamId = teamId;
            // When memberAccounts is null, or no owner is found, no filter is set and every member
            // stays selectable.
            if (memberAccounts != null) {
                ArrayList<String> accounts = new ArrayList<>();
                // 只禁用找到的第一个群主
                for (String account : memberAccounts) {
                    TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
                    if (teamMember != null && (teamMember.getType() == TeamMemberType.Owner)) {
                        accounts.add(account);
                        // Disabling the owner's account keeps the current owner from being chosen
                        // as the new owner.
                        option.itemDisableFilter = new ContactIdFilter(accounts);
                        break;
                    }
                }
            }
            NimUIKit.startContactSelector(TeamManageActivity.this, option, REQUEST_CODE_GROUP_OWN_SELECT);
        } else if (v.getId() == R.id.all_mute_rly) {
            // The mute row opens a list screen instead of toggling in place, and it passes along
            // both role flags.
            TeamMuteListActivity.start(context, teamId, memberAccounts, isSelfAdmin, isSelfManager);
        }
    }

    private static final int REQUEST_CODE_GROUP_OWN_SELECT = 201;

    public void initView() {

        isSelfAdmin = getIntent().getBooleanExtra("isSelfAdmin", false);
        isSelfManager = getIntent().getBooleanExtra("isSelfManager", false);
        teamId = getIntent().getStringExtra("teamId");
        memberAccounts = getIntent().getStringArrayListExtra("memberAccounts");
        // initView needs the team to be in the provider's cache, because getExtension is called on
        // it at once; memberAccounts must also be non-null for the loop below.
        team = NimUIKit.getTeamProvider().getTeamById(teamId);
        // The extension is a JSON object string of flags. It is read once here and reused for
        // every row.
        String extension = team.getExtension();
        for (String account : memberAccounts) {
            TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
            if (null != teamMember && teamMember.getType() == TeamMemberType.Normal) {
                normalList.add(teamMember);
            }
        }

        protectRly = (findViewById(R.id.protect_rly));
        ((TextView) protectRly.findViewById(R.id.user_profile_title)).setText("群成员保护模式");

        boolean protectInfo = false;
        // The contains check is a quick test on the raw string before parsing. This flag counts as
        // on when the key holds "1" or an empty value. For example, {"isMemberProtection":"0"}
        // gives off and {"isMemberProtection":""} gives on. Values are expected to be JSON
        // strings, since the cast to String does not accept other types.
        if (!TextUtils.isEmpty(extension) && extension.contains(MEMBER_PROTECT)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(MEMBER_PROTECT);
            if (TextUtils.isEmpty(value) || value.equals("1")) {
                protectInfo = true;
            }
        }
        // The tag equals the extension key itself, so OnChanged passes it straight to
        // updateTeamExtension.
        addToggleItemView(protectRly, MEMBER_PROTECT, protectInfo);


        canOnlyAdminSetNameRly = findViewById(R.id.set_name_rly);
        ((TextView) canOnlyAdminSetNameRly.findViewById(R.id.user_profile_title)).setText("只能群主/管理员设置群昵称");
        boolean canOnlyAdminSetName = false;
        if (!TextUtils.isEmpty(extension) && extension.contains(CAN_ONLY_ADMIN_SET_NAME)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(CAN_ONLY_ADMIN_SET_NAME);
            if (TextUtils.isEmpty(value) || value.equals("1")) {
                canOnlyAdminSetName = true;
            }
        }
        addToggleItemView(canOnlyAdminSetNameRly, CAN_ONLY_ADMIN_SET_NAME, canOnlyAdminSetName);

        allMuteRly = findViewById(R.id.all_mute_rly);
        ((TextView) allMuteRly.findViewById(R.id.item_title)).setText("全员禁言");
        ((TextView) allMuteRly.findViewById(R.id.item_detail)).setHint("");
        allMuteRly.setOnClickListener(this);

        admitAllInviteRly = findViewById(R.id.admit_all_invite_rly);
        ((TextView) admitAllInviteRly.findViewById(R.id.user_profile_title)).setText("允许群成员邀请联系人进群");
        TeamInviteModeEnum inviteModeEnum = team.getTeamInviteMode();
        // The switch is on only when any member may invite (All); every other mode shows it off.
        addToggleItemView(admitAllInviteRly, ADMIN_ALL_INVITE, inviteModeEnum == TeamInviteModeEnum.All);

        codeRly = findViewById(R.id.code_rly);
        // Only the role passed as isSelfAdmin sees the QR code row and its description.
        codeRly.setVisibility(isSelfAdmin ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_qr_code_desc).setVisibility(isSelfAdmin ? View.VISIBLE : View.GONE);
        ((TextView) codeRly.findViewById(R.id.user_profile_title)).setText("启用群二维码");
        boolean isCode = false;
        if (!TextUtils.isEmpty(extension) && extension.contains(IS_CODE)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(IS_CODE);
            // Like member protection, a missing value or "1" turns the QR code flag on, while "0"
            // turns it off.
            if (TextUtils.isEmpty(value) || value.equals("1")) {
                isCode = true;
            }
        }
        addToggleItemView(codeRly, CODE_RLY, isCode);

        screenNoticeRly = findViewById(R.id.screen_notice_rly);
        ((TextView) screenNoticeRly.findViewById(R.id.user_profile_title)).setText("截屏通知");
        extension = team.getExtension();
        boolean isScreen = false;
        if (!TextUtils.isEmpty(extension) && extension.contains(IS_SCREEN)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(IS_SCREEN);
            // This check is stricter than protection and QR code: only an exact "1" is on, so a
            // missing or empty value is off. For example, {"isScreen":""} gives off here.
            if (!TextUtils.isEmpty(value) && value.equals("1")) {
                isScreen = true;
            }
        }
        addToggleItemView(screenNoticeRly, SCREEN_NOTICE, isScreen);

        sureInviteRly = findViewById(R.id.sure_invite_rly);
        ((TextView) sureInviteRly.findViewById(R.id.user_profile_title)).setText("群聊邀请确认");
        boolean isSureInvite = false;
        if (!TextUtils.isEmpty(extension) && extension.contains(SURE_INVITE)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(SURE_INVITE);
            if (!TextUtils.isEmpty(value) && value.equals("1")) {
                isSureInvite = true;
            }
        }
        addToggleItemView(sureInviteRly, SURE_INVITE, isSureInvite);

        setManagerLly = (LinearLayout) findViewById(R.id.set_manager_lly);
        ((TextView) setManagerLly.findViewById(R.id.item_title)).setText("设置群管理员");
        ((TextView) setManagerLly.findViewById(R.id.item_detail)).setHint("");
        setManagerLly.setOnClickListener(this);

        setAnnounceTop = findViewById(R.id.set_announce_top);
        ((TextView) setAnnounceTop.findViewById(R.id.user_profile_title)).setText("群主消息置顶");
        boolean isTop = false;
        if (!TextUtils.isEmpty(extension) && extension.contains(IS_TOP)) {
            JSONObject jsonObj = JSON.parseObject(extension);
            String value = (String) jsonObj.get(IS_TOP);
            if (!TextUtils.isEmpty(value) && value.equals("1")) {
                isTop = true;
            }
        }
        addToggleItemView(setAnnounceTop, IS_TOP, isTop);

        changeOwnLly = (LinearLayout) findViewById(R.id.change_own_lly);
        ((TextView) changeOwnLly.findViewById(R.id.item_title)).setText("群主管理权转让");
        ((TextView) changeOwnLly.findViewById(R.id.item_detail)).setHint("");
        changeOwnLly.setOnClickListener(this);

        // Managers do not see the rows for setting managers, pinning owner messages and
        // transferring ownership; only the caller's flags decide this.
        if (isSelfManager) {
            setManagerLly.setVisibility(View.GONE);
            setAnnounceTop.setVisibility(View.GONE);
            changeOwnLly.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the stored state on the row's switch and tags it with keyTag. That tag is the only
     * thing OnChanged uses to tell the rows apart.
     */
    private void addToggleItemView(View itemView, String keyTag, boolean isOpen) {
        SwitchButton button = itemView.findViewById(R.id.user_profile_toggle);

        button.setCheck(isOpen);
        button.setOnChangedListener(this);
        button.setTag(keyTag);
    }

    @Override
    public void OnChanged(View v, boolean checkState) {
        // Every switch bound by addToggleItemView carries a String tag, so the switch on key
        // always has a non-null value.
        String key = (String) v.getTag();
        switch (key) {
            case IS_TOP:
                //置顶
                updateTeamExtension(checkState, IS_TOP);
                break;
            case CODE_RLY:
                //群二维码
                updateTeamExtension(checkState, IS_CODE);
                break;
            case SCREEN_NOTICE:
                // 截屏通知
                updateTeamExtension(checkState, IS_SCREEN);
                break;
            case SURE_INVITE:
                //群聊邀请确认
                updateTeamExtension(checkState, SURE_INVITE);
                break;
            case CAN_ONLY_ADMIN_SET_NAME:
                updateTeamExtension(checkState, CAN_ONLY_ADMIN_SET_NAME);
                break;
            case MEMBER_PROTECT:
                updateTeamExtension(checkState, MEMBER_PROTECT);
                break;
            case ADMIN_ALL_INVITE:
                //非管理员加群邀请策略
                TeamInviteModeEnum mode = checkState ? TeamInviteModeEnum.All : TeamInviteModeEnum.Manager;
                // This is sent without a callback, so the switch stays where the user put it
                // whatever the result.
                NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.InviteMode, mode);
                break;
            case ALL_MUTE:
                //全员禁言
                NIMClient.getService(TeamService.class).muteAllTeamMember(teamId, checkState);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh object holding the changed key ("1" or "0") and RECENT_SET, then copies the
     * other EXTENSION_STR keys that have non-empty old values. For example, old
     * {"isScreen":"1","isQRCodeOn":"0"} with TopAnnouncement switched on gives
     * {"TopAnnouncement":"1","recentSet":"TopAnnouncement","isScreen":"1","isQRCodeOn":"0"}.
     */
    private void updateTeamExtension(boolean value, String key) {
        JSONObject jsonObj = new JSONObject();
        if (value) {
            jsonObj.put(key, "1");
        } else {
            jsonObj.put(key, "0");
        }

        jsonObj.put(RECENT_SET, key);

        String extension = team.getExtension();
        if (!TextUtils.isEmpty(extension)) {
            JSONObject oldJsonObj = JSON.parseObject(extension);
            for (String str : EXTENSION_STR) {
                // Skipping the changed key keeps the old value from overwriting the new one that
                // was just put.
                if (!str.equals(key)) {
                    // getString is used only to test for emptiness; get copies the raw stored
                    // value as it is.
                    String oldKey = oldJsonObj.getString(str);
                    if (!TextUtils.isEmpty(oldKey)) {
                        jsonObj.put(str, oldJsonObj.get(str));
                    }
                }
            }
        }

        // Writing to the local team first lets the next toggle merge with this change, even before
        // the server answers.
        team.setExtension(jsonObj.toString());
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension, jsonObj.toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GROUP_OWN_SELECT:
                    ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                    // The selector allows one pick, so the first entry is the new owner.
                    if (selected != null && !selected.isEmpty() && selected.size() >= 0) {
                        String owner = selected.get(0);

                        // Before the transfer, the new owner is unmuted if they are in the muted
                        // list and are not a Manager.
                        List<TeamMember> muteTeamMembersList = NIMClient.getService(TeamService.class).queryMutedTeamMembers(teamId);
                        boolean isMute = false;
                        for (int i = 0; i < muteTeamMembersList.size(); i++) {
                            if (muteTeamMembersList.get(i).getAccount().equals(owner) && muteTeamMembersList.get(i).getType() != TeamMemberType.Manager) {
                                isMute = true;
                                break;
                            }
                        }
                        if (isMute) {
                            NIMClient.getService(TeamService.class).muteTeamMember(teamId, owner, false);
                        }

                        // Ownership moves to the chosen account, and the result is only acted on
                        // in the callbacks below.
                        NIMClient.getService(TeamService.class).transferTeam(teamId, owner, false).setCallback(new RequestCallback<List<TeamMember>>() {
                            @Override
                            public void onSuccess(List<TeamMember> members) {
                                // On success the screen shows a toast and closes itself.
                                showToast("群转让成功！");
                                finish();
                            }

                            @Override
                            public void onFailed(int code) {
                                //失败
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
