/*
 * Lets the user send a red packet to a single recipient. The typed amount is mirrored into a total
 * label. A send click fetches the user's profile to check the balance and whether a pay password
 * exists, then opens either a six-digit payment dialog or a dialog that sets the pay password with
 * an SMS code. When six digits are entered, setPasswordChanged posts the packet and, on success,
 * hands its details back to the calling activity through setResult. Dialog views and the phone
 * number are stored in fields by the profile callback and read later by onClick and the request
 * methods, so those steps only work after that callback has run.
 */
package com.allavio.userapphx.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.SendRedPacketBean;
import com.allavio.userapphx.session.ui.ForgetPasswordDialog;
import com.allavio.userapphx.session.ui.PasswordInputView;
import com.allavio.userapphx.utils.EditInputFilter;
import com.allavio.userapphx.utils.TimeDownUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own buttons and as the password listener of the payment
 * dialog's input view, so one instance receives every button press and digit change on this
 * screen.
 */
public class SendSingleRedActivity extends com.allavio.nim.uikit.common.activity.BaseActivity implements View.OnClickListener
, PasswordInputView.onPasswordChangedListener {
    private TextView phonetTv;
    private Button surePwdBtn;
    private AlertDialog setPwdlog;
    private AlertDialog pwdDialog;
    private TextView codeTv;
    private EditText pwdEt;
    private EditText pwdAgainEt;
    private EditText contentEt;
    private EditText moneyEt;
    private TextView totalTv;
    /**
     * Intent extra key under which start stores the recipient account and initView reads it back.
     */
    private static String ACCOUNT = "account";
    private String account;
    private String user_id;
    private String addRedPacketUrl;
    private EditText codeEt;
    /**
     * Set by the caller of start; when true the success result names the recipient as
     * exclusiveAccount, otherwise that extra is an empty string.
     */
    private boolean isTeamSendToPerson = false;
    private static String IS_TEAM_SEND_TO_PERSON = "is_team_send_to_person";

    /**
     * Built lazily on the first failed send and reused afterwards, so its button listener is
     * attached only once.
     */
    private ForgetPasswordDialog commonToastDialog;
    private String contentStr;
    private PasswordInputView inputView;
    /**
     * Pay password taken from the latest profile response; only whether it is empty is used, to
     * pick which dialog opens.
     */
    private String user_pay_paw;
    private String getUserUrl;
    private String  updateUserPayPawUrl;
    private String  getCodeUrl;
    /**
     * Filled from the profile when the set-password dialog opens; postGetCode and postSetPsw both
     * send it, so it is null until that dialog has been shown.
     */
    private String phoneStr;
    /**
     * When true, the next profile check opens the set-password dialog even if a pay password
     * exists; that branch resets it to false.
     */
    private Boolean mIsForgetPsw = false;

    /**
     * Launches this screen for a result, so the caller gets the RESULT_OK intent built after a
     * successful send, with requestCode passed through unchanged.
     */
    public static void start(Activity context, String account, int requestCode, boolean isTeamSendToPerson) {
        Intent intent = new Intent();
        intent.setClass(context, SendSingleRedActivity.class);
        intent.putExtra(ACCOUNT, account);
        intent.putExtra(IS_TEAM_SEND_TO_PERSON,isTeamSendToPerson);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_send_red_activity);
        initView();
    }

    public void initView() {
        // Each endpoint is made by substituting its path resource into the base_url format string,
        // so all four share one host prefix.
        addRedPacketUrl = String.format(getString(R.string.base_url), getString(R.string.add_red_packets_url));
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        updateUserPayPawUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_pay_paw_url));
        getCodeUrl = String.format(getString(R.string.base_url), getString(R.string.send_code_url));
        // user_id is the logged-in sender from the cache, while account is the recipient passed in
        // by start.
        user_id = DemoCache.getAccount();
        account = getIntent().getStringExtra(ACCOUNT);
        isTeamSendToPerson = getIntent().getBooleanExtra(IS_TEAM_SEND_TO_PERSON,false);
        moneyEt = (EditText) findViewById(R.id.money_sing_et);
        contentEt = (EditText) findViewById(R.id.content_sing_et);
        totalTv = (TextView) findViewById(R.id.total_money_sing_et);

        Button send_red_tv = (Button) findViewById(R.id.send_red_tv);


        InputFilter[] filters = {new EditInputFilter()};
        moneyEt.setFilters(filters);


        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the amount into the total label on every change; the balance check later
                // parses this label rather than moneyEt, so the two must stay in step.
                String textString = s.toString();
                totalTv.setText(textString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        send_red_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_red_tv) {
            final String money = moneyEt.getText().toString().trim();
            // The pattern treats empty, all-zero and zero-decimal inputs as missing, e.g. "0",
            // "00.", ".0" and "0.00" all match and show the prompt, while "0.01" does not and goes
            // on to the profile check.
            if(TextUtils.isEmpty(money) || money.matches("0*(\\.0*)?")){
                showToast("请输入红包金额！");
            }else {
                postHasSetPassword(mIsForgetPsw);
            }

        } else if (v.getId() == R.id.code_tv) {
            // This branch and the next are reachable only after the set-password dialog has
            // registered code_tv and sure_pwd_btn with this listener, which also fills codeTv,
            // codeEt and the password fields.
            postGetCode();

            TimeDownUtil.getTimeMin(codeTv);

        } else if (v.getId() == R.id.sure_pwd_btn) {
            // Checks run in order and stop at the first failure: code present, password present,
            // confirmation present, password at least six characters, then both trimmed entries
            // equal.
            String code = codeEt.getText().toString().trim();
            String pwd = pwdEt.getText().toString().trim();
            if(TextUtils.isEmpty(code)){
                showToast("请输入手机验证码！");
            }else if(TextUtils.isEmpty(pwd)){
                showToast("请输入密码！");
            }else  if(TextUtils.isEmpty(pwdAgainEt.getText().toString().trim())){
                showToast("请再次输入密码！");
            }else if(pwdEt.getText().toString().trim().length() < 6){
                showToast("密码必须是6位数字！");
            }
            else if(!pwdEt.getText().toString().trim().equals(pwdAgainEt.getText().toString().trim())){
                showToast("两次输入密码不一致，请重新输入！");
            }else {

                postSetPsw(code,pwd);

            }

        }
    }

    /**
     * Sends the verification code and new pay password together with the sender's id, session
     * value and phoneStr; all are wrapped into one JSON string under the "mapStr" parameter, as
     * every request here does.
     */
    private void postSetPsw(String code, final String pwd) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", user_id);
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        jsonObject.put("user_phone", phoneStr);
        jsonObject.put("code", code);
        jsonObject.put("pay_paw_new", pwd);
        OkGo.<String>post(updateUserPayPawUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        if (CommonUtil.isOk(baseBean.getCode())) {
                            // Only the set-password dialog is closed on success; nothing here
                            // reopens the payment dialog, so the user presses send again and the
                            // fresh profile now reports a pay password.
                            setPwdlog.dismiss();
                        } else {
                            ToastHelper.showToast(context, baseBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,
                                context.getResources().getString(R.string.net_broken));
                    }
                });


    }

    /**
     * Asks the server to send an SMS code to phoneStr; a successful response is silent and only a
     * failure message is shown as a toast.
     */
    private void postGetCode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone", phoneStr);

        OkGo.<String>get(getCodeUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if(!CommonUtil.isBaseBeanOk(response.body())) {

                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,
                                context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * Fetches the sender's profile and decides the next step: a balance toast, the payment dialog,
     * or the set-password dialog. isForgetPsw forces the last one even when a pay password exists.
     */
    private void postHasSetPassword(final Boolean isForgetPsw) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", user_id);
        jsonObject.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if(CommonUtil.isBaseBeanOk(response.body())){
                            PersenUserInfoBean personBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            PersenUserInfoBean.DataBean.UserInfoBean userInfo = personBean.getData().getUserInfo();  //获取用户信息

                            // Both strings must parse as numbers, since Double.parseDouble throws
                            // otherwise; e.g. a balance of "5.00" against a total of "10" gives
                            // 5.0 < 10.0 and shows the insufficient-balance toast.
                            if(Double.parseDouble(userInfo.getUser_money()) < Double.parseDouble(totalTv.getText().toString())){
                                ToastHelper.showToast(SendSingleRedActivity.this, "您的余额不足！");
                            }else {
                                user_pay_paw = userInfo.getUser_pay_paw();
                                // A non-empty pay password opens the payment dialog unless the
                                // caller asked for the forgot-password path, in which case control
                                // falls to the set-password branch.
                                if((user_pay_paw != null && !TextUtils.isEmpty(user_pay_paw)) && !isForgetPsw){

                                    View inflate = LayoutInflater.from(context).inflate(R.layout.pwd_item, null);
                                    inflate.findViewById(R.id.back_bar).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pwdDialog.dismiss();
                                        }
                                    });

                                    TextView money_tv = (TextView) inflate.findViewById(R.id.money_tv);
                                    // Shows the trimmed amount from moneyEt, not the total label,
                                    // prefixed with the yuan sign.
                                    money_tv.setText("¥ " + moneyEt.getText().toString().trim());

                                    inputView  = (PasswordInputView) inflate.findViewById(R.id.password_view);
                                    inputView.setOnPasswordChangedListener(SendSingleRedActivity.this);

                                    inputView = (PasswordInputView) inflate.findViewById(R.id.password_view);

                                    inputView.setOnPasswordChangedListener(SendSingleRedActivity.this);

                                    inputView.setFocusable(true);
                                    inputView.setFocusableInTouchMode(true);
                                    inputView.requestFocus();
                                    //延迟弹出软键盘
                                    final Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            InputMethodManager inputManager =
                                                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            timer.cancel();
                                        }
                                    }, 100);


                                    // A new payment dialog is created on each pass and stored in
                                    // pwdDialog, which setPasswordChanged dismisses after sending.
                                    pwdDialog =  new  AlertDialog.Builder(context).create();
                                    pwdDialog.setView(inflate);
                                    pwdDialog.show();

                                }else {
                                    // Clears the forgot-password request so the next profile check
                                    // goes back to the payment dialog once a password is set.
                                    mIsForgetPsw = false;
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.pay_pop_window, null);
                                    phonetTv = (TextView) inflate.findViewById(R.id.phone_tv);
                                    codeEt = (EditText) inflate.findViewById(R.id.code_et);
                                    codeTv = (TextView) inflate.findViewById(R.id.code_tv);
                                    pwdEt = (EditText) inflate.findViewById(R.id.pwd_et);
                                    pwdAgainEt = (EditText) inflate.findViewById(R.id.pwd_again_et);
                                    surePwdBtn = (Button) inflate.findViewById(R.id.sure_pwd_btn);

                                    phoneStr = userInfo.getUser_phone();

                                    phonetTv.setText("手机号码：" + phoneStr);

                                    // Registering these two views with this activity is what
                                    // routes their clicks to the code_tv and sure_pwd_btn branches
                                    // of onClick.
                                    codeTv.setOnClickListener(SendSingleRedActivity.this);
                                    surePwdBtn.setOnClickListener(SendSingleRedActivity.this);

                                    setPwdlog =  new  AlertDialog.Builder(context).create();
                                    setPwdlog.setView(inflate);
                                    setPwdlog.show();
                                }
                            }

                        }else {
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,
                                context.getResources().getString(R.string.net_broken));
                    }


                });

    }



    @Override
    public void setPasswordChanged(int size, String text) {
        // Only the sixth digit triggers a send; shorter entries are ignored, so each completed
        // six-digit entry posts a new request.
        if(size == 6){
            String content = contentEt.getText().toString().trim();
            // An empty message falls back to the input's hint text, so the packet message and the
            // result extra always carry some text.
            String contentHint = contentEt.getHint().toString().trim();
            if (TextUtils.isEmpty(content)) {
                contentStr = contentHint;
            } else {
                contentStr = content;
            }
            final String payPassword  = text;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", user_id); // id
            jsonObject.put("user_srt", DemoCache.getUserSrt());
            jsonObject.put("packets_type", "2"); // 红包玩法
            jsonObject.put("packets_join_type", "2");
            jsonObject.put("packets_join_id", account); // 接收红包用户id
            // Total and per-packet amount are the same string because exactly one packet is sent,
            // e.g. "8.88" goes into both fields with a count of "1".
            jsonObject.put("packets_money", moneyEt.getText().toString()); // 总金额
            jsonObject.put("packets_one_money", moneyEt.getText().toString());
            jsonObject.put("packets_num", "1"); // 数量

            jsonObject.put("packets_msg", contentStr); //文字描述
            jsonObject.put("user_pay_paw", payPassword);  //支付密码
            OkGo.<String>post(addRedPacketUrl)
                    .tag(this)
                    .params("mapStr",jsonObject.toString())
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            if(CommonUtil.isBaseBeanOk(response.body())){
                                SendRedPacketBean sendRedPacketBean = GsonUtils.fromJson(response.body(), SendRedPacketBean.class);
                                Intent intent = new Intent();
                                // Returns the server's packet id plus display data to the caller;
                                // the avatar comes from the recipient's user info when the
                                // provider has it, otherwise an empty string, and the nick name is
                                // the sender's.
                                intent.putExtra("envelopesID", sendRedPacketBean.getData().getPackets_id());
                                intent.putExtra("envelopeMessage",contentStr);
                                intent.putExtra("envelopeName","个人红包");
                                String faceImg="";
                                if(NimUIKit.getUserInfoProvider().getUserInfo(account) !=null)
                                {
                                    faceImg= NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar();
                                }
                                String nick= UserInfoHelper.getUserName(DemoCache.getAccount());
                                intent.putExtra("avatarUrl",faceImg);
                                intent.putExtra("nickName",nick);
                                intent.putExtra("subTitle","SubTitle");
                                if (isTeamSendToPerson) {
                                    intent.putExtra("exclusiveAccount",account);

                                }else {
                                    intent.putExtra("exclusiveAccount","");
                                }
                                // Toggles the soft keyboard that was raised when the payment
                                // dialog opened, before the result is set and the screen finishes.
                                InputMethodManager inputManager =
                                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }else {
                                // Any unsuccessful response, including a wrong password, opens the
                                // shared dialog with the server's message as its title.
                                if(commonToastDialog == null){
                                    commonToastDialog = new ForgetPasswordDialog(context);

                                    commonToastDialog.setOnButtonClickListener(new ForgetPasswordDialog.OnButtonClickListener() {
                                        @Override
                                        public void onOk(Boolean isForget) {
                                            // isForget true resets the flag to false and re-checks
                                            // the profile, which leads back to the payment dialog
                                            // if a password exists; false sets it to true so the
                                            // re-check opens the set-password dialog.
                                            if(isForget){
                                                mIsForgetPsw = false;
                                                postHasSetPassword(mIsForgetPsw);
                                            }else {
                                                mIsForgetPsw = true;
                                                postHasSetPassword(mIsForgetPsw);

                                            }

                                        }
                                    });

                                }

                                // The title is set after show, on the same dialog instance that
                                // earlier failures used.
                                commonToastDialog.show();
                                commonToastDialog.setDialog_title(CommonUtil.getBaseBeanInfo(response.body()));
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastHelper.showToast(context,
                                    context.getResources().getString(R.string.net_broken));
                        }


                    });


            // Runs right after the request is queued, before any response arrives, so the payment
            // dialog is already closed when the success or failure callback runs.
            pwdDialog.dismiss();
            Log.e("getUserInSuccess:", user_id + "," + moneyEt.getText().toString()  + "," + account + "," + contentStr);
        }
    }
}
