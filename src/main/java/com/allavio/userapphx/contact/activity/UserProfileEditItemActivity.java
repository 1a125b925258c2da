package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

import java.util.Collections;

/**
 * 修改一项资料：key 7 为好友的备注名（data 为好友帐号）
 */
public class UserProfileEditItemActivity extends BaseActivity {

    private static final String EXTRA_KEY = "EXTRA_KEY";
    private static final String EXTRA_DATA = "EXTRA_DATA";

    private static final int KEY_ALIAS = 7;

    private String account;
    private EditText editText;

    public static void startActivity(Context context, int key, String data) {
        Intent intent = new Intent(context, UserProfileEditItemActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_profile_edit_item_activity;
    }

    @Override
    protected void init() {
        if (getIntent().getIntExtra(EXTRA_KEY, 0) != KEY_ALIAS) {
            finish();
            return;
        }
        account = getIntent().getStringExtra(EXTRA_DATA);
        setTitleBar(getString(R.string.alias));
        editText = findViewById(R.id.edit_item_text);
        editText.setText(NimUIKit.getContactProvider().getAlias(account));
        findViewById(R.id.edit_item_save).setOnClickListener(v -> saveAlias());
    }

    private void saveAlias() {
        NIMClient.getService(FriendService.class)
                .updateFriendFields(account, Collections.singletonMap(FriendFieldEnum.ALIAS, (Object) editText.getText().toString().trim()))
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            ToastHelper.showToast(context, R.string.user_info_update_success);
                            finish();
                        } else {
                            ToastHelper.showToast(context, getString(R.string.user_info_update_failed) + "：" + code);
                        }
                    }
                });
    }
}
