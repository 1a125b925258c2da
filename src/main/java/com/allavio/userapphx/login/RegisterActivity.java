/*
 * Registers a new account from a phone number, SMS code and password or, when started with type 1
 * and a WeChat user bean, binds a phone number to that WeChat profile without a password. The
 * checked form fields go into a JSON object, which is sent as the single "mapStr" parameter
 * through OkGo to one of two endpoints built from a base URL format string. On a good response,
 * flags from the returned user info are stored in preferences, and the returned ids start an IM
 * login through NimUIKit. Only after that login succeeds are credentials saved, default extension
 * fields and notification settings applied, and the next screen opened. The loginRequest field
 * links the progress dialog's cancel action to the running login.
 */
package com.allavio.userapphx.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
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
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.Utils;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.RegisterBean;
import com.allavio.userapphx.bean.UserAgreementBean;
import com.allavio.userapphx.bean.WXUserBean;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.main.activity.MainActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.utils.TimeDownUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Both the mode and the WeChat data arrive as Intent extras; every later branch reads mType rather
 * than the Intent.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Mode values for the "type" extra; onCreate falls back to TYPE_REGISTER when the extra is
     * absent.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_BINGD_WECHAT = 1;
    private EditText registerAccountEdit;
    private EditText registerCodeEdit;
    private EditText registerPasswordEdit;
    private EditText registerSurePwd;
    private TextView getCodeTv;
    private CheckBox checkBox;
    private View layout_pwd;

    /**
     * Full request URLs, filled in by initView; they must be set before any click handler sends a
     * request.
     */
    private String getUserAgreementUrl;
    private String registerUrl;
    private String publicLogin_updateWeiXinBangdinUrl;
    private String sendCodeUrl;


    /**
     * Read once in onCreate; it decides the title, the password layout's visibility, which fields
     * are checked, the payload and the endpoint.
     */
    private int mType;
    /**
     * Null in register mode; it is dereferenced only when mType is TYPE_BINGD_WECHAT.
     */
    private WXUserBean mUserBean;

    /**
     * Sends no extras, so mType becomes 0 and the screen runs as plain registration.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra under
     * the same "data" key.
     */
    public static void start(Activity context, int type, WXUserBean userBean) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", userBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        mType = getIntent().getIntExtra("type", 0);
        mUserBean = (WXUserBean) getIntent().getSerializableExtra("data");
        initView();
        initClickView();

    }

    public void initView() {
        // base_url is a format string; each endpoint path string is substituted into it with
        // String.format.
        getUserAgreementUrl = String.format(getString(R.string.base_url), getString(R.string.publicUtil_getUserAgreement));
        registerUrl = String.format(getString(R.string.base_url), getString(R.string.add_register_url));
        publicLogin_updateWeiXinBangdinUrl = String.format(getString(R.string.base_url), getString(R.string.publicLogin_updateWeiXinBangdin));
        sendCodeUrl = String.format(getString(R.string.base_url), getString(R.string.send_code_url));

        layout_pwd = findViewById(R.id.layout_pwd);
        registerAccountEdit = (EditText) findViewById(R.id.register_account_et);
        registerCodeEdit = (EditText) findViewById(R.id.register_code);
        registerPasswordEdit = (EditText) findViewById(R.id.register_password);
        registerSurePwd = (EditText) findViewById(R.id.register_sure_pwd);
        checkBox = (CheckBox) findViewById(R.id.checkbox_register);
        getCodeTv = (TextView) findViewById(R.id.get_code_register);
        // In binding mode the password block is hidden, and commitRegister also skips the password
        // checks, so the hidden fields are never required.
        if (mType == TYPE_BINGD_WECHAT) {
            TextView title = (TextView) findViewById(R.id.title_bar);
            title.setText("绑定手机号码");
            TextView textView = findViewById(R.id.register_commit_btn);
            textView.setText("绑定");
            layout_pwd.setVisibility(View.GONE);
        }
        initClickView();
    }

    private void initClickView() {
        //用户协议
        findViewById(R.id.user_service_tv).setOnClickListener(v -> MineWebViewActivity.start(context, "file:///android_asset/html/user_agreement.html", "用户协议"));

        //隐私声明
        findViewById(R.id.privite_service_tv).setOnClickListener(v -> MineWebViewActivity.start(context, "file:///android_asset/html/privite_agreement.html", "隐私声明"));
        //获取验证码
        findViewById(R.id.get_code_register).setOnClickListener(v -> getCode());
        //提交注册
        findViewById(R.id.register_commit_btn).setOnClickListener(v -> commitRegister());
        // The code button is enabled only while Utils.isMobileNO accepts the current text;
        // otherwise it is disabled and shown with the dimmed background.
        registerAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Utils.isMobileNO(s.toString())) {
                    getCodeTv.setEnabled(true);
                    getCodeTv.setBackgroundResource(R.drawable.blue_btn);
                } else {
                    getCodeTv.setEnabled(false);
                    getCodeTv.setBackgroundResource(R.drawable.blue_btn_80);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * 获取服务协议
     */
    private void getUserAgreement() {
        // Every request here sends its body as a JSON string in the single query parameter
        // "mapStr".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 1);

        OkGo.<String>get(getUserAgreementUrl).tag(this).
                params("mapStr", jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On isOK, the text from the returned data is passed to MineWebViewActivity as its
                // URL argument; otherwise the server's info message is shown.
                UserAgreementBean userAgreementBean = GsonUtils.fromJson(response.body(), UserAgreementBean.class);
                if (userAgreementBean.isOK()) {
                    MineWebViewActivity.start(context, userAgreementBean.getData().getText(), "用户协议");
                } else {
                    ToastHelper.showToast(context, userAgreementBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = registerAccountEdit.getText().toString();
        // Only emptiness is checked here; the phone format is enforced by the button's enabled
        // state from the text watcher.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone", phone);

        // The call is asynchronous, so the countdown below starts as soon as the request is
        // queued, whatever the server answers.
        OkGo.<String>get(sendCodeUrl).tag(this).
                params("mapStr", jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A successful send shows nothing; only a non-OK body surfaces its info text.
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

    /**
     * 提交注册
     */
    private void commitRegister() {
        // Checks run in order (phone, code, then in register mode both passwords and their match,
        // then the agreement box), and the first failure shows a toast and returns.
        String phone = registerAccountEdit.getText().toString();
        String code = registerCodeEdit.getText().toString();
        String password = registerPasswordEdit.getText().toString();
        String surePwd = registerSurePwd.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // Password rules apply to registration only; binding sends no password.
        if (mType == TYPE_REGISTER) {
            if (TextUtils.isEmpty(password)) {
                showToast("登录密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(surePwd)) {
                showToast("确认密码不能为空");
                return;
            }
            if (!password.equals(surePwd)) {
                showToast("两次输入密码不一致");
                return;
            }
        }


        // Checked in both modes, after all field checks.
        if (!checkBox.isChecked()) {
            ToastHelper.showToast(this, "同意信会协议之后才能进行注册");
            return;
        }
        // Example payloads: register sends {"user_phone","code","user_paw"}; binding sends
        // {"user_phone","code","type":0} plus the WeChat nickname, avatar URL, openid and unionid
        // from mUserBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone", phone);
        jsonObject.put("code", code);
        if (mType == TYPE_BINGD_WECHAT) {
            jsonObject.put("type", 0);
            jsonObject.put("user_wx_name", mUserBean.getNickname());
            jsonObject.put("user_img", mUserBean.getHeadimgurl());
            jsonObject.put("user_openid", mUserBean.getOpenid());
            jsonObject.put("user_unionId", mUserBean.getUnionid());

        } else {
            jsonObject.put("user_paw", password);
        }

        // A POST goes to the register URL in register mode and to the WeChat binding URL
        // otherwise.
        OkGo.<String>post(mType == TYPE_REGISTER ? registerUrl : publicLogin_updateWeiXinBangdinUrl).tag(this).
                params("mapStr", jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Success is judged by CommonUtil.isOk on the bean's code; any other code shows
                // the bean's info text.
                RegisterBean bean = GsonUtils.fromJson(response.body(), RegisterBean.class);

                if (CommonUtil.isOk(bean.getCode())) {

                    // A null or empty ID-card value marks the user as not certified; any non-empty
                    // value marks them certified.
                    if (bean.getData().getUserInfo().getUser_idcard() == null || bean.getData().getUserInfo().getUser_idcard().isEmpty()) {
                        Preferences.setIsCertification(false);
                    } else {
                        Preferences.setIsCertification(true);
                    }

                    //设置用户是否已设置安全密码
                    if(bean.getData().getUserInfo().getIs_securityverification() == null || bean.getData().getUserInfo().getIs_securityverification().equals("0")){
                        // A null value or "0" means false; any other string, such as "1", means
                        // true. The privacy flag below follows the same rule.
                        UserPreferences.setIsSecurityverification(false);
                    }
                    else{
                        UserPreferences.setIsSecurityverification(true);
                    }
                    //设置用户是否已阅读隐私政策
                    if (bean.getData().getUserInfo().getIs_privacy() == null || bean.getData().getUserInfo().getIs_privacy().equals("0")) {
                        UserPreferences.setKeyIsPrivacy(false);
                    }else {
                        UserPreferences.setKeyIsPrivacy(true);
                    }

                    // The user code is cached before the IM login starts. The login uses user_id
                    // (as text) for the account and user_im for the token; user_srt is only passed
                    // through to be stored.
                    DemoCache.setUserCode(bean.getData().getUserInfo().getUser_code());
                    //IM登录
                    loginIM(bean.getData().getUserInfo().getUser_id()+"",bean.getData().getUserInfo().getUser_im(),bean.getData().getUserInfo().getUser_srt());
                } else {
                    ToastHelper.showToast(context, bean.getInfo());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
        Log.e("RegisterActivity", "手机号码:" + phone);
    }

    @Override
    public void showToast(String msg) {
        // Routes the base class's toast helper to ToastHelper with this activity as context.
        ToastHelper.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * IM登录
     */

    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * The first argument becomes the LoginInfo account and the second its token; the third is only
     * saved on success.
     */
    private void loginIM(final String user_code,final String getUser_im_id,final String user_srt) {

        // 等待
        DialogMaker.showProgressDialog(this, null, getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (loginRequest != null) {
                    loginRequest.abort();
                    onLoginDone();
                }
            }
        }).setCanceledOnTouchOutside(false);
        // Read before the async call, lowercased, and saved as the user phone only when the login
        // succeeds.
        final String account = registerAccountEdit.getEditableText().toString().toLowerCase();
        // 登录
        loginRequest = NimUIKit.login(new LoginInfo(user_code, getUser_im_id), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {

                // The dialog is dismissed first, then the account, phone and credentials are
                // stored before the extension and notification setup reads them. Register mode
                // continues to FillUserNameAndImageActivity, binding goes to MainActivity, and
                // this screen is finished in both cases.
                onLoginDone();
                DemoCache.setAccount(user_code,user_srt);
                Preferences.saveUserPhone(account);
                saveLoginInfo(user_code,getUser_im_id,user_srt);
                initAddMeWay();
                initNotificationConfig();
                if (mType == TYPE_REGISTER) {
                    FillUserNameAndImageActivity.start(context);
                } else {
                    MainActivity.start(RegisterActivity.this, null);
                }
                RegisterActivity.this.finish();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 show the login_failed string; any other code is shown as a
                // number in the message.
                if (code == 302 || code == 404) {

                    ToastHelper.showToast(RegisterActivity.this, R.string.login_failed);
                } else {
                    ToastHelper.showToast(RegisterActivity.this, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // A thrown exception ends the login the same way as a failure: toast, then the
                // dialog is dismissed and the request cleared.
                ToastHelper.showToast(RegisterActivity.this, R.string.login_exception);
                onLoginDone();
            }
        });
    }

    /**
     * 初始化用户默认扩展字段
     */
    private void initAddMeWay() {
        // When the provider has no cached info, it is fetched asynchronously and defaults are
        // written only if that fetch succeeds; otherwise defaults are written at once.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    if (success) {
                        setDefaultUserExtension();
                    }
                }
            });
        } else {
            setDefaultUserExtension();
        }
    }

    /**
     * Writes defaults only when the user's extension map is null or empty, so existing settings
     * are never overwritten.
     */
    private void setDefaultUserExtension() {
        Logger.e("initSuccess");
        // Returns quietly when the user service has no info for the current account.
        if (NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount()) == null) {
            return;
        }
        Map<String, Object> extend = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount()).getExtensionMap();
        if (extend == null || extend.isEmpty()) {
            // The result is stored as the string
            // {"isFriendCircleRemind":"1","isMessageRemind":"1"} in the EXTEND field.
            JSONObject extend_json = new JSONObject();
            extend_json.put("isFriendCircleRemind", "1");//朋友圈提醒  1提醒  0不提醒
            extend_json.put("isMessageRemind", "1");//消息提醒  1提醒  0不提醒
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            fields.put(UserInfoFieldEnum.EXTEND, extend_json.toString());
            NIMClient.getService(UserService.class).updateUserInfo(fields);
        }
    }

    /**
     * Stores the account id, IM token and srt value as three separate preferences.
     */
    private void saveLoginInfo(String user_code, String getUser_im_id, String user_srt) {

        Preferences.saveUserAccount(user_code);
        Preferences.saveUserToken(getUser_im_id);
        Preferences.saveUserSrt(user_srt);
    }

    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no status-bar config has been saved, the DemoCache default is used and persisted,
        // so later runs read the saved copy.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Called on every login outcome and on dialog cancel; clearing the reference makes a later
     * cancel skip the abort.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }


}
