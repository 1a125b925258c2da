/*
 * Lets a user send a red packet to a group chat, in one of three types: random split, fixed amount
 * per packet, or passphrase. Two text watchers and the type-picker dialog keep totalTv up to date
 * with the total to be paid. The send button checks the inputs, then postHasSetPassword fetches
 * the user's balance and pay-password state. It then opens either a set-password dialog
 * (verification code plus new password) or a six-digit password dialog. Once six digits are
 * entered, setPasswordChanged posts the packet using the shared fields packetsType, totalTv,
 * selectAccount and account. On success it returns the packet details to the caller through
 * setResult.
 */
package com.allavio.userapphx.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.team.model.Team;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.SendRedPacketBean;
import com.allavio.userapphx.session.ui.ForgetPasswordDialog;
import com.allavio.userapphx.session.ui.KeyboardLayout;
import com.allavio.userapphx.session.ui.PasswordInputView;
import com.allavio.userapphx.utils.EditInputFilter;
import com.allavio.userapphx.utils.TimeDownUtil;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 普通/拼手气/口令红包
 * <p>
 */
public class SendGroupRedActivity extends BaseActivity implements View.OnClickListener, PasswordInputView.onPasswordChangedListener {


    /**
     * Extra key under which start passes the group id that initView reads back into account.
     */
    private static String ACCOUNT = "account";
    private static final int REQUEST_CODE_CONTACT_SELECT = 210;

    /**
     * Group looked up from the id in the launching intent; its member count caps the packet count
     * and is shown in tvTeamMemberNum.
     */
    private Team team;
    private EditText numberEt, moneyEt, contentEt, pwdEt, pwdAgainEt;
    private TextView phonetTv, codeTv, totalTv;
    /**
     * account holds the group id, not a user; user_id is the signed-in user; phoneStr is filled
     * from the user-info response before the set-password dialog can request a code.
     */
    private String account, user_id, user_pay_paw, phoneStr, contentStr;
    /**
     * pwdDialog is built once and reused for every six-digit entry; setPwdlog is rebuilt each time
     * the set-password path runs.
     */
    private AlertDialog pwdDialog, setPwdlog;
    private View dialogLayout;
    private EditText codeEt;
    private ScrollView login_ll;
    private KeyboardLayout rootView;

    private String addRedPacketUrl, getCodeUrl, getUserUrl, updateUserPayPawUrl;
    private Button sendBtn, surePwdBtn;
    private PasswordInputView inputView;
    //弹窗确定取消监听器;
    private ForgetPasswordDialog commonToastDialog;
    /**
     * When true, the next postHasSetPassword call opens the set-password dialog even if a pay
     * password already exists; that call resets it to false.
     */
    private Boolean mIsForgetPsw = false;
    private int packetsType = 1; // 1-拼手气，2-普通,3-口令
    private TextView tvTeamMemberNum, tvCurrentRedType, tvRedType, tvRedPacketDesc;
    private LinearLayout llRedNum;
    private Dialog releaseDialog;
    /**
     * Non-empty selectAccount switches sending to a single appointed recipient: the count checks
     * are skipped, packets_num is forced to "1" and both values are returned in the result intent.
     */
    private String selectAccount = "";
    private String selectName = "";

