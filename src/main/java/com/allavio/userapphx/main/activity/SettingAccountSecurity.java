/*
 * Account-and-security menu with rows for phone, login password, payment password and gesture
 * password, each opening its own screen. The phone number on the first row is fetched from the
 * user profile in onResume, and the phone and login-password rows pass whatever that TextView
 * holds at click time to the screens they open. The gesture row goes through
 * SetPattartePayPswActivityActivity, so a gesture can only be set after the payment password is
 * verified.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

public class SettingAccountSecurity extends BaseActivity {

    private LinearLayout mPhoneLly;
    private LinearLayout mAccountPswLly;
    private LinearLayout mPayPswLly;
    private LinearLayout mGesturePswLly;

    private TextView tv_phone;
    private String getUserUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingAccountSecurity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_security);
        // Same base_url format and get_user_url path as SecurityLockWayActivity, so both screens
        // read the same profile endpoint.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        mPhoneLly = (LinearLayout) findViewById(R.id.phone_lly);
        mAccountPswLly = (LinearLayout) findViewById(R.id.account_psw_lly);
        mPayPswLly = (LinearLayout) findViewById(R.id.pay_psw_lly);
        mGesturePswLly = (LinearLayout) findViewById(R.id.gesture_psw_lly);

        tv_phone = (TextView) findViewById(R.id.tv_phone);

        mPhoneLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number passed is whatever tv_phone holds at click time, which is the
                // layout's initial text until the profile request has succeeded.
                MyPhoneActivity.start(context, tv_phone.getText().toString());
            }
        });
        mAccountPswLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same tv_phone text as the phone row, plus a false flag that is handed
                // through unchanged.
                GetCodeChangeUserPswActivity.start(context, tv_phone.getText().toString(), false);
            }
        });
        mPayPswLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePayPswActivity.start(context);
            }
        });
        mGesturePswLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置手势密码前需要支付密码校验
                SetPattartePayPswActivityActivity.start(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the number after returning from
        // MyPhoneActivity, at the cost of one request each time the screen comes to the front.
        postPhoneFromWeb();
    }

    private void postPhoneFromWeb() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a body that passes isBaseBeanOk updates the number; otherwise the
                        // previous text stays and no message is shown.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean.DataBean.UserInfoBean userInfo = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            tv_phone.setText(userInfo.getUser_phone());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure shows net_broken and leaves the last shown number in
                        // place.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
