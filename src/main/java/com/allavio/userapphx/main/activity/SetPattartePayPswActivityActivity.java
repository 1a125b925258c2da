/*
 * Checks the user's payment password before a gesture password may be set. PasswordInputView
 * reports each change to setPasswordChanged, and once six characters are entered postCheckPswWeb
 * sends them with the user's id and user_srt to the verify endpoint. A success code hides the
 * keyboard, opens SetPatternActivity and closes this screen; any other code shows a wrong-password
 * toast and keeps the screen open.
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
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.session.ui.PasswordInputView;

public class SetPattartePayPswActivityActivity extends BaseActivity implements  PasswordInputView.onPasswordChangedListener{
    /***************************
     * 这是设置手势密码前的设置支付密码校验
     ***************************/
    private PasswordInputView inputView;
    private String user_pay_paw  =""; //支付密码
    private String getVerifyPaymentAsswordUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetPattartePayPswActivityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_partten_pay_psw);

        inputView =  (PasswordInputView) findViewById(R.id.password_view);
        inputView.setOnPasswordChangedListener(this);
        View cancelBt = findViewById(R.id.btn_left_cancel);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getVerifyPaymentAsswordUrl = String.format(getString(R.string.base_url), getString(R.string.get_verify_payment_assword_url));
    }

    @Override
    public void setPasswordChanged(int passwordLength, String passWordText) {
        // Only a length of exactly 6 sends a check, so each edit that brings the input to six
        // characters sends one request, and shorter input sends nothing.
        if (passwordLength == 6) {
            postCheckPswWeb(passWordText);
        }
    }


    private void postCheckPswWeb(String passWordText) {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        object.put("user_pay_paw", passWordText);

        // Sent as a POST with the JSON string in the mapStr parameter and tagged with this
        // activity.
        OkGo.<String>post(getVerifyPaymentAsswordUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        // The body is parsed into BaseBean and its code tested with isOk; any code
                        // that fails is reported as a wrong password, without the server's own
                        // message.
                        if (CommonUtil.isOk(baseBean.getCode())) {
                            CommonUtils.hideSoftInput(context, inputView);
                            SetPatternActivity.start(context);
                            // Finishing right after starting SetPatternActivity removes this
                            // screen from the back stack, so going back from the pattern screen
                            // skips the payment check.
                            finish();
                        } else {
                            ToastHelper.showToast(context, "密码错误");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure shows net_broken and leaves the screen open for
                        // another attempt.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
