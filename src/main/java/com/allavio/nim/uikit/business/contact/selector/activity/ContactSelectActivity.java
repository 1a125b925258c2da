package com.allavio.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人选择器（好友多选），选中的帐号以 RESULT_DATA 返回
 */
public class ContactSelectActivity extends BaseActivity {

    private static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY
    }

    /**
     * 选择器的设置
     */
    public static class Option implements Serializable {
        public String title;
        public ContactSelectType type;
        /**
         * 一个都不选也能确定
         */
        public boolean allowSelectEmpty;
        public ContactIdFilter itemFilter;
    }

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_contact_select_activity);
        final Option option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        ((TextView) findViewById(R.id.title_bar)).setText(option.title);
        final List<String> accounts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String account : NimUIKit.getContactProvider().getUserInfoOfMyFriends()) {
            if (option.itemFilter == null || !option.itemFilter.filter(account)) {
                UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
                accounts.add(account);
                names.add(info == null || info.getName() == null ? account : info.getName());
            }
        }
        final ListView listView = findViewById(R.id.contact_list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.btn_select).setOnClickListener(v -> {
            ArrayList<String> selected = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < accounts.size(); i++) {
                if (checked.get(i)) {
                    selected.add(accounts.get(i));
                }
            }
            if (selected.isEmpty() && !option.allowSelectEmpty) {
                ToastHelper.showToast(this, R.string.nim_contact_select_empty);
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, selected));
            finish();
        });
    }
}
