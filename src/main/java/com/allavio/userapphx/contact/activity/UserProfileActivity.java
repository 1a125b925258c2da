/*
 * Profile screen for one account, opened from a contact list, a friend-request message (the
 * request code becomes reqFrom) or a team, where onCreate sees no "account" extra and switches to
 * team mode. onCreate reads the extras, works out whether the viewer and the viewed member are
 * owner or manager, and builds the visible buttons through updateUserOperatorView, which the
 * contact observer re-runs on every friend or blacklist change. Profile text comes from the SDK
 * user cache on each onResume, while a request to the app server sets the add-friend flags that
 * the add button reads. Toggle rows are added to toggleLayout at runtime and send changes through
 * onChangedListener by tag. Removals, back presses and request answers go back to the caller
 * through setResult.
 */
package com.allavio.userapphx.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.api.model.contact.ContactChangedObserver;
import com.allavio.nim.uikit.api.model.main.CustomPushContentProvider;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.extension.AddFriendAttachment;
import com.allavio.nim.uikit.business.extension.CardAttachment;
import com.allavio.nim.uikit.business.session.activity.P2PMessageActivity;
import com.allavio.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.allavio.nim.uikit.business.team.activity.TeamManageActivity;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.UI;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.allavio.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.allavio.nim.uikit.common.ui.dialog.EasyEditDialog;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.ui.widget.SwitchButton;
import com.allavio.nim.uikit.common.util.log.LogUtil;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.nim.uikit.impl.NimUIKitImpl;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.GetGroupExtBean;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.HeaderPictureActivity;
import com.allavio.userapphx.main.activity.WebViewActivity;
import com.allavio.userapphx.session.SessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 联系人资料页
 */
public class UserProfileActivity extends UI {

    /**
     * Intent keys. EXTRA_ID and EXTRA_TID are set only by the team entry point; the two public
     * keys are read by the caller from the result that makeIntent builds.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_TID = "EXTRA_TID";
    private static final String EXTRA_REQ_FROM = "req_from";
    public static final String EXTRA_ISADMIN = "EXTRA_ISADMIN";
    public static final String EXTRA_ISREMOVE = "EXTRA_ISREMOVE";

    private static final String TAG = UserProfileActivity.class.getSimpleName();

    /**
     * Tags set on the switch rows by addToggleItemView; onChangedListener compares a changed
     * switch's tag with these to pick the update. NOT_ALLOW_OPEN_REDPACKET is also the key of the
     * account list inside the team extension JSON.
     */
    private final String KEY_BLACK_LIST = "black_list";
    private final String KEY_SET_ADMIND = "set_admind";
    private final String KEY_SET_MUTE = "set_mute";
    private final String KEY_SET_STAR = "set_star";
    private final String NOT_ALLOW_OPEN_REDPACKET = "notAllowOpenRedPacket";
    private final String KEY_MSG_NOTICE = "msg_notice";
    private final String KEY_RECENT_STICKY = "recent_contacts_sticky";

    /**
     * Account of the profile being shown, taken from "account" or, in team mode, from EXTRA_ID;
     * most SDK calls and server requests on this screen use it.
     */
    private String account;

    // 发送名片
    private static final int REQUEST_CODE_CARD = 0x79;

    private HeadImageView headImageView;
    private TextView nameText;
    private TextView nickText;
    private ImageView genderImage;
    private TextView accountText;
    private ViewGroup toggleLayout;
    private LinearLayout addFriendBtn;
    private LinearLayout clearChatLayout;
    private LinearLayout chatBtn;
    private LinearLayout removeFriendBtn;
    private LinearLayout removeGrpupBtn;
    private LinearLayout vertifyLayout;
    private RelativeLayout aliasLayout;
    private TextView aliasText;
    private RelativeLayout signatureLayout;
    private TextView signatureText;
    private RelativeLayout enterGroupWay;
    private TextView enterGroupWayText;
    private View comeFromLayout;
    private TextView comeFromLayoutText;
    private LinearLayout btnReport;

    private SwitchButton muteSwitch;
    private SwitchButton blackSwitch;
    private SwitchButton starSwitch;
    private SwitchButton noticeSwitch;
    private SwitchButton stickySwitch;
    private SwitchButton adminSwitch;
    /**
     * Entry source, defaulting to 0. The values checked here are 21 (new friends: shows the
     * accept/refuse bar and hides the add button and toggles), 22 (team entry), 23 (a sent verify
     * request closes the screen) and 24 (scan, shown as the source row).
     */
    private int reqFrom;
    /**
     * Decides whether a non-friend gets the add button and the account number. isTeamSetProtect
     * can clear it and postAddFriendFromWeb can clear it for team entry; nothing in this screen
     * sets it back to true.
     */
    private boolean showAdd = true;
    /**
     * Whether the viewed member is a team manager. updateTeamMemberIdentity sets it only while the
     * owner is viewing another member, and makeIntent returns it to the caller.
     */
    private boolean isSetAdmin;
    /**
     * Filled from the profile server response. Until that arrives both stay false, so tapping add
     * from a team is refused and any other tap opens the verification dialog.
     */
    private boolean FLAG_ADD_FRIEND_DIRECTLY = false;
    private boolean FLAG_CAN_ADD_FRIEND_FROM_TEAM = false;
    /**
     * Full request URLs, built in onCreate by putting a path resource into the base_url format
     * string.
     */
    private String getUserUrl;
    private String setStarUrl;

    /**
     * Lazy cache of the team extension's disallowed-account list. It is filled on the first
     * getNotAllowOpenRedpacket call and then edited in place, so later reads do not parse the
     * extension again.
     */
    private ArrayList<String> notAllowOpenRedpacketList;
    private Team team;
    private String teamId;
    /**
     * Team-mode state. The four identity flags start false and stay false when the matching
     * TeamMember is missing from the cache.
     */
    private Boolean isFromTeam = false;
    private boolean isSelfCreator = false;
    private boolean isSelfManage = false;
    private boolean isMineInfo = false;
    private boolean isOtherCreator = false;
    private boolean isOtherManage = false;
    /**
     * Team member record of the viewed account, taken from the cache or fetched, and replaced
     * after admin changes. defaultEnterGroup reads it without a null check.
     */
    private TeamMember viewMember;

    private LinearLayout btnSendRedPacket;
    private View complaintLayout;

