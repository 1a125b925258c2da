/*
 * One screen that edits either gender or a friend's alias, chosen by the key extra. onCreate reads
 * key and data from the Intent, then inflates and wires a different layout for each key; only keys
 * 2 and 7 set one up. Gender is saved as soon as a radio button is clicked, through
 * UserUpdateHelper behind a progress dialog. The alias is saved when the save button is tapped,
 * through FriendService.updateFriendFields. Both paths close the screen on success and stay open
 * with a toast on failure.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;

import java.util.Collections;

/**
 * 修改资料的一项。key 2：性别（data 为 GenderEnum 的值），点选即保存到云信资料；
 * key 7：好友的备注名（data 为好友帐号）
 */
public class UserProfileEditItemActivity extends BaseActivity {

    private static final String EXTRA_KEY = "EXTRA_KEY";
    private static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Callers must pass exactly these numbers to startActivity for a layout to be set up.
     */
    private static final int KEY_GENDER = 2;
    private static final int KEY_ALIAS = 7;

    private int key;
    private String data;

    public static void startActivity(Context context, int key, String data) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileEditItemActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the extra is missing, a value that matches neither key.
        key = getIntent().getIntExtra(EXTRA_KEY, -1);
        data = getIntent().getStringExtra(EXTRA_DATA);
        if (key == KEY_GENDER) {
            setContentView(R.layout.user_profile_gender_activity);
            initGender();
        } else if (key == KEY_ALIAS) {
            setContentView(R.layout.user_profile_edit_item_activity);
            initAlias();
        }
    }

    private void initAlias() {
        setTitleBar(getString(R.string.alias));
        final EditText editText = findViewById(R.id.edit_item_text);
        // Prefills the alias currently set for the account held in data.
        editText.setText(NimUIKit.getContactProvider().getAlias(data));
        // The trimmed text is sent, so " Tom " is saved as "Tom" and an entry of only spaces is
        // sent as an empty string.
        findViewById(R.id.edit_item_save).setOnClickListener(v -> NIMClient.getService(FriendService.class)
                .updateFriendFields(data, Collections.singletonMap(FriendFieldEnum.ALIAS, (Object) editText.getText().toString().trim()))
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // The screen finishes only on success, so a failed save keeps the typed
                        // text for another try.
                        if (code == ResponseCode.RES_SUCCESS) {
                            ToastHelper.showToast(UserProfileEditItemActivity.this, R.string.user_info_update_success);
                            finish();
                        } else {
                            ToastHelper.showToast(UserProfileEditItemActivity.this, R.string.user_info_update_failed);
                        }
                    }
                }));
    }

    private void initGender() {
        RadioButton male = findViewById(R.id.rb_male);
        RadioButton female = findViewById(R.id.rb_female);
        // data holds the gender as a string, so it is compared with the enum value converted to
        // text. A matching string checks that option, while null or any other string leaves both
        // unchecked.
        male.setChecked(String.valueOf(GenderEnum.MALE.getValue()).equals(data));
        female.setChecked(String.valueOf(GenderEnum.FEMALE.getValue()).equals(data));
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking saves right away, even when the option was already checked.
                update(GenderEnum.MALE.getValue());
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(GenderEnum.FEMALE.getValue());
            }
        });
    }

    private void update(Integer gender) {
        // Shown before the request and dismissed first in the callback, whatever the result.
        DialogMaker.showProgressDialog(this, null, true);
        // UserUpdateHelper takes the field and its new value, then reports back through a single
        // callback with the result code.
        UserUpdateHelper.update(UserInfoFieldEnum.GENDER, gender, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                if (code == ResponseCode.RES_SUCCESS) {
                    ToastHelper.showToast(UserProfileEditItemActivity.this, R.string.user_info_update_success);
                    finish();
                } else {
                    ToastHelper.showToast(UserProfileEditItemActivity.this, R.string.user_info_update_failed);
                }
            }
        });
    }
}
