/*
 * Resets a password through phone verification. The get-code button is enabled only while
 * Utils.isMobileNO accepts the typed number. getCode sends the phone number as JSON to the
 * send-code endpoint and starts a countdown on the button. commitRegister checks the four fields
 * in a fixed order, stops at the first failure with a toast, then posts the phone, new password
 * and code, and closes the screen when the response reports success.
 */
package com.allavio.userapphx.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.Utils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.RegisterBean;
import com.allavio.userapphx.utils.TimeDownUtil;

public class ForgetPswActivity extends BaseActivity {

    private EditText accountEdit;
    /**
     * Verification code the user types after requesting one through getCodeTv.
     */
    private EditText codeEdit;//验证码
    private EditText passwordEdit;
    private EditText surePwd;

    private TextView getCodeTv;

    public static void start(Context context){
        Intent intent = new Intent(context, ForgetPswActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both endpoint URLs are built at the end of onCreate and are read only inside click handlers,
     * which run after onCreate returns.
     */
    private String sendCodeUrl; //获取验证码
    private String forgetPswUrl; //修改密码接口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_psw_activity);
        initView();
        initClickView();
        sendCodeUrl = String.format(getString(R.string.base_url),getString(R.string.send_code_url));
        forgetPswUrl = String.format(getString(R.string.base_url),getString(R.string.forget_password_url));
    }

    /**
     * Must run before any listener setup, because initClickView reads getCodeTv and accountEdit.
     */
    public void initView(){
        accountEdit = findViewById(R.id.register_account_et);
        codeEdit = findViewById(R.id.register_code);
        passwordEdit = findViewById(R.id.register_password);
        surePwd = findViewById(R.id.register_sure_pwd);

        getCodeTv = findViewById(R.id.get_code_register);
        initClickView();
    }

    private void initClickView(){
        findViewById(R.id.register_commit_btn).setOnClickListener(view -> {
            commitRegister();
        });

        getCodeTv.setOnClickListener(view -> getCode());

        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rechecked on every change, so the button is gray and disabled for any text the
                // check rejects, including empty text.
                if (Utils.isMobileNO(charSequence.toString())){
                    getCodeTv.setEnabled(true);
                    getCodeTv.setBackgroundResource(R.drawable.blue_btn);
                }else{
                    getCodeTv.setEnabled(false);
                    getCodeTv.setBackgroundResource(R.drawable.gray_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    private void getCode(){
        String phone = accountEdit.getText().toString();
        // Only emptiness is checked here; the number's format is enforced by the watcher that
        // enables this button.
        if (TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("user_phone",phone);

        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr",object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A successful reply is silent; a reply CommonUtil rejects shows the
                        // server's info text.
                        if (!CommonUtil.isBaseBeanOk(response.body())){
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });

        // The countdown starts as soon as the request is queued, without waiting for the reply, so
        // it also runs when the request fails.
        TimeDownUtil.getTimeMin(getCodeTv);
    }

    /**
     * Checks run in order: phone, code, password, confirmation, then equality. Only the first
     * failure is reported, so an empty phone hides every later problem.
     */
    private void commitRegister(){
        String phone = accountEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String surePassword = surePwd.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showToast("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)){
            showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)){
            showToast("登录密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(surePassword)){
            showToast("确认密码不能为空");
            return;
        }

        // Exact, case-sensitive comparison; "Abc" and "abc" count as different passwords.
        if (!password.equals(surePassword)){
            showToast("两次输入密码不一致");
            return;
        }

        JSONObject object = new JSONObject();
        object.put("user_phone",phone);
        // surePassword equals password at this point, so either value could be sent.
        object.put("user_paw",surePassword);
        object.put("code",code);

        // This call is a POST, while the code request is a GET; both carry the payload in mapStr.
        OkGo.<String>post(forgetPswUrl)
                .tag(this)
                .params("mapStr",object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server's info text is shown for every parsed reply, but the screen
                        // closes only when CommonUtil reports success.
                        RegisterBean data = GsonUtils.fromJson(response.body(),RegisterBean.class);
                        ToastHelper.showToast(context,data.getInfo());
                        if (CommonUtil.isBaseBeanOk(response.body())){
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));

                    }
                });
        Log.e("RegisterActivity","手机号码:"+phone);
    }


    @Override
    public void showToast(String msg) {
        ToastHelper.showToast(this,msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
