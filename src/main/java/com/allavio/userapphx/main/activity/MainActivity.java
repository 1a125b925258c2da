/*
 * Main screen with a bottom tab bar built from MainTab. Each tab owns a container view and may
 * have a fragment class, which is added on first selection. Buttons open the collection, friend
 * circle, tags, contact matching, invites, nearby, find friend or team, scan and group-chat flows.
 * Creating a group takes two activity results in turn: the contact selector returns members,
 * NewTeamNameActivity returns a name with them, and createTeam asks TeamService for the team and
 * opens its session. Every other result is forwarded to all fragments. The static start and logout
 * methods let other screens enter or leave this one.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.allavio.nim.uikit.business.team.activity.TeamManageActivity;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.activity.NewTeamNameActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.login.LoginByCodeActivity;
import com.allavio.userapphx.login.LogoutHelper;
import com.allavio.userapphx.main.model.MainTab;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 主界面：底部标签栏（MainTab），每个标签一个内容容器
 */
public class MainActivity extends BaseActivity {

    /**
     * Request codes for the two group-creation steps, matched in onActivityResult before anything
     * is forwarded to fragments.
     */
    private static final int REQUEST_CREATE_TEAM_SELECT = 101;

    private static final int REQUEST_CREATE_TEAM_NAME = 102;

    /**
     * One tab label per MainTab, used by selectTab to mark the selected one.
     */
    private final Map<MainTab, TextView> tabViews = new EnumMap<>(MainTab.class);

    /**
     * 进入主界面；已在栈中时清掉它上面的页面
     *
     * @param extras 附加参数，可为 null
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance and delivers the intent to it
        // instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * 退出登录：退出云信，清理缓存和保存的 token，回到验证码登录页（清空任务栈）。
     *
     * @param kickOut 是否被踢下线（调用方目前都传 false，不另作提示）
     */
    public static void logout(Context context, boolean kickOut) {
        // IM logout comes first, then local cleanup, and then the saved token is cleared.
        NIMClient.getService(AuthService.class).logout();
        LogoutHelper.logout();
        Preferences.saveUserToken("");
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // signed-in screens; NEW_TASK also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Only an activity context can be finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        LinearLayout tabBar = findViewById(R.id.main_tab_bar);
        for (MainTab tab : MainTab.values()) {
            TextView tabView = new TextView(this);
            tabView.setText(tab.resId);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(ContextCompat.getColorStateList(this, R.color.main_tab_text));
            tabView.setOnClickListener(v -> selectTab(tab));
            // Zero width with weight 1 splits the bar evenly; for example, four tabs each get a
            // quarter.
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.put(tab, tabView);
        }
        // Starts on the first enum constant, which also adds that tab's fragment if it has one.
        selectTab(MainTab.values()[0]);
        findViewById(R.id.main_collection).setOnClickListener(v -> CollectionActivity.start(this));
        // 发现：朋友圈、朋友圈标签
        findViewById(R.id.main_friend_circle).setOnClickListener(v -> startActivity(new Intent(this, FriendCircleActivity.class)));
        findViewById(R.id.main_circle_tags).setOnClickListener(v -> startActivity(new Intent(this, CircleTagListActivity.class)));
        findViewById(R.id.main_address_book_matching).setOnClickListener(v -> AddressBookMatchingActivity.start(this));
        findViewById(R.id.main_invite_mobile_contact).setOnClickListener(v -> InvitationMobileContactActivity.start(this));
        findViewById(R.id.main_people_nearby).setOnClickListener(v -> startActivity(new Intent(this, NeighborActivity.class)));
        // 找朋友 / 找群（FIND_NEW_FRIEND 区分）、扫一扫
        findViewById(R.id.main_find_friend).setOnClickListener(v -> FindNewFriendOrTeamActivity.start(this, new Intent().putExtra("FIND_NEW_FRIEND", true)));
        findViewById(R.id.main_find_team).setOnClickListener(v -> FindNewFriendOrTeamActivity.start(this, new Intent().putExtra("FIND_NEW_FRIEND", false)));
        findViewById(R.id.main_scan_qr).setOnClickListener(v -> startActivity(new Intent(this, ScanQRActivity.class)));
        findViewById(R.id.main_create_team).setOnClickListener(v -> {
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = "发起群聊";
            option.type = ContactSelectActivity.ContactSelectType.BUDDY;
            // The chosen accounts come back in onActivityResult under REQUEST_CREATE_TEAM_SELECT.
            NimUIKit.startContactSelector(this, option, REQUEST_CREATE_TEAM_SELECT);
        });
    }

    /**
     * 建群：群名为填的名字（可为空），群头像用群主的头像；建好后打开群聊
     */
    private void createTeam(String name, ArrayList<String> members) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // 群管理的开关从建群起就写明：群二维码开（扫码可进群），群聊邀请确认关
        fields.put(TeamFieldEnum.Extension, new JSONObject().fluentPut(TeamManageActivity.IS_CODE, "1").fluentPut(TeamManageActivity.SURE_INVITE, "0").toString());
        UserInfo me = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        // An icon is set only when the user's own profile is cached and has an avatar; otherwise
        // the team is created without one.
        if (me != null && !TextUtils.isEmpty(me.getAvatar())) {
            fields.put(TeamFieldEnum.ICON, me.getAvatar());
        }
        NIMClient.getService(TeamService.class).createTeam(fields, members).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS) {
                    // The new team's id opens its chat session straight away.
                    NimUIKit.startTeamSession(MainActivity.this, team.getId());
                } else {
                    ToastHelper.showToast(MainActivity.this, "创建群失败：" + code);
                }
            }
        });
    }

    /**
     * 只显示选中标签的容器；标签有 fragment 且还没加载时加载它
     */
    private void selectTab(MainTab selected) {
        for (MainTab tab : MainTab.values()) {
            // Unselected containers are hidden, not removed, so fragments already added keep their
            // views when the user switches back.
            findViewById(tab.fragmentId).setVisibility(tab == selected ? View.VISIBLE : View.GONE);
            tabViews.get(tab).setSelected(tab == selected);
        }
        FragmentManager fm = getSupportFragmentManager();
        // findFragmentById stops a second add, including for fragments the manager restored
        // itself; a tab with a null clazz only shows its container.
        if (selected.clazz != null && fm.findFragmentById(selected.fragmentId) == null) {
            // Instantiation through the FragmentFactory uses the class name, which by default
            // needs a public no-argument constructor.
            fm.beginTransaction()
                    .add(selected.fragmentId, fm.getFragmentFactory().instantiate(getClassLoader(), selected.clazz.getName()))
                    .commit();
        }
    }

    /**
     * 标签页用本页面打开的页面（新的朋友 → 资料页）的结果，交给各标签处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发起群聊：选好人后填群名，填好后建群
        if (requestCode == REQUEST_CREATE_TEAM_SELECT && resultCode == RESULT_OK) {
            // The selected accounts are passed on so the name screen can return them together with
            // the name.
            NewTeamNameActivity.start(this, data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA), REQUEST_CREATE_TEAM_NAME);
            return;
        }
        if (requestCode == REQUEST_CREATE_TEAM_NAME && resultCode == RESULT_OK) {
            createTeam(data.getStringExtra(NewTeamNameActivity.TEAM_SEARCH_NAME), data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA));
            return;
        }
        // Any other result, including cancelled group-creation steps, goes to every fragment
        // currently added.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
