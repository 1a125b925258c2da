/*
 * Lets a user sign in with a phone number and password. The entered values are posted as one JSON
 * string to the password-login endpoint, and the parsed reply decides what happens next. A
 * successful reply leads to an IM login with the returned account id and token. When the IM login
 * succeeds, the account, token and phone are saved, default profile extension fields and
 * notification settings are applied, and the main screen opens. A reply with code 601 shows a
 * restriction dialog that can start an appeal, and any other reply shows the server's message.
 * When the screen is started after a kick-out, it first says which kind of client caused it.
 */
package com.allavio.userapphx.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.allavio.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.allavio.nim.uikit.common.util.log.LogUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.LoginByCodefBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.GetCodeAccountApplyActivity;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.utils.MainActivityStatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号登录
 */

public class LoginByPasswordActivity extends BaseActivity implements View.OnKeyListener {

    /**
     * Static handle to the latest created instance, set in onCreate and used by showToast.
     * onDestroy clears it only if it still points to the instance being destroyed, so an older
     * instance cannot wipe a newer one's reference.
     */
    public static Activity loginContext;
    private static final String TAG = LoginByPasswordActivity.class.getSimpleName();
    private ClearableEditTextWithIcon loginAccountEdit;
    private ClearableEditTextWithIcon loginPasswordEdit;

    private TextView loginForgetPassword;

    // verify
    private Button loginBtn;

    /**
     * Pending IM login, kept so that cancelling the progress dialog can abort it. It is null
     * whenever no login is in flight.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    // kick out
    private static final String KICK_OUT = "KICK_OUT";
    private static final String IS_FROM_DISABLE = "IS_FROM_DISABLE";

    private String loginByPswUrl;
    private String loginByWXUrl;
    private View loginByCode;
    private String IMEI;

    public static void start(Context context) {
        final Intent intent = new Intent(context, LoginByPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used after a kick-out. CLEAR_TOP with SINGLE_TOP removes the screens above an existing
     * instance, and the KICK_OUT extra makes onParseIntent show the kick-out notice.
     */
    public static void start(Context context, boolean kickOut) {
        final Intent intent = new Intent(context, LoginByPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_by_password_activity);

        MainActivityStatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // 初始化登录操作面板
        setupLoginPanel();

        // Must run after setupLoginPanel, which assigns the views these listeners are attached to;
        // in the other order the views are still null.
        initClickView();

        // The base_url string is a format template, and String.format puts the endpoint path into
        // it, so both URLs are built once here from resources.
        loginByPswUrl = String.format(getString(R.string.base_url), getString(R.string.login_by_password_url));

        loginByWXUrl = String.format(getString(R.string.base_url), getString(R.string.publicLogin_updateWeiXinLogin));

        loginContext = this;

        IMEI = null;


        onParseIntent();
    }

    private void onParseIntent() {
        // Only intents that carry KICK_OUT as true show the notice; a plain start returns here.
        if (!getIntent().getBooleanExtra(KICK_OUT, false)) {
            return;
        }
        // The kicking client type is mapped to a label: 4 and 64 give the desktop label, 32 gives
        // the server label and 16 gives the web label. Any other value keeps the mobile default,
        // so a type of 1 shows the mobile label.
        int type = NIMClient.getService(AuthService.class).getKickedClientType();
        String client = "移动端";
        // 按踢下线的客户端类型显示来源
        switch (type) {
            case 4:
            case 64: {
                client = "电脑端";
                break;
            }
            case 32:
                client = "服务端";
                break;
            case 16:
                client = "网页端";
                break;
        }

        EasyAlertDialogHelper.showOneButtonDiolag(LoginByPasswordActivity.this, getString(R.string.kickout_notify),
                String.format(getString(R.string.kickout_content), client), getString(R.string.ok), true, null);
    }

