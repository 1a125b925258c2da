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
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 选择联系人或群：选中的帐号（或群 id）放在 RESULT_DATA 里返回。
 * 选人时候选为好友和最近会话里的单聊对象，选群时为最近会话里的群
 */
public class ContactSelectActivity extends AppCompatActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";

    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY,
        TEAM
    }

    public static class Option implements Serializable {
        /**
         * 标题
         */
        public String title;
        /**
         * 选人还是选群
         */
        public ContactSelectType type = ContactSelectType.BUDDY;
        /**
         * 是否多选；单选时点一项就返回
         */
        public boolean multi = true;
        /**
         * 是否显示确定按钮
         */
        public boolean showContactSelectArea = true;
        /**
         * 一个都不选也能确定
         */
        public boolean allowSelectEmpty;
        /**
         * 不列出的帐号
         */
        public ContactIdFilter itemFilter;
    }

    private final ArrayList<String> selected = new ArrayList<>();

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_contact_select_activity);
        Option option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        ((TextView) findViewById(R.id.contact_select_title)).setText(option.title);
        View ok = findViewById(R.id.contact_select_ok);
        ok.setVisibility(option.showContactSelectArea ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(v -> {
            if (selected.isEmpty() && !option.allowSelectEmpty) {
                ToastHelper.showToast(this, R.string.nim_contact_select_empty);
            } else {
                done();
            }
        });
        SessionTypeEnum sessionType = option.type == ContactSelectType.TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        LinearLayout list = findViewById(R.id.contact_select_list);
        Set<String> ids = new LinkedHashSet<>();
        if (sessionType == SessionTypeEnum.P2P) {
            ids.addAll(NimUIKit.getContactProvider().getUserInfoOfMyFriends());
        }
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (recent.getSessionType() == sessionType) {
                ids.add(recent.getContactId());
            }
        }
        for (String id : ids) {
            if (option.itemFilter != null && option.itemFilter.filter(id)) {
                continue;
            }
            CheckBox item = new CheckBox(this);
            item.setText(sessionType == SessionTypeEnum.Team ? teamName(id) : UserInfoHelper.getUserDisplayName(id));
            item.setOnCheckedChangeListener((b, checked) -> {
                if (checked) {
                    selected.add(id);
                } else {
                    selected.remove(id);
                }
                if (!option.multi) {
                    done();
                }
            });
            list.addView(item);
        }
    }

    private static String teamName(String teamId) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team == null || team.getName() == null ? teamId : team.getName();
    }

    private void done() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, selected);
        setResult(RESULT_OK, intent);
        finish();
    }
}
