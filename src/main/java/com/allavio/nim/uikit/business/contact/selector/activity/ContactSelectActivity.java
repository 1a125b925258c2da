/*
 * Shows a checkbox list of buddies, teams or team members, as chosen by an Option passed in the
 * start intent, and returns the ids the user ticks. onCreate reads the Option, wires the confirm
 * button and fills the list. addItem applies the two filters and keeps the selected list in step
 * with each box. done checks the empty rule and hands the selected ids back as the activity
 * result.
 */
package com.allavio.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人、群或群成员：选中的帐号（或群 id）放在 RESULT_DATA 里返回。
 * 候选：BUDDY 为好友和最近单聊过的人，TEAM 为我的群，TEAM_MEMBER 为 Option.teamId 的成员
 */
public class ContactSelectActivity extends AppCompatActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";

    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY,
        TEAM,
        TEAM_MEMBER
    }

    /**
     * Serialized into the start intent, so all of its fields, including both filters, must be
     * serializable for the intent to carry it.
     */
    public static class Option implements Serializable {
        /**
         * 标题
         */
        public String title;
        /**
         * 选人、选群还是选群成员
         */
        public ContactSelectType type = ContactSelectType.BUDDY;
        /**
         * 选群成员时的群 id
         */
        public String teamId;
        /**
         * 是否多选；单选时点一项就返回
         */
        public boolean multi = true;
        /**
         * 最多选几个
         */
        public int maxSelectNum = Integer.MAX_VALUE;
        /**
         * 是否显示确定按钮
         */
        public boolean showContactSelectArea = true;
        /**
         * 一个都不选也能确定
         */
        public boolean allowSelectEmpty = false;
        /**
         * 被它过滤的不显示
         */
        public ContactIdFilter itemFilter;
        /**
         * 被它过滤的显示但不能选
         */
        public ContactIdFilter itemDisableFilter;
    }

    /**
     * Holds the ids in the order they were ticked, and done returns them as is.
     */
    private final ArrayList<String> selected = new ArrayList<>();

    private Option option;

    private LinearLayout list;

    /**
     * context must be an Activity, because the cast below needs one to start for a result.
     */
    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_contact_select_activity);
        // onCreate requires the EXTRA_DATA Option, since every following step reads it.
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        ((TextView) findViewById(R.id.contact_select_title)).setText(option.title);
        View ok = findViewById(R.id.contact_select_ok);
        // Hiding the button only removes it from view. done can still run from a single-select
        // click.
        ok.setVisibility(option.showContactSelectArea ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(v -> done());
        list = findViewById(R.id.contact_select_list);
        if (option.type == ContactSelectType.TEAM_MEMBER) {
            // Members arrive asynchronously, so rows are added in the callback. A null result adds
            // no rows, whatever the code.
            NIMClient.getService(TeamService.class).queryMemberList(option.teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                @Override
                public void onResult(int code, List<TeamMember> result, Throwable exception) {
                    for (int i = 0; result != null && i < result.size(); i++) {
                        addItem(result.get(i).getAccount(), UserInfoHelper.getUserDisplayName(result.get(i).getAccount()));
                    }
                }
            });
        } else if (option.type == ContactSelectType.TEAM) {
            for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
                // A team with no name is listed under its id.
                addItem(team.getId(), team.getName() == null ? team.getId() : team.getName());
            }
        } else {
            // Friends come first, then accounts from recent one-to-one sessions not already
            // listed. The contains check keeps each account once: friends [a, b] and recent P2P
            // [b, c] give [a, b, c].
            List<String> accounts = new ArrayList<>();
            for (Friend friend : NIMClient.getService(FriendService.class).getFriends()) {
                accounts.add(friend.getAccount());
            }
            for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
                if (recent.getSessionType() == SessionTypeEnum.P2P && !accounts.contains(recent.getContactId())) {
                    accounts.add(recent.getContactId());
                }
            }
            for (String account : accounts) {
                addItem(account, UserInfoHelper.getUserDisplayName(account));
            }
        }
    }

    private void addItem(String id, String name) {
        // Filtered ids get no row at all.
        if (option.itemFilter != null && option.itemFilter.filter(id)) {
            return;
        }
        CheckBox item = new CheckBox(this);
        item.setText(name);
        // Ids caught by the disable filter are shown but cannot be ticked.
        item.setEnabled(option.itemDisableFilter == null || !option.itemDisableFilter.filter(id));
        item.setOnCheckedChangeListener((b, checked) -> {
            // With maxSelectNum 3 and three ids selected, a fourth tick is reverted and a toast is
            // shown. Unticking is never limited.
            if (checked && selected.size() >= option.maxSelectNum) {
                b.setChecked(false);
                ToastHelper.showToast(this, "最多选择" + option.maxSelectNum + "个");
                return;
            }
            if (checked) {
                selected.add(id);
            } else {
                // Removes the String id by value, not by index.
                selected.remove(id);
            }
            // Single-select mode finishes on any change.
            if (!option.multi) {
                done();
            }
        });
        list.addView(item);
    }

    private void done() {
        // An empty selection is refused unless allowSelectEmpty is set.
        if (selected.isEmpty() && !option.allowSelectEmpty) {
            ToastHelper.showToast(this, "请至少选择一个");
            return;
        }
        Intent intent = new Intent();
        // Puts the ids (team ids for TEAM) under RESULT_DATA in tick order, with RESULT_OK.
        intent.putStringArrayListExtra(RESULT_DATA, selected);
        setResult(RESULT_OK, intent);
        finish();
    }
}
