/*
 * Shows the phone number passed in by start and, when the change button is tapped, hands that same
 * number to the verification screen and closes itself.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 我的手机号：显示当前绑定的手机号，更换时先验证当前手机号
 */
public class MyPhoneActivity extends BaseActivity {

    /**
     * The number travels under the extra key "data", the same key onCreate reads back.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent();
        intent.setClass(context, MyPhoneActivity.class);
        intent.putExtra("data", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_phone_activity);
        final String phone = getIntent().getStringExtra("data");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        findViewById(R.id.btn_change_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetIsCodeRightPhoneActivity.start(context, phone);
                // finish runs right after the next screen is started, so back from verification
                // does not return to this page.
                finish();
            }
        });
    }
}