    private void initClickView() {
        loginBtn.setOnClickListener(v -> {
            userLogin();
        });

        loginByCode.setOnClickListener((view) -> {
            // Switches to code login and finishes this screen, so going back does not return to
            // the password form.
            LoginByCodeActivity.start(context);
            finish();
        });

        loginForgetPassword.setOnClickListener((view) -> {
            ForgetPswActivity.start(this);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void userLogin() {
        // The account is lowercased before it is sent, so the same lowercased form is both posted
        // here and saved later in loginIM.
        final String account = loginAccountEdit.getEditableText().toString().toLowerCase();
        final String password = loginPasswordEdit.getEditableText().toString();
        // Both checks stop before any request is made; an empty phone number is reported first,
        // even when the password is also empty.
        if (TextUtils.isEmpty(account)) {
            showToast("请输入您的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        String phoneVersion = Build.ID;


        JSONObject object = new JSONObject();
        object.put("user_phone", account);
        object.put("user_paw", password);
        object.put("log_im", IMEI);
        object.put("log_phone_type", "android");
        object.put("log_phone_version", phoneVersion);
        object.put("log_app_version", "1.0.0");


        // The whole JSON object goes out as one form field named mapStr. Tagging the request with
        // this activity ties it to the screen through OkGo's tag.
        OkGo.<String>post(loginByPswUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into a LoginByCodefBean and routed by loginSuccess.
                        // Transport failures skip parsing and only show the network-broken toast.
                        LoginByCodefBean bean = GsonUtils.fromJson(response.body(), LoginByCodefBean.class);
                        loginSuccess(bean);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    private void loginSuccess(LoginByCodefBean bean) {
        // Three flags are stored before the IM login. Certification is true only for a non-empty
        // id card value. The security-verification and privacy flags are true for any non-null
        // value other than "0", so "1" or "2" gives true, while null or "0" gives false.
        if (CommonUtil.isOk(bean.getCode())) {
            if (bean.getData().getUser_idcard() != null && !bean.getData().getUser_idcard().isEmpty()) {
                Preferences.setIsCertification(true);
            } else {
                Preferences.setIsCertification(false);
            }
            if (bean.getData().getIs_securityverification() != null && !bean.getData().getIs_securityverification().equals("0")) {
                UserPreferences.setIsSecurityverification(true);
            } else {
                UserPreferences.setIsSecurityverification(false);
            }
            if (bean.getData().getIs_privacy() != null && !bean.getData().getIs_privacy().equals("0")) {
                UserPreferences.setKeyIsPrivacy(true);
            } else {
                UserPreferences.setKeyIsPrivacy(false);
            }

            DemoCache.setUserCode(bean.getData().getUser_code());

            // The user id is turned into a string and used as the IM account, user_im is used as
            // the IM token, and user_srt is passed along to be cached and saved.
            loginIM(bean.getData().getUser_id() + "", bean.getData().getUser_im(), bean.getData().getUser_srt());
        } else if (bean.getCode().equals("601")) {
            showAccountApplyDialog(bean.getData().getUser_id() + "");
        } else {
            ToastHelper.showToast(context, bean.getInfo());
        }
    }

    private void setupLoginPanel() {
        loginBtn = (Button) findViewById(R.id.login_commit_btn);
        loginForgetPassword = (TextView) findViewById(R.id.login_forget_password);
        loginByCode = findViewById(R.id.login_by_code);
        loginAccountEdit = (ClearableEditTextWithIcon) findViewById(R.id.edit_login_account);
        loginPasswordEdit = (ClearableEditTextWithIcon) findViewById(R.id.edit_login_password);

        loginAccountEdit.setIconResource(R.drawable.phone_number_left);
        loginPasswordEdit.setIconResource(R.drawable.password_left);

        // 限制长度
        loginAccountEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(32)
        });

        loginPasswordEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(32)
        });
        loginPasswordEdit.setOnKeyListener(this);

        // 帐号
        String phone = Preferences.getUserPhone();
        loginAccountEdit.setText(phone);
    }


    // IM登录
    private void loginIM(String sys_accid, String pwd, final String user_srt) {


        // 登录
        if (isFinishing()) return;

        DialogMaker.showProgressDialog(LoginByPasswordActivity.this, null,
                getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Aborting the pending login and then clearing it through onLoginDone
                        // means that a second cancel, or a callback after a finished login, finds
                        // null and does nothing.
                        if (loginRequest != null) {
                            loginRequest.abort();
                            onLoginDone();
                        }
                    }
                }).setCanceledOnTouchOutside(false);
        // Read before the request starts, so the phone that is saved later is the one present at
        // login time even if the field changes.
        final String account = loginAccountEdit.getEditableText().toString().toLowerCase();
        loginRequest = NimUIKit.login(new LoginInfo(sys_accid, pwd), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG, "loginIM success");

                // 登录完成
                onLoginDone();

                // The account and srt are cached before the later steps run, because initAddMeWay
                // looks up user info through DemoCache.getAccount.
                DemoCache.setAccount(sys_accid, user_srt);

                // 保存登录信息
                Preferences.saveUserPhone(account);

                saveLoginInfo(sys_accid, pwd, user_srt);

                initAddMeWay();

                initNotificationConfig();

                // 进入主界面
                MainActivity.start(LoginByPasswordActivity.this, null);

            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 share the generic failure text; any other code is shown as a
                // number, for example "登录失败: 500".
                if (code == 302 || code == 404) {
                    ToastHelper.showToast(LoginByPasswordActivity.this, R.string.login_failed);
                } else {
                    ToastHelper.showToast(LoginByPasswordActivity.this, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(LoginByPasswordActivity.this, R.string.login_exception);
                onLoginDone();
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showToast(String showText) {
        ToastHelper.showToast(loginContext, showText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginContext == this) {
            loginContext = null;
        }
    }

    /**
     * 用户资料就绪后设置默认扩展字段
     */
    private void initAddMeWay() {
        // If the provider has no cached profile, the profile is fetched asynchronously and
        // defaults are applied only when the fetch succeeds; a failed fetch leaves the profile
        // unchanged.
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
        Logger.e("initSuccess");
        // Returns without any change when the SDK still has no profile for the current account.
        NimUserInfo userInfo = (NimUserInfo) NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount());
        if (userInfo == null) {
            return;
        }
        Map<String, Object> userInfoExtensionMap = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount()).getExtensionMap();
        // Defaults are written only when there is no extension data, so a non-empty extension map
        // set earlier is never overwritten. Both flags are stored as the string "1".
        if (userInfoExtensionMap == null || userInfoExtensionMap.isEmpty()) {
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            JSONObject object = new JSONObject();
            object.put("isFriendCircleRemind", "1");// true
            object.put("isMessageRemind", "1");// true
            fields.put(UserInfoFieldEnum.EXTEND, object.toString());
            NIMClient.getService(UserService.class).updateUserInfo(fields);
        }
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 初始化免打扰
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // A stored config is used as is. When none is stored, the DemoCache config is saved first,
        // so later logins reuse the same settings.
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
        // Clearing the reference first keeps the cancel listener from aborting a login that has
        // already ended.
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * 保存登录信息
     *
     * @param account 帐号
     * @param token   云信token
     */
    private void saveLoginInfo(final String account, final String token, String srt) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        Preferences.saveUserSrt(srt);
    }

    /**
     * 该账号被限制使用弹窗
     *
     */
    private void showAccountApplyDialog(final String user_id) {
        CommonToastDialog dialog = new CommonToastDialog(context, "该账号因违反用户协议或被多名用户举报发布垃圾信息等骚扰行为已被限制登录！");
        dialog.setOnOkclickListener((confirmed) -> {
            if (confirmed) {
                GetCodeAccountApplyActivity.start(context, user_id);
            }
        });
        dialog.show();
        dialog.setOkText("发起申诉");
    }


}
