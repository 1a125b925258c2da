/*
 * Signs a user in with a phone number and SMS code. getCode asks the server to send a code, and
 * userLogin sends the phone and code. loginSuccess then stores account flags from the reply and
 * hands the returned account and token to loginIM for the IM login. When the IM login succeeds,
 * the credentials are saved, default profile extension and notification settings are applied, and
 * MainActivity opens. loginRequest is shared by loginIM, the progress dialog's cancel handler and
 * onLoginDone, so a pending login can be aborted. Other buttons switch to password login,
 * registration, password reset or WeChat authorisation.
 */
package com.allavio.userapphx.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.LoginByCodefBean;
import com.allavio.userapphx.bean.WXUserBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.GetCodeAccountApplyActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.utils.MainActivityStatusBarUtil;
import com.allavio.userapphx.utils.TimeDownUtil;
import com.allavio.userapphx.wxapi.BaseWxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号 + 短信验证码登录（登录成功后的处理与密码登录相同）
 */
public class LoginByCodeActivity extends BaseWxActivity {

    private ClearableEditTextWithIcon loginAccountEdit;
    private EditText loginCodeEdit;
    private TextView getCodeTv;

    /**
     * The IM login in flight; it is non-null only between the NimUIKit.login call and onLoginDone,
     * which lets a dialog cancel abort it.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    private String sendCodeUrl;
    private String loginByCodeUrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginByCodeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_code_activity);
        MainActivityStatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        // Both endpoints are built once by filling each path string into the base_url format
        // pattern.
        sendCodeUrl = String.format(getString(R.string.base_url), getString(R.string.send_code_url));
        loginByCodeUrl = String.format(getString(R.string.base_url), getString(R.string.login_by_code_url));

        loginAccountEdit = findViewById(R.id.edit_login_account);
        loginAccountEdit.setIconResource(R.drawable.phone_number_left);
        // Prefills the phone number last saved by a successful IM login.
        loginAccountEdit.setText(Preferences.getUserPhone());
        loginCodeEdit = findViewById(R.id.edit_login_code);
        getCodeTv = findViewById(R.id.login_get_code);

        getCodeTv.setOnClickListener(v -> getCode());
        findViewById(R.id.login_commit_btn).setOnClickListener(v -> userLogin());
        // Finishes this screen after opening password login, so switching modes does not pile the
        // two login screens up.
        findViewById(R.id.login_by_password).setOnClickListener(v -> {
            LoginByPasswordActivity.start(this);
            finish();
        });
        findViewById(R.id.login_register).setOnClickListener(v -> RegisterActivity.start(this));
        findViewById(R.id.login_forget_password).setOnClickListener(v -> ForgetPswActivity.start(this));
        findViewById(R.id.login_by_wechat).setOnClickListener(v -> startWxAuth());
    }

    /**
     * 微信登录：授权拿到微信用户信息后绑定手机号
     */
    @Override
    protected void onWxUser(WXUserBean user) {
        // Registration opens with the bind-WeChat type instead of logging in here; the WeChat user
        // is passed along for that screen.
        RegisterActivity.start(this, RegisterActivity.TYPE_BINGD_WECHAT, user);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = loginAccountEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号码");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("user_phone", phone);
        // Parameters travel as one JSON string in the mapStr query parameter, and tag(this) lets
        // OkGo cancel the request by tag. The countdown below starts as soon as the request is
        // queued, before any reply, so it runs even when sending fails.
        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A successful reply needs no action here; only a server failure message
                        // is shown.
                        if (!CommonUtil.isBaseBeanOk(response.body())) {
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
        //开始倒计时
        TimeDownUtil.getTimeMin(getCodeTv);
    }

    private void userLogin() {
        final String phone = loginAccountEdit.getText().toString();
        String code = loginCodeEdit.getText().toString();
        // Phone is checked before code, so with both empty only the phone prompt appears.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        JSONObject object = new JSONObject();
        object.put("user_phone", phone);
        object.put("code", code);
        // The log_* fields describe the client: Build.ID is the Android build id, and the app
        // version is a fixed literal.
        object.put("log_phone_type", "android");
        object.put("log_phone_version", Build.ID);
        object.put("log_app_version", "1.0.0");

        OkGo.<String>get(loginByCodeUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The phone captured before the request is passed along so it is saved
                        // only after the IM login succeeds.
                        loginSuccess(GsonUtils.fromJson(response.body(), LoginByCodefBean.class), phone);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    private void loginSuccess(LoginByCodefBean bean, String phone) {
        // Three outcomes: an OK code goes on to the IM login, code "601" opens the
        // restricted-account dialog, and anything else shows the server's info text.
        if (CommonUtil.isOk(bean.getCode())) {
            LoginByCodefBean.DataBean data = bean.getData();
            // Flags come from strings. Certification is true for any non-empty id-card value. The
            // other two flags are true for any value except "0" and false when null; for example
            // "1" gives true and "0" gives false.
            Preferences.setIsCertification(data.getUser_idcard() != null && !data.getUser_idcard().isEmpty());
            UserPreferences.setIsSecurityverification(data.getIs_securityverification() != null && !data.getIs_securityverification().equals("0"));
            UserPreferences.setKeyIsPrivacy(data.getIs_privacy() != null && !data.getIs_privacy().equals("0"));
            DemoCache.setUserCode(data.getUser_code());
            // Appending "" turns user_id into a string whatever its type; user_im is passed as the
            // IM token and user_srt is kept for saving.
            loginIM(data.getUser_id() + "", data.getUser_im(), data.getUser_srt(), phone);
        } else if (bean.getCode().equals("601")) {
            // Reads the user id from data, so a 601 reply must still carry a data object.
            showAccountApplyDialog(bean.getData().getUser_id() + "");
        } else {
            ToastHelper.showToast(context, bean.getInfo());
        }
    }

    // IM登录
    private void loginIM(String account, String token, String srt, String phone) {
        // Skips the IM login when the screen is already closing, since the progress dialog below
        // is attached to this activity.
        if (isFinishing()) return;

        // The dialog is cancellable by back, and its cancel handler aborts the pending login;
        // touching outside does not cancel it.
        DialogMaker.showProgressDialog(this, null, getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The null check makes a cancel after onLoginDone has already run do nothing.
                if (loginRequest != null) {
                    loginRequest.abort();
                    onLoginDone();
                }
            }
        }).setCanceledOnTouchOutside(false);
        // The returned future is kept so the cancel handler above can abort it.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Closes the dialog first, then saves the account, phone, token and srt before
                // applying defaults and opening MainActivity with no extras.
                onLoginDone();
                DemoCache.setAccount(account, srt);
                // 保存登录信息
                Preferences.saveUserPhone(phone);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                Preferences.saveUserSrt(srt);
                initAddMeWay();
                initNotificationConfig();
                // 进入主界面
                MainActivity.start(LoginByCodeActivity.this, null);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 show the generic failure text; any other code is shown after
                // the prefix, for example 408 shows the prefix followed by 408.
                if (code == 302 || code == 404) {
                    ToastHelper.showToast(LoginByCodeActivity.this, R.string.login_failed);
                } else {
                    ToastHelper.showToast(LoginByCodeActivity.this, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions toast first and then clear the request and dialog, the reverse of the
                // failure path's order.
                ToastHelper.showToast(LoginByCodeActivity.this, R.string.login_exception);
                onLoginDone();
            }
        });
    }