    /**
     * Launches the screen for a result; the caller receives the packet id and display fields in
     * onActivityResult once sending succeeds.
     */
    public static void start(Activity activity, String account, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, SendGroupRedActivity.class);
        intent.putExtra(ACCOUNT, account);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_send_red_activity);
        initView();
    }

    /**
     * Resolves the group and the endpoint URLs, binds the views and installs the listeners that
     * keep totalTv equal to the amount to be paid.
     */
    public void initView() {
        user_id = DemoCache.getAccount();
        account = getIntent().getStringExtra(ACCOUNT);
        team = NimUIKit.getTeamProvider().getTeamById(account);
        // Each endpoint is built by formatting the base_url resource with the path resource of
        // that call.
        addRedPacketUrl = String.format(getString(R.string.base_url),
                getString(R.string.add_red_packets_url));
        getUserUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_url));

        updateUserPayPawUrl = String.format(getString(R.string.base_url),
                getString(R.string.update_user_pay_paw_url));

        getCodeUrl = String.format(getString(R.string.base_url),
                getString(R.string.send_code_url));
        rootView = findViewById(R.id.root_view);
        numberEt = findViewById(R.id.number_et);
        moneyEt = findViewById(R.id.money_group_et);
        contentEt = findViewById(R.id.content_group_et);
        totalTv = findViewById(R.id.total_money_group_et);
        sendBtn = findViewById(R.id.send_red_tv);
        login_ll = findViewById(R.id.login_ll);
        llRedNum = findViewById(R.id.ll_red_num);
        tvTeamMemberNum = findViewById(R.id.tv_team_member_num);
        tvRedType = findViewById(R.id.tv_red_type);
        tvCurrentRedType = findViewById(R.id.tv_current_red_type);
        tvRedPacketDesc = findViewById(R.id.tv_red_packet_desc);
        // Dereferences team directly, so the group id passed in must resolve through the team
        // provider.
        tvTeamMemberNum.setText(String.format(getString(R.string.person_num_in_team), team.getMemberCount()));
        //设置输入框只能输入小数
        InputFilter[] filters = {new EditInputFilter()};
        moneyEt.setFilters(filters);
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    if (!numberEt.getText().toString().isEmpty() && !moneyEt.getText().toString().isEmpty()) {
                        if (packetsType == 2) {
                            totalTv.setText("" + mul(Double.parseDouble(s.toString()), Double.parseDouble(numberEt.getText().toString())));
                        } else {
                            totalTv.setText("" + Double.parseDouble(s.toString()));
                        }
                    } else {
                        totalTv.setText("" + Double.parseDouble(s.toString()));
                    }

                } else {
                    totalTv.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    if (packetsType == 2) {
                        if (!isEditEmpty(moneyEt))
                            totalTv.setText("" + mul(Double.parseDouble(s.toString()), Double.parseDouble(moneyEt.getText().toString())));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendBtn.setOnClickListener(this);
        findViewById(R.id.ll_red_type_layout).setOnClickListener(this);
        addLayoutListener();


    }

    /**
     * KeyboardLayout reports show/hide changes of the soft keyboard; only the show event triggers
     * a scroll.
     */
    public void addLayoutListener() {
        rootView.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                Log.e("onKeyboardStateChanged", "isActive:" + isActive + " keyboardHeight:" + keyboardHeight);
                if (isActive) {
                    scrollToBottom();
                }
            }
        });
    }

    /**
     * The 100 ms delay lets the layout settle after the keyboard opens. No scroll happens while
     * moneyEt has focus, and otherwise the view scrolls past its bottom plus the status-bar
     * height.
     */
    private void scrollToBottom() {
        login_ll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (moneyEt.isFocused()) {
                    return;
                }
                login_ll.smoothScrollTo(0, login_ll.getBottom() + ScreenUtil.getStatusBarHeight(SendGroupRedActivity.this));
            }
        }, 100);
    }

    /**
     * Multiplies through BigDecimal built from the exact binary value of each double, then
     * converts back to double. For example, mul(1.5, 3) returns 4.5.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    @Override
    public void onClick(View view) {
        // Send path. Each check toasts and returns on the first failure, so the network is only
        // reached with a non-zero amount, a count within the group size, a passphrase for type 3
        // and at least 0.01 per packet.
        if (view.getId() == R.id.send_red_tv) {

            // The regex rejects zero-only amounts such as "0", "00.00" or "0."; together with the
            // empty check this forces a positive amount.
            if (TextUtils.isEmpty(moneyEt.getText().toString().trim()) || moneyEt.getText().toString().trim().matches("0*(\\.0*)?")) {
                showToast("请输入红包金额！");
                return;
            }
            String mCount = numberEt.getText().toString();
            // Only the exact text "0" is rejected here. An empty count is allowed when a recipient
            // is appointed through selectAccount.
            if (((selectAccount.isEmpty() && TextUtils.isEmpty(numberEt.getText().toString().trim())) || mCount.equals("0"))) {
                showToast("请输入红包个数！");
                return;
            }
            // The count is compared with the group's member count, e.g. 12 packets in a 10-member
            // group is refused.
            if (selectAccount.isEmpty() && (Double.parseDouble(numberEt.getText().toString()) > team.getMemberCount())) {
                showToast("最大红包个数不能大于群人数");
                return;
            }
            if (packetsType == 3 && contentEt.getText().toString().isEmpty()) {
                showToast("请输入口令！");
                return;
            }

            // For types 1 and 3 moneyEt is the total, so it is divided by the count: 0.05 split 10
            // ways gives 0.005 and is refused. Type 2 is skipped because its field already holds
            // the per-packet amount.
            if (packetsType != 2 && (!numberEt.getText().toString().isEmpty()
                    && Double.parseDouble(moneyEt.getText().toString()) / Double.parseDouble(numberEt.getText().toString()) < 0.01)) {
                showToast("单个红包金额不可低于0.01元");
                return;
            }

            // The balance and password checks run on the server response, not here; see
            // postHasSetPassword.
            postHasSetPassword(mIsForgetPsw);

        } else if (view.getId() == R.id.code_tv) {

            postGetCode();
            // Starts the resend countdown on codeTv right away, independent of whether the code
            // request succeeds.
            TimeDownUtil.getTimeMin(codeTv);
        } else if (view.getId() == R.id.ll_red_type_layout) {
            showReleaseDialog();
        } else if (view.getId() == R.id.sure_pwd_btn) {
            // Set-password confirmation. It requires a code, a password, a repeat and a match, and
            // rejects passwords shorter than six characters before calling postSetPsw.
            String codesStr = codeEt.getText().toString().trim();
            String pwdStr = pwdEt.getText().toString().trim();
            if (TextUtils.isEmpty(codesStr)) {
                showToast("请输入手机验证码！");
                return;
            }
            if (TextUtils.isEmpty(pwdStr)) {
                showToast("请输入密码！");
                return;
            }
            if (TextUtils.isEmpty(pwdAgainEt.getText().toString().trim())) {
                showToast("请再次输入密码！");
                return;
            }
            if (pwdEt.getText().toString().trim().length() < 6) {
                showToast("密码必须是6位数字！");
                return;
            }
            if (!pwdEt.getText().toString().trim().equals(pwdAgainEt.getText().toString().trim())) {
                showToast("两次输入密码不一致，请重新输入！");
                return;
            }
            postSetPsw(codesStr, pwdStr);

        }
    }

    /**
     * 选择红包类型
     */
    private void showReleaseDialog() {
        if (releaseDialog == null) {
            releaseDialog = new Dialog(this, R.style.dialog_default_style);
            View view = View.inflate(this, R.layout.dialog_choose_red_type, null);
            /***拼手气红包****/
            view.findViewById(R.id.btn_random_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrentRedType.setText(String.format(getString(R.string.current_red_envelop_type), "拼手气红包"));
                    tvRedType.setText("拼手气红包");
                    tvRedPacketDesc.setText("总金额");
                    packetsType = 1;
                    releaseDialog.dismiss();
                    contentEt.setText("");
                    contentEt.setHint("恭喜发财，大吉大利");
                    if (!isEditEmpty(moneyEt)) {
                        totalTv.setText("" + Double.parseDouble(moneyEt.getText().toString()));
                    }
                }
            });
            /***普通红包****/
            view.findViewById(R.id.btn_normal_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrentRedType.setText(String.format(getString(R.string.current_red_envelop_type), "普通红包"));
                    tvRedType.setText("普通红包");
                    tvRedPacketDesc.setText("单个金额");
                    packetsType = 2;
                    releaseDialog.dismiss();
                    contentEt.setText("");
                    contentEt.setHint("恭喜发财，大吉大利");
                    // Switching to type 2 with no count entered still reformats the total as
                    // mul(amount, 1), i.e. the amount as a double.
                    if (!isEditEmpty(numberEt) && !isEditEmpty(moneyEt)) {
                        totalTv.setText("" + mul(Double.parseDouble(numberEt.getText().toString()), Double.parseDouble(moneyEt.getText().toString())));
                    } else {
                        if (!isEditEmpty(moneyEt)) {
                            totalTv.setText("" + mul(Double.parseDouble(moneyEt.getText().toString()), 1));
                        }
                    }
                }
            });
            /***口令红包****/
            view.findViewById(R.id.btn_rule_type).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrentRedType.setText(String.format(getString(R.string.current_red_envelop_type), "口令红包"));
                    tvRedType.setText("口令红包");
                    tvRedPacketDesc.setText("总金额");
                    packetsType = 3;
                    releaseDialog.dismiss();
                    contentEt.setText("");
                    contentEt.setHint("请输入红包口令");
                    if (!isEditEmpty(moneyEt)) {
                        totalTv.setText("" + Double.parseDouble(moneyEt.getText().toString()));
                    }
                }
            });
            // Docks the picker to the bottom of the screen at full width, and lets a tap outside
            // dismiss it.
            releaseDialog.setContentView(view);
            Window window = releaseDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;//设置重力
            window.setAttributes(wl);
            releaseDialog.setCanceledOnTouchOutside(true);
        }
        releaseDialog.show();
    }


    /**
     * Checks the raw text without trimming, so a field holding only spaces counts as non-empty.
     */
    private Boolean isEditEmpty(EditText editText) {
        Boolean isEmpty = false;
        if (editText.getText().toString().isEmpty()) {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * Sends the verification code and the new pay password, together with phoneStr from the
     * earlier user-info response. Success only closes setPwdlog; sending is not resumed here, so
     * the user taps send again.
     */
    private void postSetPsw(String codesStr, String pwdStr) {
        JSONObject mapStrJson = new JSONObject();
        mapStrJson.put("user_id", user_id);
        mapStrJson.put("user_srt", DemoCache.getUserSrt());
        mapStrJson.put("user_phone", phoneStr);
        mapStrJson.put("code", codesStr);
        mapStrJson.put("pay_paw_new", pwdStr);
        OkGo.<String>post(updateUserPayPawUrl)
                .tag(this)
                .params("mapStr", mapStrJson.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (CommonUtil.isOk(baseBean.getCode())) {
                            setPwdlog.dismiss();
                        } else {
                            ToastHelper.showToast(context, baseBean.getInfo());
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
     * Requests a verification code for phoneStr. Success is silent and only a non-ok server
     * response shows its info text.
     */
    private void postGetCode() {
        JSONObject mapStrJson = new JSONObject();
        mapStrJson.put("user_phone", phoneStr);

        OkGo.<String>get(getCodeUrl)
                .tag(this)
                .params("mapStr", mapStrJson.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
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
    }

    /**
     * 是否设置支付密码
     *
     * @param forgetPsw
     */
    private void postHasSetPassword(Boolean forgetPsw) {
        DialogMaker.showProgressDialog(this, null, null, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).setCanceledOnTouchOutside(false);

        JSONObject mapStrJson = new JSONObject();
        mapStrJson.put("user_id", user_id);
        mapStrJson.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", mapStrJson.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean persenUserInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            PersenUserInfoBean.DataBean.UserInfoBean userinfo = persenUserInfoBean.getData().getUserInfo();
                            // Balance check against the displayed total, e.g. a balance of "3.00"
                            // against a total of "4.5" stops with a toast before any password
                            // dialog appears.
                            if (Double.parseDouble(userinfo.getUser_money()) < Double.parseDouble(totalTv.getText().toString())) {
                                ToastHelper.showToast(SendGroupRedActivity.this, "您的余额不足！");
                                DialogMaker.dismissProgressDialog();
                                return;
                            }
                            user_pay_paw = userinfo.getUser_pay_paw();
                            // mIsForgetPsw is reset first, so a forced reset only affects this one
                            // call.
                            if (user_pay_paw == null || TextUtils.isEmpty(user_pay_paw) || forgetPsw) {
                                mIsForgetPsw = false;
                                View layout = LayoutInflater.from(context).inflate(R.layout.pay_pop_window, null);
                                phonetTv = layout.findViewById(R.id.phone_tv);
                                codeEt = layout.findViewById(R.id.code_et);
                                codeTv = layout.findViewById(R.id.code_tv);
                                pwdEt = layout.findViewById(R.id.pwd_et);
                                pwdAgainEt = layout.findViewById(R.id.pwd_again_et);
                                surePwdBtn = layout.findViewById(R.id.sure_pwd_btn);
                                // phoneStr must be set here, before code_tv becomes clickable,
                                // because postGetCode and postSetPsw both send it.
                                phoneStr = userinfo.getUser_phone();
                                phonetTv.setText("手机号码：" + phoneStr);
                                codeTv.setOnClickListener(SendGroupRedActivity.this);
                                surePwdBtn.setOnClickListener(SendGroupRedActivity.this);
                                setPwdlog = new AlertDialog.Builder(context).create();
                                setPwdlog.setView(layout);
                                setPwdlog.show();
                            } else {
                                //控制弹出时间
                                final Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    public void run() {
                                        //切换键盘手动
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                        timer.cancel();
                                    }
                                }, 100);
                                // The dialog and its PasswordInputView are created only on first
                                // use. The activity is the view's listener, so six digits lead to
                                // setPasswordChanged.
                                if (pwdDialog == null) {
                                    dialogLayout = LayoutInflater.from(context).inflate(R.layout.pwd_item, null);
                                    dialogLayout.findViewById(R.id.back_bar).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (pwdDialog != null) {
                                                pwdDialog.dismiss();
                                            }
                                        }
                                    });
                                    inputView = dialogLayout.findViewById(R.id.password_view);
                                    inputView.setOnPasswordChangedListener(SendGroupRedActivity.this);
                                    //弹出输入键盘;
                                    inputView.setFocusable(true);
                                    inputView.setFocusableInTouchMode(true);
                                    pwdDialog = new AlertDialog.Builder(context).create();
                                    pwdDialog.setView(dialogLayout);
                                }
                                if (inputView != null) {
                                    ((TextView) dialogLayout.findViewById(R.id.money_tv)).setText("¥ " + totalTv.getText().toString());
                                    inputView.requestFocus();
                                }
                                // The isFinishing check stops a late response from showing a
                                // dialog on an activity that is closing.
                                if (!pwdDialog.isShowing() && !isFinishing()) {
                                    pwdDialog.show();
                                }
                            }
                        } else {
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                        DialogMaker.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling, using whatever view still holds
        // focus.
        super.onBackPressed();
        hideInputMethod();
    }

    private void hideInputMethod() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called by PasswordInputView on each change; only the sixth digit triggers the send.
     * Cancelling its progress dialog clears the entered digits.
     */
    @Override
    public void setPasswordChanged(int length, String text) {
        if (length == 6) {

            DialogMaker.showProgressDialog(this, null, null, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (inputView != null) {
                        inputView.clear();
                    }
                }
            });

            String content = contentEt.getText().toString().trim();
            String contentHint = contentEt.getHint().toString().trim();
            // An empty message falls back to the current hint. Types 1 and 2 therefore send the
            // default greeting hint; type 3 cannot reach this point with an empty passphrase.
            contentStr = TextUtils.isEmpty(content) ? contentHint : content;
            JSONObject mapStrJson = new JSONObject();
            mapStrJson.put("user_id", user_id);
            mapStrJson.put("user_srt", DemoCache.getUserSrt());
            // packets_join_type "1" with packets_join_id set to the group id addresses the packet
            // to this group.
            mapStrJson.put("packets_type", packetsType);
            mapStrJson.put("packets_join_type", "1");
            mapStrJson.put("packets_join_id", account);

            if (!selectAccount.isEmpty()) {
                mapStrJson.put("packets_appoint_id", selectAccount);
                mapStrJson.put("packets_num", "1");
            } else {
                mapStrJson.put("packets_num", numberEt.getText().toString());
            }
            // packets_money is taken from totalTv's displayed text, e.g. "4.5" for three packets
            // of 1.5. packets_one_money is the per-packet amount only for type 2 and 0 for the
            // others.
            mapStrJson.put("packets_money", totalTv.getText().toString());
            if (packetsType == 2) {
                mapStrJson.put("packets_one_money", moneyEt.getText().toString());
            } else {
                mapStrJson.put("packets_one_money", 0);
            }

            mapStrJson.put("packets_msg", contentStr);
            mapStrJson.put("user_pay_paw", text);

            OkGo.<String>post(addRedPacketUrl)
                    .tag(this)
                    .params("mapStr", mapStrJson.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The digits are cleared on every outcome, so a retry starts from an
                            // empty password view.
                            if (inputView != null) {
                                inputView.clear();
                            }
                            if (CommonUtil.isBaseBeanOk(response.body())) {
                                SendRedPacketBean sendRedPacketBean = GsonUtils.fromJson(response.body(), SendRedPacketBean.class);
                                Intent intent = new Intent();
                                // The result intent carries the server's packet id plus the
                                // message, sender name and avatar that the caller needs to show
                                // the packet.
                                intent.putExtra("envelopesID", sendRedPacketBean.getData().getPackets_id());
                                intent.putExtra("envelopeMessage", contentStr);
                                String avatar;
                                // The avatar is looked up for account, which holds the group id;
                                // an unknown id gives an empty string.
                                if (NimUIKit.getUserInfoProvider().getUserInfo(account) != null) {
                                    avatar = NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar();
                                } else {
                                    avatar = "";
                                }
                                String name = UserInfoHelper.getUserName(DemoCache.getAccount());

                                intent.putExtra("envelopeName", name + "的红包");
                                intent.putExtra("avatarUrl", avatar);
                                intent.putExtra("nickName", name);
                                intent.putExtra("subTitle", "SubTitle");
                                intent.putExtra("exclusiveAccount", selectAccount);
                                intent.putExtra("exclusiveName", selectName);


                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {

                                // A non-ok response opens a dialog showing the server's info text.
                                // Its ok callback with true asks for the password again through
                                // postHasSetPassword(false). With false it sets mIsForgetPsw and
                                // so opens the set-password flow.
                                if (commonToastDialog == null) {
                                    commonToastDialog = new ForgetPasswordDialog(context);
                                    commonToastDialog.setOnButtonClickListener(new ForgetPasswordDialog.OnButtonClickListener() {
                                        @Override
                                        public void onOk(Boolean forgetPsw) {
                                            if (forgetPsw) {
                                                mIsForgetPsw = false;
                                                postHasSetPassword(mIsForgetPsw);
                                            } else {
                                                mIsForgetPsw = true;
                                                postHasSetPassword(mIsForgetPsw);
                                            }
                                        }
                                    });
                                }
                                commonToastDialog.show();
                                commonToastDialog.setDialog_title(CommonUtil.getBaseBeanInfo(response.body()));
                            }
                            DialogMaker.dismissProgressDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (inputView != null) {
                                inputView.clear();
                            }
                            ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                            DialogMaker.dismissProgressDialog();
                        }
                    });
            // The password dialog closes as soon as the request is sent, before any response
            // arrives.
            if (pwdDialog != null) {
                pwdDialog.dismiss();
            }
            Log.e("getUserInSuccess:", user_id + "," + moneyEt.getText().toString() + "," + account + "," + contentStr);
        }
    }

}
