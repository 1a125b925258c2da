/*
 * Sets or changes the payment password, entered as six characters in PasswordInputView boxes. The
 * start flag "type", or a user-info fetch that finds no stored pay password, puts the screen in
 * first-set mode. In that mode the first complete entry goes straight to the update endpoint.
 * Otherwise the first entry is checked against the verify endpoint. On success the second input
 * replaces the first and isConfirm becomes true, so the next complete entry is sent as the new
 * password. Both inputs report to setPasswordChanged, which routes each entry by isFirstSetPsw and
 * isConfirm.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.session.ui.PasswordInputView;

/**
 * 更改支付密码
 */

public class ChangePayPswActivity extends BaseActivity implements PasswordInputView.onPasswordChangedListener {

    /**
     * The first view takes the old password, or the new one in first-set mode. The second is shown
     * only after the old password is verified.
     */
    private PasswordInputView inputView, inputViewSecond;
    /**
     * Filled from the user-info response, and only checked for being empty.
     */
    private String user_pay_paw = "";
    private String getUserUrl;
    private String getVerifyPaymentAsswordUrl;
    private String updateSetPayPawUrl;
    private TextView tvDescription;
    /**
     * Both flags start false. isFirstSetPsw can turn true from the intent or from the fetch, and
     * isConfirm turns true after a successful verify.
     */
    private Boolean isFirstSetPsw = false, isConfirm = false;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isFirst) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePayPswActivity.class);
        // The flag travels under the key "type", and onCreate reads it back with a default of
        // false.
        intent.putExtra("type", isFirst);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        isFirstSetPsw = getIntent().getBooleanExtra("type", false);
        inputView = (PasswordInputView) findViewById(R.id.password_view);
        inputView.setOnPasswordChangedListener(this);
        inputViewSecond = (PasswordInputView) findViewById(R.id.password_view_second);
        inputViewSecond.setOnPasswordChangedListener(this);
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        getVerifyPaymentAsswordUrl = String.format(getString(R.string.base_url), getString(R.string.get_verify_payment_assword_url));
        updateSetPayPawUrl = String.format(getString(R.string.base_url), getString(R.string.update_set_pay_paw_url));
        tvDescription = (TextView) findViewById(R.id.tv_description);
        if (isFirstSetPsw) {
            tvDescription.setText("请输入支付密码,用于支付");
        } else {
            // Until this fetch returns, isFirstSetPsw stays false, so an entry completed earlier
            // is routed to verification.
            postHasSetPassword();
        }
    }

    @Override
    public void setPasswordChanged(int length,String input) {
        if (isFirstSetPsw) {
            if (length == 6) {
                postUpdatePswWeb(input);
            }
        } else if (isFirstSetPsw || isConfirm) {
            if (length == 6) {
                postUpdatePswWeb(input);
            }
        } else if (!isFirstSetPsw && !isConfirm) {
            if (length == 6) {
                postCheckPswWeb(input);
            }
        }

    }

    private void postUpdatePswWeb(String input) {
        // Hides the keyboard through the second view even in first-set mode, where that view is
        // never shown.
        CommonUtils.hideSoftInput(context, inputViewSecond);

        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        mapStr.put("user_pay_paw", input);

        // Sent with POST, while the user-info fetch uses GET; the payload is the same mapStr form.
        OkGo.<String>post(updateSetPayPawUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            ToastHelper.showToast(ChangePayPswActivity.this.context, CommonUtil.getBaseBeanInfo(response.body()));
                            // The screen closes only on success. On failure the server's info is
                            // shown and the user stays on the screen.
                            ChangePayPswActivity.this.finish();
                        } else {
                            ToastHelper.showToast(ChangePayPswActivity.this.context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    private void postCheckPswWeb(String input) {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        mapStr.put("user_pay_paw", input);

        OkGo.<String>post(getVerifyPaymentAsswordUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            CommonUtils.hideSoftInput(context, inputView);
                            tvDescription.setText("请设置新的支付密码，用于支付验证");
                            // Swaps to the second input. Setting isConfirm sends the next complete
                            // entry to update instead of verification.
                            inputView.setVisibility(View.GONE);
                            inputViewSecond.setVisibility(View.VISIBLE);
                            isConfirm = true;
                        } else {
                            // Any response that fails the base check is reported as a wrong
                            // password.
                            ToastHelper.showToast(context, "密码错误");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    private void postHasSetPassword() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl).tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean.DataBean.UserInfoBean bean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            user_pay_paw = bean.getUser_pay_paw();
                            // A null or empty stored value means no password yet. The screen
                            // switches to first-set mode, so the first complete entry goes
                            // straight to update.
                            if (user_pay_paw == null || TextUtils.isEmpty(user_pay_paw)) {
                                isFirstSetPsw = true;
                                tvDescription.setText("请输入支付密码,用于支付");
                            } else {
                                // A stored password leaves the screen in verification mode, so the
                                // first complete entry is checked before a new one is accepted.
                                tvDescription.setText("请输入原支付密码，以验证身份");
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
