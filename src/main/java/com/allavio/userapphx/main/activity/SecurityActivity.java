/*
 * Shows a security settings screen with two rows, one opening SecurityLockWayActivity and one
 * opening SecurityPrivateActivity, and labels each row with whether its setting is on. Click
 * handlers are bound once in onCreate, while both labels are refreshed from UserPreferences in
 * onResume, so returning from either sub-screen shows the value it just stored.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.config.preference.UserPreferences;

public class SecurityActivity extends BaseActivity {


    private RelativeLayout mRlSecurityLock;
    private RelativeLayout mRlSecurityPrivite;

    private TextView mIsOpenLock;
    private TextView mIsOpenPrivite;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        mIsOpenLock = (TextView) findViewById(R.id.is_open_lock);
        mRlSecurityLock = (RelativeLayout) findViewById(R.id.rl_security_lock);
        mIsOpenPrivite = (TextView) findViewById(R.id.is_open_privite);
        mRlSecurityPrivite = (RelativeLayout) findViewById(R.id.rl_security_privite);

        mRlSecurityLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityLockWayActivity.start(context);
            }
        });
        mRlSecurityPrivite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityPrivateActivity.start(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the flags here rather than in onCreate picks up changes saved by the lock-way or
        // privacy screens after they finish; each label reads 已开启 when its flag is true and 未开启
        // when it is false.
        if (UserPreferences.getSecurityverification()) {
            mIsOpenLock.setText("已开启");
        } else {
            mIsOpenLock.setText("未开启");
        }
        if (UserPreferences.getKeyIsPrivacy()) {
            mIsOpenPrivite.setText("已开启");
        } else {
            mIsOpenPrivite.setText("未开启");
        }
    }
}
