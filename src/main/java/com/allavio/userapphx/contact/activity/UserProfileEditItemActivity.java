package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;

/**
 * 修改资料的一项。key 2：性别（data 为 GenderEnum 的值），点选即保存到云信资料
 */
public class UserProfileEditItemActivity extends BaseActivity {

    private static final String EXTRA_KEY = "EXTRA_KEY";
    private static final String EXTRA_DATA = "EXTRA_DATA";
    private static final int KEY_GENDER = 2;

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
        key = getIntent().getIntExtra(EXTRA_KEY, -1);
        data = getIntent().getStringExtra(EXTRA_DATA);
        if (key == KEY_GENDER) {
            setContentView(R.layout.user_profile_gender_activity);
            initGender();
        }
    }

    private void initGender() {
        RadioButton male = findViewById(R.id.rb_male);
        RadioButton female = findViewById(R.id.rb_female);
        male.setChecked(String.valueOf(GenderEnum.MALE.getValue()).equals(data));
        female.setChecked(String.valueOf(GenderEnum.FEMALE.getValue()).equals(data));
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        DialogMaker.showProgressDialog(this, null, true);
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