    /**
     * 用户资料就绪后设置默认扩展字段
     */
    private void initAddMeWay() {
        // If the user's own profile is not cached yet, it is fetched first and defaults are set
        // only when the fetch succeeds; otherwise they are set at once.
        if (NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo nimUserInfo, int code) {
                    if (success) {
                        setDefaultUserExtension();
                    }
                }
            });
        } else {
            setDefaultUserExtension();
        }
    }

    private void setDefaultUserExtension() {
        // Looks the profile up by NimUIKit.getAccount() and stops quietly when the SDK has none
        // cached.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount());
        if (userInfo == null) {
            return;
        }
        Map<String, Object> extension = userInfo.getExtensionMap();
        // Defaults are written only when the extension is null or empty, so an existing extension
        // is never replaced here.
        if (extension == null || extension.isEmpty()) {
            JSONObject object = new JSONObject();
            object.put("isFriendCircleRemind", "1");// 朋友圈提醒  1提醒  0不提醒
            object.put("isMessageRemind", "1");// 消息提醒  1提醒  0不提醒
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            // The whole extension is stored as one JSON string in the EXTEND field, with both
            // reminders starting at "1".
            fields.put(UserInfoFieldEnum.EXTEND, object.toString());
            NIMClient.getService(UserService.class).updateUserInfo(fields);
        }
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化免打扰
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // A saved status-bar config is used as is; with none saved, the config from DemoCache is
        // used and saved for later logins.
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /**
     * 登录结束，关闭进度框
     */
    private void onLoginDone() {
        // Clearing loginRequest first makes any later cancel of the dialog a no-op.
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * 该账号被限制使用弹窗
     */
    private void showAccountApplyDialog(final String user_id) {
        CommonToastDialog dialog = new CommonToastDialog(context, "该账号因违反用户协议或被多名用户举报发布垃圾信息等骚扰行为已被限制登录！");
        // A true result from the dialog opens the appeal screen for this user id; false only
        // closes it.
        dialog.setOnOkclickListener((confirmed) -> {
            if (confirmed) {
                GetCodeAccountApplyActivity.start(context, user_id);
            }
        });
        dialog.show();
        dialog.setOkText("发起申诉");
    }
}
