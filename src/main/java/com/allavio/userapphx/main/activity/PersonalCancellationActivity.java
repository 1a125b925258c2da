/*
 * Account-cancellation screen with one action. Tapping tv_cancellation fetches the user's profile
 * from the server; when the reply is OK and carries a phone number, it opens
 * GetCodeChangeUserPswActivity with that number and the flag true. Any other outcome ends in a
 * toast and leaves the user on this screen.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

/**
 * 注销账户
 */

public class PersonalCancellationActivity extends BaseActivity implements View.OnClickListener {


    private String getUserUrl;
    /**
     * Set to the activity itself in onCreate; the request callbacks use it for toasts and to start
     * the next screen.
     */
    private Context context;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalCancellationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_setting_cancellation);
        context=this;

        // Profile URL, formed by inserting the get_user path into the base_url format string.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        initView();
    }

    public void initView(){
        // The cancellation button is the only view wired to onClick.
        findViewById(R.id.tv_cancellation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancellation:
                postPhoneFromWeb();
                break;
        }
    }
    /**
     * 获取用户手机号码
     */
    private void postPhoneFromWeb() {
        // Sends a GET whose single parameter, mapStr, is a JSON string holding user_id and
        // user_srt; the reply is handled asynchronously in the callback below.
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parse errors and nulls anywhere in the bean chain are caught, printed
                        // and reported to the user with the generic failure message.
                        try {
                            final PersenUserInfoBean bean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            // A reply whose code is not OK shows the server's info. Only an OK reply
                            // that carries a phone number moves on.
                            if (CommonUtil.isOk(bean.getCode())) {
                                // Only a null phone is rejected; an empty string is passed on as
                                // it is.
                                if (bean.getData().getUserInfo().getUser_phone()!=null)
                                    GetCodeChangeUserPswActivity.start(context, bean.getData().getUserInfo().getUser_phone(),true);
                                else
                                    ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                            } else {
                                ToastHelper.showToast(context, bean.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures show the generic network message and change nothing
                        // else.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
