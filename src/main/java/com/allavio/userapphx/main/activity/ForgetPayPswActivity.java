/*
 * Lets the user set a new payment password by typing six digits into a PasswordInputView. As soon
 * as the sixth digit is entered, it hides the keyboard and posts the password with the cached
 * account credentials. On success it toasts the server message and clears back to
 * PersonalWalletActivity. Otherwise it shows the server message or a network error.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.session.ui.PasswordInputView;

/**
 * 找回支付密码
 */
public class ForgetPayPswActivity extends BaseActivity implements PasswordInputView.onPasswordChangedListener {
    private PasswordInputView inputView;
    private String updateSetPayPawUrl;//修改设置支付密码的url

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ForgetPayPswActivity.class );
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        inputView = (PasswordInputView) findViewById(R.id.password_view);
        // Registers this activity for length changes from the view, which drive the submission in
        // setPasswordChanged.
        inputView.setOnPasswordChangedListener(this);
        updateSetPayPawUrl = String.format(getString(R.string.base_url),
                getString(R.string.update_set_pay_paw_url));
    }

    //设置密码发生改变后的监听
    @Override
    public void setPasswordChanged(int length, String psw) {
        // Only an exact length of 6 submits, so deleting a digit and typing it again sends a new
        // request each time the length reaches 6.
        if (length == 6) {
            postUpdatePswWeb(psw);
        }
    }

    /**
     * 提交修改密码请求
     *
     * @param psw 要提交的密码
     */
    private void postUpdatePswWeb(String psw) {
        // Hides the keyboard before the request is sent.
        CommonUtils.hideSoftInput(context, inputView);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        // Sent with user_id and user_srt from DemoCache as one JSON string under the mapStr form
        // parameter.
        jsonObject.put("user_pay_paw", psw);
        PostRequest<String> httpRequest = OkGo.<String>post(updateSetPayPawUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString(), new boolean[0]);
        httpRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                if (CommonUtil.isOk(baseBean.getCode())) {
                    ToastHelper.showToast(context, baseBean.getInfo());
                    Intent intent = new Intent(context, PersonalWalletActivity.class);
                    // With CLEAR_TOP, if PersonalWalletActivity is already in the task, the
                    // activities above it, this one included, are finished and the wallet screen
                    // comes to the front.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // A non-OK code shows the server's info text and leaves the user on this
                    // screen to retry.
                    ToastHelper.showToast(context, baseBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures show the shared network-broken string instead of a server
                // message.
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }
}