    /**
     * Plain entry point. It passes only "account", so onCreate treats the screen as non-team and
     * reqFrom stays 0.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileActivity.class);
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Entry point for a friend request. The request code is also stored as reqFrom, and the
     * SystemMessage is passed through unchanged so the accept/refuse handlers can return it in
     * their result.
     */
    public static void start(Activity activity, String account, int requestCode, SystemMessage systemMessage) {
        Intent intent = new Intent();
        intent.setClass(activity, UserProfileActivity.class);
        intent.putExtra("account", account);
        intent.putExtra(EXTRA_REQ_FROM, requestCode);
        intent.putExtra("message", systemMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Team entry point. It leaves "account" unset, which is how onCreate detects team mode, and
     * always starts for result with request code 11 and reqFrom 22.
     */
    public static void startActivityForResult(Activity activity, String account,String teamId) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, account);
        intent.putExtra(EXTRA_TID, teamId);
        // 22：从群进入
        intent.putExtra(EXTRA_REQ_FROM, 22);
        intent.setClass(activity, UserProfileActivity.class);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Every friend, unfriend and blacklist event, for any account, re-runs updateUserOperatorView,
     * so the buttons follow changes made elsewhere while this screen is open.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            updateUserOperatorView();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            updateUserOperatorView();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            updateUserOperatorView();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            updateUserOperatorView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_activity);
        setWhiteBgActionBar();
        // "account" is tried first; only when it is null does the code read the team extras and
        // load the team from the cache, which may give a null team.
        account = getIntent().getStringExtra("account");
        reqFrom = getIntent().getIntExtra(EXTRA_REQ_FROM, 0);
        if (account != null) {
            isFromTeam = false;
        } else {
            isFromTeam = true;
            account = getIntent().getStringExtra(EXTRA_ID);
            teamId = getIntent().getStringExtra(EXTRA_TID);
            team = NimUIKit.getTeamProvider().getTeamById(teamId);
        }
        // Outside team mode teamId is null, so an empty account alone is enough to show the toast
        // and close the screen before any view is looked up.
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(teamId)) {
            ToastHelper.showToast(this, "传入的帐号为空");
            finish();
            return;
        }
        findViews();
        // Must run before the identity and visibility steps below, because they all check
        // isMineInfo.
        initIsMineInfo();
        if (isFromTeam) {
            // Order matters here: isTeamSetProtect reads the self flags that updateSelfIndentity
            // sets, and the isOtherCreator test below needs updateOtherIndentity to have run
            // first.
            updateSelfIndentity();
            isTeamSetProtect();
            updateOtherIndentity();
            // May finish asynchronously; the member's identity rows and inviter text appear
            // whenever the member record is ready.
            loadMemberInfo();
            // The join-method row is hidden for the team owner. For anyone else it stays visible,
            // with the inviter text filled in later by postGetGroupExtToWeb.
            if (isOtherCreator) {
                enterGroupWay.setVisibility(View.GONE);
                enterGroupWayText.setVisibility(View.GONE);
            } else {
                enterGroupWay.setVisibility(View.VISIBLE);
                enterGroupWayText.setVisibility(View.VISIBLE);
            }
            // In team mode the blacklist switch is added only for accounts that are already
            // friends; outside team mode it is always tried, subject to the early returns in
            // updateBlackToggleView.
            if (NIMClient.getService(FriendService.class).isMyFriend(account)) {
                updateBlackToggleView();
            }
        } else {
            updateBlackToggleView();
        }
        // Registered here and unregistered in onDestroy, so the observer lives for as long as the
        // activity does.
        registerObserver(true);
        updateUserOperatorView();
        // Both URLs must be set before postAddFriendFromWeb, which sends its request to getUserUrl
        // at once.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        setStarUrl = String.format(getString(R.string.base_url), getString(R.string.user_chat_getFriendStar));
        postAddFriendFromWeb(account);
    }

    /**
     * Applies the team's member-protection setting. When the extension JSON has isMemberProtection
     * equal to "1", only the owner or a manager keeps showAdd; for example a plain member viewing
     * someone in such a team gets showAdd false. Any other value, or a missing key, leaves showAdd
     * unchanged.
     */
    private void isTeamSetProtect(){
        String extension = team != null ? team.getExtension() : "";
        Logger.d(extension);
        String isMemberProtection;
        boolean isOpen = false;
        // The contains check skips JSON parsing for extensions that do not mention the key; a null
        // team gives an empty extension and the same skip.
        if (!TextUtils.isEmpty(extension) && extension.contains("isMemberProtection")) {
            isMemberProtection = (String) JSON.parseObject(extension).get("isMemberProtection");
            if(!TextUtils.isEmpty(isMemberProtection)){
                isOpen = isMemberProtection.equals("1") ? true : false;
            }
        }
        if(isOpen){
            if(isSelfManage || isSelfCreator){
                showAdd = true;
            }else {
                showAdd = false;
            }
        }
    }

    /**
     * Runs after onCreate and again on every return to the screen, so edits made on other screens,
     * such as an alias change, show here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObserver(false);
    }

    /**
     * One method for both directions; the boolean picks registration or removal in the observable.
     */
    private void registerObserver(boolean register) {
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * Caches every view, fills in the attribute labels of the shared row layouts and attaches the
     * click listeners. It reads reqFrom, so onCreate must set reqFrom before calling it.
     */
    private void findViews() {
        headImageView = (HeadImageView) findView(R.id.user_head_image);
        nameText = (TextView) findView(R.id.user_name);
        genderImage = (ImageView) findView(R.id.gender_img);
        accountText = (TextView) findView(R.id.user_account);
        toggleLayout = (ViewGroup) findView(R.id.toggle_layout);
        addFriendBtn = (LinearLayout) findView(R.id.add_buddy);
        vertifyLayout = (LinearLayout) findView(R.id.vertify_layout);
        clearChatLayout = (LinearLayout) findView(R.id.clear_chat);
        chatBtn = (LinearLayout) findView(R.id.begin_chat);
        btnReport = (LinearLayout) findView(R.id.btn_report);
        removeFriendBtn = (LinearLayout) findView(R.id.remove_buddy);
        removeGrpupBtn = (LinearLayout) findView(R.id.remove_group);
        nickText = (TextView) findView(R.id.user_nick);
        enterGroupWay = (RelativeLayout) findView(R.id.enter_group_way);
        aliasLayout = (RelativeLayout) findView(R.id.alias);
        signatureLayout = (RelativeLayout) findView(R.id.signature);
        comeFromLayout = findView(R.id.come_from);
        complaintLayout=findView(R.id.complaint_layout);
        // alias, signature, enter_group_way and come_from all include the same row layout, so each
        // label and value is looked up inside its own parent view.
        aliasText = (TextView) aliasLayout.findViewById(R.id.value);
        signatureText = (TextView) signatureLayout.findViewById(R.id.value);
        signatureLayout.findViewById(R.id.arrow_right).setVisibility(View.GONE);
        ((TextView) signatureLayout.findViewById(R.id.attribute)).setText("个性签名");
        enterGroupWayText = (TextView) enterGroupWay.findViewById(R.id.value);
        comeFromLayoutText = (TextView) comeFromLayout.findViewById(R.id.value);
        ((TextView) enterGroupWay.findViewById(R.id.attribute)).setText("进群方式");
        ((TextView) aliasLayout.findViewById(R.id.attribute)).setText(R.string.alias);
        ((TextView)complaintLayout.findViewById(R.id.attribute)).setText("投诉");
        complaintLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
        complaintLayout.setOnClickListener(onClickListener);
        // The red-packet button, the complaint row and the other buttons share onClickListener,
        // which tells them apart by comparing view references.
        btnSendRedPacket=findViewById(R.id.btn_send_red_packet);
        btnSendRedPacket.setOnClickListener(onClickListener);
        // 推荐给朋友：选好友，结果在 onActivityResult 的 REQUEST_CODE_CARD 里发名片
        findViewById(R.id.btn_recommend).setOnClickListener(v -> {
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = "推荐给朋友";
            NimUIKit.startContactSelector(this, option, REQUEST_CODE_CARD);
        });
        // A source row is shown only for scan (24) and new-friend (21) entries; for every other
        // reqFrom the come_from row keeps its layout visibility.
        switch (reqFrom) {
            case 24: // 扫码进入
                ((TextView) comeFromLayout.findViewById(R.id.attribute)).setText(R.string.come_from);
                comeFromLayoutText.setText("扫码");
                comeFromLayout.setVisibility(View.VISIBLE);
                break;
            case 21: // 从新的朋友进入
                ((TextView) comeFromLayout.findViewById(R.id.attribute)).setText("来自");
                comeFromLayoutText.setText("新的朋友");
                comeFromLayout.setVisibility(View.VISIBLE);
                break;
            default:
        }
        addFriendBtn.setOnClickListener(onClickListener);
        chatBtn.setOnClickListener(onClickListener);
        removeFriendBtn.setOnClickListener(onClickListener);
        removeGrpupBtn.setOnClickListener(onClickListener);
        // Opens the alias editor for this account; the new alias appears on return, when onResume
        // refreshes the view.
        aliasLayout.setOnClickListener(v -> UserProfileEditItemActivity.startActivity(UserProfileActivity.this, 7, account));
        btnReport.setOnClickListener(onClickListener);
        // Refuse and confirm both finish with RESULT_OK, return the original SystemMessage and
        // differ only in is_ok, so the caller handles the request itself.
        vertifyLayout.findViewById(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("message", getIntent().getSerializableExtra("message"));
                intent.putExtra("is_ok", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        vertifyLayout.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("message", getIntent().getSerializableExtra("message"));
                intent.putExtra("is_ok", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        iv_star = findView(R.id.iv_star);

    }

    /**
     * Star marker next to the name. It is visible only while the star switch is checked and is
     * kept in step by updateStarToggleView and updateStar.
     */
    View iv_star;

    /**
     * Sets the switch's state through setCheck, the same call the code uses to put a switch back
     * after a failed or offline change.
     */
    private void setToggleBtn(SwitchButton view, boolean isOpen) {
        view.setCheck(isOpen);
    }

    /**
     * Uses the cached user info when present; otherwise it asks for it asynchronously and redraws
     * whatever the outcome, because updateUserInfoView itself handles a still-missing profile.
     */
    private void updateUserInfo() {
        if (NimUIKit.getUserInfoProvider().getUserInfo(account) != null) {
            updateUserInfoView();
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account, (success, userInfo, code) -> updateUserInfoView());
        }
    }

    /**
     * Always loads the avatar, the avatar click and the display name; signature, gender and alias
     * are filled only when the full user record is cached. Both this method and updateAlias write
     * nameText, and the one that runs last decides what shows.
     */
    private void updateUserInfoView() {
        headImageView.loadBuddyAvatar(account);
        headImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeaderPictureActivity.start(UserProfileActivity.this, account, false);
            }
        });
        nameText.setText(UserInfoHelper.getUserDisplayName(account));
        // The cast assumes the provider returns NimUserInfo; only that type has the signature and
        // gender read below.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo == null) {
            LogUtil.e(TAG, "userInfo is null when updateUserInfoView");
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getSignature())) {
            signatureText.setText(userInfo.getSignature());
        } else {
            signatureText.setText("无");
        }
        if (userInfo.getGenderEnum() == GenderEnum.MALE) {
            genderImage.setVisibility(View.VISIBLE);
            genderImage.setBackgroundResource(R.drawable.nim_male);
        } else if (userInfo.getGenderEnum() == GenderEnum.FEMALE) {
            genderImage.setVisibility(View.VISIBLE);
            genderImage.setBackgroundResource(R.drawable.nim_female);
        } else {
            genderImage.setVisibility(View.GONE);
        }
        // An alias that is empty or missing clears the alias value instead of leaving old text in
        // it.
        if (!TextUtils.isEmpty(NimUIKit.getContactProvider().getAlias(account))) {
            aliasText.setText(NimUIKit.getContactProvider().getAlias(account));
        } else {
            aliasText.setText("");
        }
    }

    /**
     * Rebuilds the action area from friendship, team roles, reqFrom and showAdd. It runs from
     * onCreate, from the toggle builders, from the contact observer and after add-friend and
     * profile responses, so it has to give the same result however often it runs.
     */
    private void updateUserOperatorView() {
        if (NIMClient.getService(FriendService.class).isMyFriend(account)) { // 我们已经是好友
            chatBtn.setVisibility(View.VISIBLE);
            addFriendBtn.setVisibility(View.GONE);
            vertifyLayout.setVisibility(View.GONE);
            if (!isFromTeam) {
                removeFriendBtn.setVisibility(View.VISIBLE);
                updateAlias(true);
            } else {
                // Remove-from-team is offered to the owner for any other member, and to a manager
                // only for members who are neither owner nor manager. For example a manager
                // viewing another manager sees no remove button.
                if (isSelfCreator && !isMineInfo) {
                    removeGrpupBtn.setVisibility(View.VISIBLE);
                } else if(isSelfManage && !isOtherManage && !isOtherCreator && !isMineInfo ){
                    removeGrpupBtn.setVisibility(View.VISIBLE);
                } else {
                    removeGrpupBtn.setVisibility(View.GONE);
                }
                updateAlias(true);
            }
        } else {
            chatBtn.setVisibility(View.GONE);
            // Own profile and new-friend entries never get the add button; for new-friend entries
            // the accept/refuse bar below takes its place.
            if(isMineInfo ||reqFrom==21){
                addFriendBtn.setVisibility(View.GONE);
            }else {
                if (showAdd) {
                    accountText.setVisibility(View.VISIBLE);
                    addFriendBtn.setVisibility(View.VISIBLE);
                } else {
                    accountText.setVisibility(View.GONE);
                    addFriendBtn.setVisibility(View.GONE);
                }
            }

            // The verify bar is tied only to the entry source, for as long as the two accounts are
            // not friends.
            if (reqFrom == 21) {
                vertifyLayout.setVisibility(View.VISIBLE);
            } else {
                vertifyLayout.setVisibility(View.GONE);
            }
            if (!isFromTeam) {
                removeFriendBtn.setVisibility(View.GONE);
                updateAlias(false);
            } else {
                if (isSelfCreator && !isMineInfo) {
                    removeGrpupBtn.setVisibility(View.VISIBLE);
                } else if(isSelfManage && !isOtherManage && !isOtherCreator && !isMineInfo ){
                    removeGrpupBtn.setVisibility(View.VISIBLE);
                } else {
                    removeGrpupBtn.setVisibility(View.GONE);
                }
            }
        }
        // Recomputed on each pass because the clear-history row exists only outside team mode.
        updateClearChat();
    }

    /**
     * Adds or refreshes the star switch, skipped for one's own profile and new-friend entries just
     * as the blacklist switch is. The first call creates the row; later calls only set its state.
     */
    private void updateStarToggleView() {

        if (isMineInfo
                || reqFrom == 21
                ) {
            return;
        }
        boolean toggleState = NimUIKit.isStarFriend(account);
        Logger.d(toggleState);
        // A null switch means the row has not been inflated yet; building it a second time would
        // add a duplicate row to toggleLayout.
        if (starSwitch == null) {
            starSwitch = addToggleItemView(KEY_SET_STAR, R.string.set_star_friends, toggleState);
        } else {
            setToggleBtn(starSwitch, toggleState);
        }
        // The marker follows the switch state after it has been set, so the two agree.
        iv_star.setVisibility(starSwitch.isChoose() ? View.VISIBLE : View.GONE);
        updateUserOperatorView();
    }

    /**
     * Same pattern as the star switch, with the state read from the blacklist in FriendService.
     * Because it ends by calling updateUserOperatorView, onCreate gets one extra refresh of the
     * buttons.
     */
    private void updateBlackToggleView() {

        if (isMineInfo
                || reqFrom == 21
                ) {
            return;
        }

        // The result of isNeedMessageNotify on the next line is not used by this method.
        boolean toggleState = NIMClient.getService(FriendService.class).isInBlackList(account);
        NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
        if (blackSwitch == null) {
            blackSwitch = addToggleItemView(KEY_BLACK_LIST, R.string.black_list, toggleState);
        } else {
            setToggleBtn(blackSwitch, toggleState);
        }
        updateUserOperatorView();
    }

    /**
     * Inflates one title-and-switch row, appends it to toggleLayout and returns the switch. The
     * tag given here is what onChangedListener dispatches on, so it has to be one of the KEY_
     * constants.
     */
    private SwitchButton addToggleItemView(String tag, int titleResId, boolean toggleState) {
        ViewGroup toggleView = (ViewGroup) getLayoutInflater().inflate(R.layout.nim_user_profile_toggle_item, null);
        // The row is inflated without a parent, so its size is set here: full width and a height
        // taken from the dp_size_60 dimension.
        toggleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_size_60)));
        TextView titleText = (TextView) toggleView.findViewById(R.id.user_profile_title);
        titleText.setText(titleResId);
        SwitchButton toggle = (SwitchButton) toggleView.findViewById(R.id.user_profile_toggle);
        toggle.setCheck(toggleState);
        toggle.setOnChangedListener(onChangedListener);
        toggle.setTag(tag);
        toggleLayout.addView(toggleView);
        return toggle;
    }

    /**
     * 更新自身身份
     */
    private void updateSelfIndentity() {
        // Reads the viewer's own membership from the team cache; a missing record leaves both self
        // flags false, which hides owner and manager actions.
        TeamMember selfMember = NimUIKit.getTeamProvider().getTeamMember(teamId, NimUIKit.getAccount());
        if (selfMember == null) {
            return;
        }
        if (selfMember.getType() == TeamMemberType.Owner) {
            isSelfCreator = true;
        }
        if (selfMember.getType() == TeamMemberType.Manager) {
            isSelfManage = true;
        }
    }

    /**
     * Marks the profile as one's own when the cached login account equals the viewed account; a
     * null cached account leaves the flag false.
     */
    private void initIsMineInfo() {
        if (DemoCache.getAccount() != null && DemoCache.getAccount().equals(account)) {
            isMineInfo = true ;
        }
    }

    /**
     * 更新对方身份
     */
    private void updateOtherIndentity() {
        // Same as the self check but for the viewed account. These flags hide the join-method row
        // and limit what a manager may remove.
        TeamMember otherMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (otherMember == null) {
            return;
        }
        if (otherMember.getType() == TeamMemberType.Owner) {
            isOtherCreator = true;
        }
        if (otherMember.getType() == TeamMemberType.Manager) {
            isOtherManage = true;
        }
    }

    /**
     * With isFriend true the alias row is shown; a non-empty alias becomes the main name and the
     * real name moves to the nickname line. Without friendship the alias row and nickname line are
     * hidden and the plain user name is shown.
     */
    private void updateAlias(boolean isFriend) {
        Logger.d("isFriend:" + isFriend);
        if (isFriend) {
            aliasLayout.setVisibility(View.VISIBLE);
            aliasLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            String alias = NimUIKit.getContactProvider().getAlias(account);
            Logger.d("alias:" + alias);
            String name = UserInfoHelper.getUserName(account);
            Logger.d("name:" + name);
            // For example alias "Bo" and name "Robert" show "Bo" as the title and "昵称：Robert"
            // below it; an empty alias shows "Robert" and hides the nickname line.
            if (!TextUtils.isEmpty(alias)) {
                nickText.setVisibility(View.VISIBLE);
                nameText.setText(alias);
                nickText.setText("昵称：" + name);
            } else {
                nickText.setVisibility(View.GONE);
                nameText.setText(name);
            }
        } else {
            aliasLayout.setVisibility(View.GONE);
            aliasLayout.findViewById(R.id.arrow_right).setVisibility(View.GONE);
            nickText.setVisibility(View.GONE);
            nameText.setText(UserInfoHelper.getUserName(account));
        }
    }

    /**
     * One shared handler that finds its action by comparing v with the cached views, so each
     * branch works only for the instance stored by findViews.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == addFriendBtn) {
                // Team-entry adds obey the target's is_add_method_group setting through
                // FLAG_CAN_ADD_FRIEND_FROM_TEAM, checked before the choice between direct and
                // verified add.
                if (isFromTeam&&!FLAG_CAN_ADD_FRIEND_FROM_TEAM){
                    ToastHelper.showToast(UserProfileActivity.this,"该用户限制通过群添加好友");
                    return;
                }
                // A direct add needs no message, so extra is null; otherwise the dialog collects a
                // note first.
                if (FLAG_ADD_FRIEND_DIRECTLY) {
                    doAddFriend(null, true);
                } else {
                    onAddFriendByVerify();
                }
            } else if (v == removeFriendBtn) {
                onRemoveFriend();
            } else if (v == removeGrpupBtn) {
                showConfirmButton();
            } else if (v == chatBtn) {
                onChat();
            } else if (v == clearChatLayout) {
                clearChat();
            } else if (v == btnReport) {
                // Report and complaint open the same report-list page on the app server with the
                // viewer id and this account; they differ only in report_type, 2 for report and 1
                // for complaint, and in the page title.
                WebViewActivity.start(UserProfileActivity.this, String.format(getString(R.string.base_url), "index_toUtilReportList.do?user_id=")+DemoCache.getAccount()+"&report_type=2&report_join_id="+account, "举报");
            } else if(v==btnSendRedPacket){
                P2PMessageActivity.start(UserProfileActivity.this,account,SessionHelper.getP2pCustomization(),null,true);
            }  else if(v==complaintLayout){
                String url = String.format(getString(R.string.base_url), "index_toUtilReportList.do?user_id=" + DemoCache.getAccount() + "&report_type=1&report_join_id=" + account);
                WebViewActivity.start(UserProfileActivity.this, url, "投诉");
            }
        }
    };

    /**
     * The tag is cast and compared without a null check, so every switch that gets this listener
     * must come from addToggleItemView, which always sets a tag.
     */
    private SwitchButton.OnChangedListener onChangedListener = (v, checkState) -> {
        String key = (String) v.getTag();
        if (key.equals(KEY_BLACK_LIST)) {
            updateBlack(checkState);
        } else if (key.equals(KEY_SET_ADMIND)) {
            updateAdmin(checkState);
        } else if (key.equals(KEY_SET_MUTE)) {
            updateMute(checkState);
        } else if (key.equals(KEY_SET_STAR)) {
            updateStar(checkState);
        } else if (KEY_RECENT_STICKY.equals(key)) {
            updateSticky(checkState);
        } else if (key.equals(KEY_MSG_NOTICE)) {
            updateNotice(checkState);
        }
    };

    /**
     * 群成员资料
     */
    private void loadMemberInfo() {
        // Takes the member from the team cache when it is there, otherwise fetches it; both paths
        // end with the identity rows and the inviter lookup.
        viewMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (viewMember != null) {
            updateTeamMemberIdentity();
            updateMemberInvitor();
        } else {
            requestMemberInfo();
        }
    }

    /**
     * 邀请关系
     */
    private void updateMemberInvitor() {
        // Reloads the team from the cache instead of using the field, and stops quietly when it is
        // missing.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team == null) {
            return;
        }
        postGetGroupExtToWeb(teamId,team);

    }

    /**
     * Asks the app server for the team's extended data, sending {"group_code": id} as the mapStr
     * query parameter. A group_ext JSON that maps this account to an inviter fills the join-method
     * text; otherwise the team extension and then the SDK are tried.
     */
    private void postGetGroupExtToWeb(String group_code,Team team) {
        String getGroupExtUrl = String.format(getString(R.string.base_url), getString(R.string.get_group_ext_url));
        JSONObject msg = new JSONObject();
        msg.put("group_code", group_code);
        // tag(this) labels the request with this activity in OkGo's request registry.
        OkGo.<String>get(getGroupExtUrl).tag(this)
                .params("mapStr", msg.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String Res = response.body();
                            BaseBean baseBean = GsonUtils.fromJson(Res, BaseBean.class);
                            // A response whose BaseBean is not OK does nothing, so the join-method
                            // text stays as the layout left it. Parse errors are caught by the
                            // outer try.
                            if (baseBean.isOK()) {
                                GetGroupExtBean getGroupExtBean = GsonUtils.fromJson(Res, GetGroupExtBean.class);
                                String group_ext = getGroupExtBean.getData().getExtMap().getGroup_ext();
                                if (group_ext != null) {
                                    try {
                                        // group_ext must be a JSON object string; optString
                                        // returns "" for an account with no entry, which leads to
                                        // the fallback.
                                        org.json.JSONObject groupExtJson = new org.json.JSONObject(group_ext);
                                        String invitor = groupExtJson.optString(account);
                                        if (!invitor.isEmpty()) {
                                            setEnterGroupWayText(invitor);
                                        } else {
                                            defaultEnterGroup(team);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    defaultEnterGroup(team);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Second and third sources for the inviter. The team extension's customInvitors is itself a
     * JSON string that is parsed again and read by account; failing that, the member record's
     * inviter is used, and when that is also null the SDK is asked for it.
     */
    private void defaultEnterGroup(Team team) {
        String invitor = "";
        String extension = team.getExtension();
        try {
            // A null extension becomes "", which does not parse, so the catch runs and invitor
            // stays "", sending the code on to the member-record fallback. The same happens when
            // customInvitors is missing, because optString then gives "".
            org.json.JSONObject obj = new org.json.JSONObject(extension == null ? "" : extension);
            String customInvitors = obj.optString("customInvitors");
            obj = new org.json.JSONObject(customInvitors);
            invitor = obj.optString(account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!invitor.isEmpty()) {
            setEnterGroupWayText(invitor);
        } else if (viewMember.getInvitorAccid() == null) {
            List<String> list = new ArrayList<>();
            list.add(viewMember.getAccount());
            NIMClient.getService(TeamService.class).getMemberInvitor(viewMember.getTid(), list).setCallback(new RequestCallbackWrapper<Map<String, String>>() {
                @Override
                public void onResult(int code, Map<String, String> result, Throwable exception) {
                    if (code == ResponseCode.RES_SUCCESS && result != null) {
                        String invitor = result.get(viewMember.getAccount());
                        if (invitor != null) {
                            setEnterGroupWayText(invitor);
                        }
                    }
                }
            });
        } else {
            setEnterGroupWayText(viewMember.getInvitorAccid());
        }
    }

    /**
     * Puts the inviter's display name into the enter_group_way format string and colors part of
     * it.
     */
    private void setEnterGroupWayText(String invitorAccid) {
        String allName = String.format(getString(R.string.enter_group_way), UserInfoHelper.getUserDisplayName(invitorAccid));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allName);
        // The span runs from index 2 to four characters before the end, so the format must place
        // exactly two characters before the name and four after it. For example a 12-character
        // result colors indices 2 to 7.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_btn)), 2, allName.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        enterGroupWayText.setText(spannableStringBuilder);
    }

    /**
     * 群成员信息
     */
    private void requestMemberInfo() {
        // Only a successful, non-null fetch updates the screen; a failed fetch leaves the member
        // rows and inviter text absent.
        NimUIKit.getTeamProvider().fetchTeamMember(teamId, account, new SimpleCallback<TeamMember>() {
            @Override
            public void onResult(boolean success, TeamMember result, int code) {
                if (success && result != null) {
                    viewMember = result;
                    updateTeamMemberIdentity();
                    updateMemberInvitor();
                }
            }
        });
    }

    /**
     * 更新被查看人身份
     */
    private void updateTeamMemberIdentity() {
        // Only the owner viewing someone else gets member controls: isSetAdmin is taken from the
        // member type and the mute switch is created once, then refreshed from viewMember.isMute()
        // on later calls.
        if (isSelfCreator && !isMineInfo) {
            if (viewMember.getType() == TeamMemberType.Manager) {
                isSetAdmin = true;
            } else {
                isSetAdmin = false;
            }

            if (muteSwitch == null) {
                muteSwitch = addToggleItemView(KEY_SET_MUTE, R.string.set_mute, viewMember.isMute());
            } else {
                setToggleBtn(muteSwitch, viewMember.isMute());
            }
        }
    }

    /**
     * checkState true takes the account off the disallowed red-packet list and false puts it on. A
     * null team stops before either helper can read team.getExtension().
     */
    private void updateTeamExtension(boolean checkState,String recentSet) {
        if (team == null) {
            Logger.e("team is null");
            return;
        }
        if (checkState){
            deleteNotAllowOpenRedpacket(account);
        }else {
            addNotAllowOpenRedpacket(account);
        }
    }

    /**
     * With no team this returns true; otherwise the account is allowed unless it appears in the
     * cached disallowed list.
     */
    private boolean isAllowRedEnvelopes() {
        if (team == null) {
            Logger.e("team is null");
            return true;
        }
        ArrayList<String> list = getNotAllowOpenRedpacket();
        Logger.d("account:"+account+"  not:"+list.toString());
        return !list.contains(account);
    }

    /**
     * Callers must make sure team is not null. An extension without the key, or one that fails to
     * parse, gives an empty list, and the exception is only logged.
     */
    private ArrayList<String> getNotAllowOpenRedpacket() {
        // Returning the cached instance means the add and delete helpers change the same list that
        // later reads see.
        if (notAllowOpenRedpacketList != null) {
            return notAllowOpenRedpacketList;
        }
        notAllowOpenRedpacketList = new ArrayList<String>();
        String extension = team.getExtension();
        if (!TextUtils.isEmpty(extension) && extension.contains(NOT_ALLOW_OPEN_REDPACKET)) {
            try {
                JSONArray jsonArray = JSON.parseObject(extension).getJSONArray(NOT_ALLOW_OPEN_REDPACKET);
                if (jsonArray != null) {
                    for (Object o : jsonArray) {
                        notAllowOpenRedpacketList.add((String) o);
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        return notAllowOpenRedpacketList;
    }

    /**
     * Adds the account once. When it is already listed, the object given to updateTeamExtension
     * does not contain the list key.
     */
    private void addNotAllowOpenRedpacket(String account) {
        JSONObject jsonObject = new JSONObject();
        if (!getNotAllowOpenRedpacket().contains(account)) {
            getNotAllowOpenRedpacket().add(account);
            jsonObject.put(NOT_ALLOW_OPEN_REDPACKET, getNotAllowOpenRedpacket());
        }
        // Sent even when nothing changed, so the merge and the remote update still run.
        updateTeamExtension(jsonObject, NOT_ALLOW_OPEN_REDPACKET);
    }

    /**
     * Mirror of the add helper: removes the account if present and writes the shortened list under
     * the key.
     */
    private void deleteNotAllowOpenRedpacket(String account) {
        JSONObject jsonObject = new JSONObject();
        if (getNotAllowOpenRedpacket().contains(account)) {
            getNotAllowOpenRedpacket().remove(account);
            jsonObject.put(NOT_ALLOW_OPEN_REDPACKET, getNotAllowOpenRedpacket());
        }
        updateTeamExtension(jsonObject, NOT_ALLOW_OPEN_REDPACKET);
    }

    /**
     * Builds the new extension: the given object plus a recentSet marker naming the changed key,
     * plus the non-empty string values of every other key in TeamManageActivity.EXTENSION_STR
     * copied from the current extension.
     */
    private void updateTeamExtension(JSONObject jsonObject, String recentSet) {
        jsonObject.put("recentSet", recentSet);
        String extension = team.getExtension();
        if (!TextUtils.isEmpty(extension)) {
            JSONObject extensionObject = JSON.parseObject(extension);
            // The key just changed is skipped so that the old value does not overwrite the new one
            // in jsonObject.
            for (String key : TeamManageActivity.EXTENSION_STR) {
                if (!key.equals(recentSet)) {
                    String value = (String) extensionObject.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        jsonObject.put(key, value);
                    }
                }
            }
        }
        // The cached Team is updated before the remote call, so later reads of team.getExtension()
        // here see the new value at once.
        team.setExtension(jsonObject.toString());
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension, jsonObject.toString());
    }

    /**
     * 禁言
     */
    private void updateMute(boolean checkState) {
        // With the network down the switch is set back to its earlier state, because the change
        // event fires only after the user has already flipped it.
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            muteSwitch.setCheck(!checkState);
            return;
        }
        // No callback is attached, so the switch keeps the user's choice whether or not the server
        // call succeeds.
        NIMClient.getService(TeamService.class).muteTeamMember(teamId, account, checkState);
    }

    /**
     * 更新群管理员
     *
     * @param checkState
     */
    private void updateAdmin(final boolean checkState) {
        // Same offline revert as the other switches, then adds the manager role when checked and
        // removes it when unchecked.
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            adminSwitch.setCheck(!checkState);
            return;
        }
        if (checkState) {
            addManagers(checkState);
        } else {
            removeManagers(checkState);
        }
    }

    /**
     * Sends a one-item list. On success the first returned member replaces viewMember so
     * isSetAdmin follows the new role; on failure or exception the switch flips back and any
     * progress dialog is closed.
     */
    private void addManagers(final boolean checkState) {
        List<String> list = new ArrayList<String>();
        list.add(account);
        RequestCallback callback = new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                // Assumes the SDK returns at least one member for the single account sent.
                viewMember = param.get(0);
                updateTeamMemberIdentity();
            }

            @Override
            public void onFailed(int code) {
                adminSwitch.setCheck(!checkState);
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastLong(UserProfileActivity.this, String.format(getString(R.string.update_failed), code));
            }

            @Override
            public void onException(Throwable exception) {
                adminSwitch.setCheck(!checkState);
                DialogMaker.dismissProgressDialog();
            }
        };
        NIMClient.getService(TeamService.class).addManagers(teamId, list).setCallback(callback);
    }

    /**
     * Mirror of addManagers for taking the role away, with the same switch rollback on failure.
     */
    private void removeManagers(final boolean checkState) {
        List<String> list = new ArrayList<String>();
        list.add(account);
        RequestCallback callback = new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                viewMember = param.get(0);
                updateTeamMemberIdentity();
            }

            @Override
            public void onFailed(int code) {
                adminSwitch.setCheck(!checkState);
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastLong(UserProfileActivity.this, String.format(getString(R.string.update_failed), code));
            }

            @Override
            public void onException(Throwable exception) {
                adminSwitch.setCheck(!checkState);
                DialogMaker.dismissProgressDialog();
            }
        };
        NIMClient.getService(TeamService.class).removeManagers(teamId, list).setCallback(callback);
    }

    /**
     * 星标好友
     */
    private void updateStar(boolean checkState) {
        // The star setting is stored on the app server, not in the SDK, and the marker is drawn
        // before the network check so it follows the switch straight away.
        Logger.d(checkState);
        // When offline, the switch and marker are put back at once and no request is sent.
        iv_star.setVisibility(starSwitch.isChoose() ? View.VISIBLE : View.GONE);
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            starSwitch.setCheck(!checkState);
            iv_star.setVisibility(starSwitch.isChoose() ? View.VISIBLE : View.GONE);
            return;
        }
        JSONObject msg = new JSONObject();
        msg.put("user_id", DemoCache.getAccount());
        msg.put("user_srt", DemoCache.getUserSrt());
        msg.put("friend_id", account);
        // type "1" stars and "0" unstars, sent together with the viewer id, the user_srt value and
        // the friend id.
        msg.put("type", checkState ? "1" : "0");
        OkGo.<String>get(setStarUrl).tag(this)
                .params("mapStr", msg.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String Res = response.body();
                        BaseBean baseBean = GsonUtils.fromJson(Res, BaseBean.class);
                        // On an OK response only the friend's extensions are logged; the switch
                        // keeps the state the user chose.
                        if (baseBean.isOK()){
                            List<Friend> friendList = NIMClient.getService(FriendService.class).getFriends();
                            Friend f = null;
                            for (Friend friend : friendList) {
                                if (account.equals(friend.getAccount())){
                                    f = friend;
                                }
                            }
                            if (f!=null){
                                Logger.d(account+"  getServerExtension:"+f.getServerExtension());
                                Logger.d(account+"  getExtension:"+f.getExtension());
                            }else {
                                Logger.d(account+"  getServerExtension is null");
                            }
                        }else {
                            // Any rejected or failed request forces the switch to unchecked,
                            // whichever direction was asked for, and then redraws the marker to
                            // match.
                            ToastHelper.showToast(UserProfileActivity.this, baseBean.getInfo());
                            starSwitch.setCheck(false);
                            iv_star.setVisibility(starSwitch.isChoose() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        starSwitch.setCheck(false);
                        iv_star.setVisibility(starSwitch.isChoose() ? View.VISIBLE : View.GONE);
                        ToastHelper.showToast(UserProfileActivity.this, getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * 桌面提醒
     */
    private void updateNotice(boolean checkState) {
        // The switch means "don't notify": setMessageNotify receives the opposite of checkState,
        // so turning the switch on stops notifications.
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            noticeSwitch.setCheck(!checkState);
            return;
        }
        // The call's result is not checked, so the switch keeps the new state even if the SDK call
        // fails.
        NIMClient.getService(FriendService.class).setMessageNotify(account, !checkState);
    }

    /**
     * 置顶功能
     */
    private void updateSticky(boolean toggleState) {
        // Pinning works on the P2P recent-contact entry. Turning it on with no entry creates an
        // empty one with the current time; turning it off with no entry does nothing.
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        if (toggleState) {
            // createEmptyRecentContact receives a tag value, the current time, and a final true.
            if (recentContact == null) {
                NIMClient.getService(MsgService.class).createEmptyRecentContact(account, SessionTypeEnum.P2P, 1, System.currentTimeMillis(), true);
            } else {
                CommonUtil.addStickyTag(recentContact);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        } else {
            // Turning pinning off clears the sticky tag on the entry and saves it with
            // notification, so session lists can update.
            if (recentContact != null) {
                CommonUtil.removeStickTag(recentContact);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        }
    }

    /**
     * 黑名单
     */
    private void updateBlack(boolean checkState) {
        // Blacklist changes use callbacks: each failure sets the switch to the opposite of the
        // request, unchecked after a failed add and checked after a failed removal.
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            blackSwitch.setCheck(!checkState);
            return;
        }
        // A timeout gets the network-unavailable message; other failure codes are shown raw in the
        // toast.
        if (checkState) {
            NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    //提示已经加入黑名单
                    ToastHelper.showToast(UserProfileActivity.this, "加入黑名单成功");
                }

                @Override
                public void onFailed(int code) {
                    if (code == ResponseCode.RES_ETIMEOUT) {
                        ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
                    } else {
                        ToastHelper.showToast(UserProfileActivity.this, "on failed：" + code);
                    }
                    // Puts the switch back to unchecked after a failed add.
                    blackSwitch.setCheck(false);
                }

                // On an exception the switch also returns to "not blacklisted".
                @Override
                public void onException(Throwable exception) {
                    blackSwitch.setCheck(false);
                }
            });
        } else {
            NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ToastHelper.showToast(UserProfileActivity.this, "移除黑名单成功");
                }

                @Override
                public void onFailed(int code) {
                    if (code == ResponseCode.RES_ETIMEOUT) {
                        ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
                    } else {
                        ToastHelper.showToast(UserProfileActivity.this, "on failed:" + code);
                    }
                    // Restores the blacklisted state after a failed removal; an exception during
                    // removal leaves the switch unchanged.
                    blackSwitch.setCheck(true);
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    /**
     * Confirmation before removal; only OK continues to removeMember, and cancel does nothing.
     */
    private void showConfirmButton() {
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                removeMember();
            }
        };
        EasyAlertDialogHelper.createOkCancelDiolag(UserProfileActivity.this, null,
                getString(R.string.team_member_remove_confirm),
                getString(R.string.remove), getString(R.string.cancel), true, listener).show();
    }

    /**
     * 删除群成员
     */
    private void removeMember() {
        // The progress dialog is closed on each callback path so it cannot be left on screen.
        DialogMaker.showProgressDialog(UserProfileActivity.this, getString(R.string.empty));
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                DialogMaker.dismissProgressDialog();
                // The result must be set before finish() so the caller receives the account, the
                // admin flag and isRemove true.
                makeIntent(account, isSetAdmin, true);
                finish();
                ToastHelper.showToastLong(UserProfileActivity.this, R.string.update_success);
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToastLong(UserProfileActivity.this, String.format(getString(R.string.update_failed), code));
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * 添加好友（需验证）
     */
    private void onAddFriendByVerify() {

        // Collects an optional verification note of up to 32 characters; Send dismisses the dialog
        // and passes the note on.
        final EasyEditDialog requestDialog = new EasyEditDialog(UserProfileActivity.this);

        requestDialog.setEditTextMaxLength(32);
        requestDialog.setTitle(getString(R.string.add_friend_verify_tip));

        requestDialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDialog.dismiss();
            }
        });

        requestDialog.addPositiveButtonListener(R.string.send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                // The extra sent with the request is JSON of the form
                // {"type":"addFriend","msg":note}; for example the note "hi" gives
                // {"type":"addFriend","msg":"hi"}.
                map.put("type", "addFriend");
                map.put("msg", requestDialog.getEditMessage());
                String extra = new JSONObject(map).toString();
                doAddFriend(extra, false);
            }
        });

        requestDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        requestDialog.show();
    }

    /**
     * 添加好友
     */
    private void doAddFriend(String extra, boolean addDirectly) {
        // Offline, or trying to add oneself, stops with a toast before any progress dialog is
        // shown.
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            return;
        }
        if (!TextUtils.isEmpty(account) && isMineInfo) {
            ToastHelper.showToast(UserProfileActivity.this, "不能加自己为好友");
            return;
        }

        // The caller's choice decides whether the friendship is created at once or a request is
        // sent for the other side to accept.
        VerifyType verifyType = addDirectly ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        DialogMaker.showProgressDialog(UserProfileActivity.this, "", true);
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, verifyType, extra)).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                DialogMaker.dismissProgressDialog();
                updateUserOperatorView();
                // A direct add also sends a custom P2P message with an AddFriendAttachment
                // carrying the adder's id, so the other side is told about the new friendship.
                if (VerifyType.DIRECT_ADD == verifyType) { // 直接加好友，对方无需回复
                    ToastHelper.showToast(UserProfileActivity.this, "添加好友成功");
                    AddFriendAttachment addFriendAttachment = new AddFriendAttachment();
                    addFriendAttachment.setUserId(DemoCache.getAccount());
                    IMMessage msg = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "添加好友", addFriendAttachment);
                    NIMClient.getService(MsgService.class).sendMessage(msg, false);
                } else {
                    ToastHelper.showToast(UserProfileActivity.this, "添加好友请求发送成功");
                    // After a verify request from reqFrom 23, the screen closes with RESULT_OK;
                    // other entry sources stay on the profile.
                    if(reqFrom==23){
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                if (code == ResponseCode.RES_ETIMEOUT) {
                    ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
                } else {
                    ToastHelper.showToast(UserProfileActivity.this, "on failed:" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(UserProfileActivity.this, "添加好友请求发送失败");
            }
        });
        // Logs as soon as the request is sent, before any callback has run.
        Log.i(TAG, "onAddFriendByVerify");
    }

    /**
     * 删除好友
     */
    private void onRemoveFriend() {
        // Network check first, then a confirmation; the delete runs only after the user presses OK
        // in the dialog.
        Log.i(TAG, "onRemoveFriend");
        if (!NetworkUtil.isNetAvailable(UserProfileActivity.this)) {
            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
            return;
        }
        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(UserProfileActivity.this,
                getString(R.string.remove_friend),
                getString(R.string.remove_friend_tip), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        DialogMaker.showProgressDialog(UserProfileActivity.this, "", true);
                        // Whether the alias is deleted along with the friend comes from a user
                        // preference.
                        boolean deleteAlias = UserPreferences.isDeleteFriendAndDeleteAlias();
                        NIMClient.getService(FriendService.class).deleteFriend(account, deleteAlias)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        DialogMaker.dismissProgressDialog();
                                        //清除和该好友的会话
                                        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
                                        ToastHelper.showToast(UserProfileActivity.this, R.string.remove_friend_success);
                                        UserProfileActivity.this.finish();
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        DialogMaker.dismissProgressDialog();
                                        if (code == ResponseCode.RES_ETIMEOUT) {
                                            ToastHelper.showToast(UserProfileActivity.this, R.string.network_is_not_available);
                                        } else {
                                            ToastHelper.showToast(UserProfileActivity.this, "on failed:" + code);
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        DialogMaker.dismissProgressDialog();
                                    }
                                });
                    }
                });
        // The dialog is shown only while the activity is alive, because showing a dialog on a
        // finishing or destroyed activity fails.
        if (!isFinishing() && !isDestroyedCompatible()) {
            dialog.show();
        }
    }

    /**
     * 发起聊天
     */
    private void onChat() {
        // Opens the one-to-one session with this account; the profile screen stays on the back
        // stack.
        Log.i(TAG, "onChat");
        SessionHelper.startP2PSession(UserProfileActivity.this, account);
    }

    /**
     * After confirmation it clears the local P2P history and tells MessageListPanelHelper, so any
     * open message list can clear its view as well.
     */
    private void clearChat() {
        EasyAlertDialogHelper.OnDialogActionListener onDialogActionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
                MessageListPanelHelper.getInstance().notifyClearMessages(account);
                ToastHelper.showToast(UserProfileActivity.this, "清空成功");
            }
        };
        EasyAlertDialogHelper.createOkCancelDiolag(UserProfileActivity.this, null, "确认清空聊天记录？",
                true, onDialogActionListener).show();
    }

    /**
     * Team mode hides the row; otherwise it is shown and given the shared listener, which is
     * attached here rather than in findViews.
     */
    private void updateClearChat() {
        if (isFromTeam) {
            clearChatLayout.setVisibility(View.GONE);
        } else {
            clearChatLayout.setVisibility(View.VISIBLE);
            clearChatLayout.setOnClickListener(onClickListener);
        }
    }

    /**
     * The result has to be set before super.onBackPressed() finishes the activity, or the caller
     * would not get the admin flag.
     */
    @Override
    public void onBackPressed() {
        makeIntent(account, isSetAdmin, false);
        super.onBackPressed();
    }

    /**
     * Result sent to the caller: the viewed account, whether it is a manager, and whether it was
     * removed from the team.
     */
    private void makeIntent(String account, boolean isSetAdmin, boolean isRemove) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, account);
        intent.putExtra(EXTRA_ISADMIN, isSetAdmin);
        intent.putExtra(EXTRA_ISREMOVE, isRemove);
        setResult(RESULT_OK, intent);
    }

    /**
     * Reads the viewed user's settings from the app server. It fills the two add-friend flags and
     * the account number, and for team entry can hide the add button when the user refuses adds
     * through a team.
     */
    private void postAddFriendFromWeb(String account) {
        JSONObject msg = new JSONObject();
        msg.put("user_id", account);
        msg.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl).tag(this)
                .params("mapStr", msg.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean persenUserInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            PersenUserInfoBean.DataBean.UserInfoBean userInfo = persenUserInfoBean.getData().getUserInfo();
                            // is_add_need_verification "1" means a verification request; any other
                            // value, including null, allows a direct add.
                            if ("1".equals(userInfo.getIs_add_need_verification())) {
                                FLAG_ADD_FRIEND_DIRECTLY = false;
                            } else {
                                FLAG_ADD_FRIEND_DIRECTLY = true;
                            }
                            // Only the exact string "1" allows adding from a team; null or
                            // anything else refuses it.
                            if ("1".equals(userInfo.getIs_add_method_group())){
                                FLAG_CAN_ADD_FRIEND_FROM_TEAM = true;
                            } else {
                                FLAG_CAN_ADD_FRIEND_FROM_TEAM = false;
                            }
                            accountText.setText(String.format(getString(R.string.id_num), userInfo.getUser_code()));
                            Logger.d("reqFrom:"+reqFrom+"  Constants.REQ_CODE_TEAM:22  Is_add_method_group:"+userInfo.getIs_add_method_group());
                            // Runs only when showAdd is still true, so this can hide the button
                            // but never undo a hide made by member protection.
                            if (reqFrom==22
                                    && showAdd
                                    ){
                                showAdd = "1".equals(userInfo.getIs_add_method_group());
                                updateUserOperatorView();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(UserProfileActivity.this, getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * Handles only OK results. The card request sends the viewed user's card to each chosen
     * contact.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CARD:
                // The selector returns its chosen account ids under RESULT_DATA; an empty or
                // missing list shows a toast and sends nothing.
                ArrayList<String> select = data.getStringArrayListExtra("RESULT_DATA");
                if (select == null || select.isEmpty()) {
                    ToastHelper.showToast(UserProfileActivity.this, "请选择至少一个联系人！");
                    return;
                }
                // The index goes with each send so that only the first contact's successful send
                // opens a chat.
                int i = 0;
                for (final String contactId : select) {
                    // 发送名片消息.
                    CardAttachment cardAttachment = new CardAttachment();
                    cardAttachment.setUserCardId(account);
                    // Requires the viewed user's profile to be in the cache, since its name and
                    // avatar are read without a null check.
                    final NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
                    cardAttachment.setUserCardNickName(userInfo.getName());
                    cardAttachment.setUserCardUrl(userInfo.getAvatar());
                    String cusContent = getString(R.string.card_push_content);
                    CustomMessageConfig cusConfig = new CustomMessageConfig();
                    // enableHistory false is set in the message's CustomMessageConfig.
                    cusConfig.enableHistory = false;
                    sendMessage(i, contactId, MessageBuilder.createCustomMessage(contactId, SessionTypeEnum.P2P, cusContent, cardAttachment, cusConfig));
                    i++;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Here account is the recipient passed in, not the field with the same name. The push content
     * is added before sending; on success the send with index 0 opens the chat with its recipient,
     * and failures are only logged.
     */
    private void sendMessage(final int i, final String account, IMMessage message) {
        appendPushConfig(message);
        NIMClient.getService(MsgService.class)
                .sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // Other indexes never open a session, so choosing several contacts leads
                        // to at most one chat screen.
                        if (i == 0) {
                            //sessionId,就是对方的accid
                            SessionHelper.startP2PSession(UserProfileActivity.this, account);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Logger.e(i + ":" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.e("" + i);
                        Logger.e(exception);
                    }
                });
    }

    /**
     * Applies the UI kit's custom push provider if one is set. An empty content string or a null
     * payload leaves the message's own push fields as they are.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider pushProvider = NimUIKitImpl.getCustomPushContentProvider();
        if (pushProvider == null) {
            return;
        }

        String content = pushProvider.getPushContent(message);
        Map<String, Object> payload = pushProvider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    private void postStarFromWeb(String account,boolean checkState){

    }
}
