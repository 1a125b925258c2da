/*
 * Lets the user withdraw part of a wallet balance to one of their saved bank cards, with the
 * available amount passed in by the caller. Each resume reloads the card list and picks a default
 * card. Edits to the amount and card changes recompute canNext, which gates the commit button. On
 * commit the activity fetches the user's profile. If no payment password exists, a dialog sets one
 * with an SMS code; otherwise the fee data is fetched and a six-digit password dialog opens, and a
 * full password posts the withdrawal. Every request sends a JSON string as the "mapStr" parameter
 * through OkGo, tagged with this activity.
 */
package com.allavio.userapphx.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.business.team.ui.MoneyValueFilter;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.BankListBean;
import com.allavio.userapphx.bean.BankListItemBean;
import com.allavio.userapphx.bean.UserAgreementBean;
import com.allavio.userapphx.bean.WithdrawDataBean;
import com.allavio.userapphx.main.helper.CommonUtils;
import com.allavio.userapphx.main.view.WithdrawalsSelectDialog;
import com.allavio.userapphx.session.ui.ForgetPasswordDialog;
import com.allavio.userapphx.session.ui.PasswordInputView;
import com.allavio.userapphx.utils.TimeDownUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Also acts as the click listener for the set-password dialog's views and as the listener for the
 * password input view, so those callbacks come back through onClick and setPasswordChanged.
 */
public class WithdrawalsActivity extends BaseActivity
        implements View.OnClickListener, PasswordInputView.onPasswordChangedListener {

    /**
     * The amount travels as a String extra under "data". It is shown as-is in the available-amount
     * label and copied unchanged into the amount field by the withdraw-all button.
     */
    public static void start(Context context, String mMoney) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawalsActivity.class);
        intent.putExtra("data", mMoney);
        context.startActivity(intent);
    }

    private TextView mTvBankName;
    private TextView mTvWithdrawalsAble;
    private Button mCommitBtn;
    private EditText mEditMoney;
    /**
     * Filled by postDataFromWeb; defaultPosition indexes into it when the withdrawal is posted, so
     * list order must match what the select dialog shows.
     */
    private List<BankListItemBean> bankListItemBeans ;
    /**
     * Written only by updateButtonBg; true means a positive amount is entered and a card name is
     * chosen.
     */
    private Boolean canNext = false;
    /**
     * An empty string means no card is selected, which keeps the commit button disabled.
     */
    private String defaultName = "";
    /**
     * Index of the chosen card in bankListItemBeans, set either from the server's default flag or
     * from the select dialog.
     */
    private int defaultPosition = 0;
    private String getUserMyBankUrl;
    private String addCashUrl;
    private String getUserWithdrawal;
    private AlertDialog pwdDialog;
    private PasswordInputView inputView;
    private View layoutWithdrawal;
    private View layoutExplain;
    private String getUserUrl;
    private AlertDialog setPwdlog;
    private TextView phonetTv;
    private EditText codeEt;
    private TextView codeTv;
    private EditText pwdEt;
    private EditText pwdAgainEt;
    private Button surePwdBtn;
    private String phoneStr;
    private String getCodeUrl;
    private String updateUserPayPawUrl;
    private String userWalletGetData;
    private ForgetPasswordDialog commonToastDialog;
    /**
     * Only checked for null or empty, to decide between setting a password and asking for it.
     */
    private String user_pay_paw;
    /**
     * Passed to postHasSetPassword on each commit; when true it forces the set-password dialog,
     * and it is reset to false as soon as that dialog opens.
     */
    private Boolean mIsForgetPsw=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);

        // Each endpoint is built by formatting its path into the shared base_url pattern, so all
        // requests go to the same host.
        getUserMyBankUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_my_bank_url));
        addCashUrl = String.format(getString(R.string.base_url),
                getString(R.string.add_cash_url));
        getUserWithdrawal = String.format(getString(R.string.base_url),
                getString(R.string.publicUtil_getUserWithdrawal));
        getUserUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_url));
        getCodeUrl = String.format(getString(R.string.base_url),
                getString(R.string.send_code_url));
        updateUserPayPawUrl = String.format(getString(R.string.base_url),
                getString(R.string.update_user_pay_paw_url));
        userWalletGetData = String.format(getString(R.string.base_url),
                getString(R.string.user_wallet_get_data));

        mTvBankName = findViewById(R.id.tv_bank_name);
        mEditMoney = findViewById(R.id.register_sure_pwd);
        mTvWithdrawalsAble = findViewById(R.id.tv_withdrawals_able);
        mCommitBtn = findViewById(R.id.commit_btn);
        bankListItemBeans = new ArrayList<>();
        // Typed amounts pass through MoneyValueFilter before the text watcher sees them, which
        // matters because updateButtonBg parses the text as a double.
        mEditMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mTvWithdrawalsAble.setText("可提现金额" + getIntent().getStringExtra("data"));

        findViewById(R.id.btn_all_withdrawals).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires the watcher, so the button state is recomputed without an
                // explicit call here.
                mEditMoney.setText(getIntent().getStringExtra("data"));
            }
        });


        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canNext reflects the last amount edit or card change, so the tap goes straight to
                // the password check without parsing the amount again.
                if (canNext){
                    CommonUtils.hideSoftInput(context, mEditMoney);
                    // The current mIsForgetPsw value decides whether the set-password dialog is
                    // forced even if a password already exists.
                    postHasSetPassword(mIsForgetPsw);
                } else {
                    ToastHelper.showToast(context, "请输入金额");
                }
            }
        });

        findViewById(R.id.btn_select_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card picker over the list loaded in postDataFromWeb; the list is empty
                // until that request succeeds.
                showDialog();
            }
        });

        findViewById(R.id.btn_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplain(true);
            }
        });
        layoutWithdrawal = findViewById(R.id.layout_withdrawal);
        layoutExplain = findViewById(R.id.layout_explain);

        // The watcher is attached after the views and filters are set up, so it only reacts to
        // user edits and later setText calls.
        editWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a card added on another screen appears when the user
        // returns here.
        postDataFromWeb();
    }

    /**
     * Fetches the withdrawal explanation text from the server and opens it in a web view screen on
     * success.
     */
    private void showExplain(boolean isVisible){
        postGetUserWithdrawalToWeb();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes defaultName so the dialog knows the current card. A pick stores both the position and
     * the display name, then re-evaluates the button because a card is now chosen.
     */
    private void showDialog() {
        WithdrawalsSelectDialog rechargeDialog = new WithdrawalsSelectDialog(context, "选择到账银行卡", bankListItemBeans, defaultName);
        rechargeDialog.show();
        rechargeDialog.setRechargeListener(new WithdrawalsSelectDialog.OnOkClickListener() {
            @Override
            public void onItemClick(int position, String string) {
                defaultPosition = position;
                defaultName = string;
                mTvBankName.setText(string);
                updateButtonBg();
            }
        });
    }

    private void editWatch() {
        mEditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The button state is updated on text changes and on card selection.
                updateButtonBg();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The conditions short-circuit in order, so the amount is parsed only when the field is
     * non-empty and a card is chosen. For example, "0" with a card gives grey and false, while
     * "12.5" with a card gives the active background and true.
     */
    private void updateButtonBg() {
        if (isEditEmpty(mEditMoney) || defaultName.isEmpty()
                || Double.parseDouble(mEditMoney.getText().toString()) <= 0) {
            mCommitBtn.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        } else {
            mCommitBtn.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }

    /**
     * Checks the raw text without trimming, so a field holding only spaces counts as non-empty.
     */
    private Boolean isEditEmpty(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            return true;
        }
        return false;
    }


    //判断是否设置了支付密码
    private void postHasSetPassword(final Boolean isForgetPsw) {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>post(getUserUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean.DataBean.UserInfoBean userInfoBean =
                                    GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            user_pay_paw = userInfoBean.getUser_pay_paw();
                            // Without a stored password, or when a reset is requested, the user
                            // must set one first; the withdrawal does not continue from this
                            // branch.
                            if ((user_pay_paw == null || TextUtils.isEmpty(user_pay_paw))||isForgetPsw) {//忘记密码或则没有设置过
                                // Cleared here so the next commit takes the normal path once a
                                // password has been set.
                                mIsForgetPsw = false;
                                View  view = LayoutInflater.from(context).inflate(R.layout.pay_pop_window, null);
                                phonetTv = view.findViewById(R.id.phone_tv);
                                codeEt = view.findViewById(R.id.code_et);
                                codeTv = view.findViewById(R.id.code_tv);

                                pwdEt = view.findViewById(R.id.pwd_et);
                                pwdAgainEt = view.findViewById(R.id.pwd_again_et);
                                surePwdBtn = view.findViewById(R.id.sure_pwd_btn);

                                // The phone number from the profile is kept in phoneStr because
                                // both the SMS code request and the password update send it.
                                phoneStr = userInfoBean.getUser_phone();
                                phonetTv.setText("手机号码："+phoneStr);
                                // Both the code button and the confirm button are handled by this
                                // activity's onClick, which tells them apart by view id.
                                codeTv.setOnClickListener(WithdrawalsActivity.this);
                                surePwdBtn.setOnClickListener(WithdrawalsActivity.this);

                                setPwdlog = new AlertDialog.Builder(context).create();
                                setPwdlog.setView(view);
                                setPwdlog.show();
                            } else {
                                // A password exists, so the fee parameters are fetched before the
                                // password dialog is built.
                                getCashDataFromWeb();
                            }
                        } else {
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
     * Fetches the fixed fee (shouxufei) and the percentage rate (feilv) that showInputDialog needs
     * to show the charge.
     */
    private void getCashDataFromWeb() {
        OkGo.<String>get(userWalletGetData)
                .tag(this)
                .params("mapStr", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        // The body is parsed twice: first as BaseBean to check the code, then as
                        // WithdrawDataBean for the fee fields.
                        if (CommonUtil.isOk(baseBean.getCode())){
                            WithdrawDataBean bean =
                                    GsonUtils.fromJson(response.body(),
                                            WithdrawDataBean.class);
                            showInputDialog(bean.getData().getShouxufei(), bean.getData().getFeilv());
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
     * The shown charge is the larger of the percentage fee and the fixed fee. For example, 500 at
     * a rate of 0.5 gives 2.5, which beats a fixed 2; 100 at that rate gives 0.5, so 2 is shown.
     */
    private void showInputDialog(double serviceCharge, double rate) {
        //带有输入密码框的
        View  view = LayoutInflater.from(context).inflate(R.layout.withdrawal_item, null);
        view.findViewById(R.id.back_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        });

        TextView moneyTv = view.findViewById(R.id.money_tv);
        moneyTv.setText("¥ " + mEditMoney.getText().toString().trim());

        inputView = view.findViewById(R.id.password_view);
        inputView.setOnPasswordChangedListener(this);
        // The amount is parsed again from the field rather than reused, so it reflects the text at
        // the moment the dialog opens.
        double cashMoney = Double.parseDouble(mEditMoney.getText().toString());
        double cashData = cashMoney * (rate / 100);
       ((TextView) view.findViewById(R.id.tv_service_charge)).setText("￥" + Math.max(cashData, serviceCharge));
        ((TextView) view.findViewById(R.id.tv_cash_data)).setText("提现手续费￥" + serviceCharge + "+" + rate+"%");

        inputView = view.findViewById(R.id.password_view);
        inputView.setOnPasswordChangedListener(this);
        // Giving the password view focus makes keystrokes from the soft keyboard go into it.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        // The task runs on the Timer's own thread after 100 ms, after pwdDialog.show() below has
        // run. Cancelling the timer inside the task ends that thread after one use.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);//自动弹出键盘
                timer.cancel();
            }
        }, 100);
        pwdDialog = new AlertDialog.Builder(context).create();
        pwdDialog.setView(view);
        pwdDialog.show();
    }

    /**
     * On success only the set-password dialog is closed; the user then taps commit again, which
     * now finds a stored password and moves on to the fee lookup.
     */
    private void postSetPsw(String codeStr, String pwdStr) {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        object.put("user_phone", phoneStr);
        object.put("code", codeStr);
        object.put("pay_paw_new", pwdStr);
        OkGo.<String>post(updateUserPayPawUrl)
                .tag(this)
                .params("mapStr", object.toString())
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
    //获取验证码
    private void postGetCode() {
        JSONObject object = new JSONObject();
        object.put("user_phone", phoneStr);
        OkGo.<String>get(getCodeUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {

                        } else {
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
     * Loads the user's saved cards and rebuilds the picker list. A card flagged as default becomes
     * the selection; if several are flagged, the last one wins. A single card is selected
     * automatically.
     */
    private void postDataFromWeb() {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());

        OkGo.<String>post(getUserMyBankUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BankListBean bankListBean = GsonUtils.fromJson(response.body(), BankListBean.class);
                        try {
                            // mybankList comes back as a JSON string that is parsed into an array
                            // here; each element is then mapped to a bean with Gson.
                            JSONArray jsonArray = new JSONArray(bankListBean.getData().getMybankList());
                            // Clearing before refilling keeps repeated resumes from duplicating
                            // cards.
                            bankListItemBeans.clear();
                            for (int i = 0; i < jsonArray.length(); i++){
                                BankListItemBean bankListItemBean =
                                        GsonUtils.fromJson(jsonArray.optString(i), BankListItemBean.class);
                                String code = bankListItemBean.getMybank_code();
                                String subStr = code.substring(code.length()- 4,code.length());
                                // The last four characters of the card code are appended to the
                                // name; for example, code ending in 1234 yields "Name(1234)". This
                                // decorated name is what defaultName and the label hold.
                                bankListItemBean.setMybank_name(bankListItemBean.getMybank_name()+"("+subStr+")");
                                bankListItemBeans.add(bankListItemBean);
                                if(bankListItemBean.getDefault_bank()!=null) {
                                    defaultPosition=i;
                                    defaultName = bankListItemBean.getMybank_name();
                                    //设置默认卡
                                    mTvBankName.setText(bankListItemBean.getMybank_name());
                                }
                            }

                        } catch (JSONException e) {
                            // After a parse failure the list may be partly filled; the single-card
                            // check and the button update below still run.
                            e.printStackTrace();
                        }
                        // With exactly one card it becomes the selection even if the server
                        // flagged none as default.
                        if (bankListItemBeans.size() == 1) {
                            defaultPosition = 0;
                            defaultName = bankListItemBeans.get(0).getMybank_name();
                            //设置第一张默认卡
                            mTvBankName.setText(bankListItemBeans.get(0).getMybank_name());
                        }
                        // Runs after the list is rebuilt, since defaultName may have changed and
                        // the amount may already be filled in.
                        updateButtonBg();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * Sends the amount text exactly as typed in the field, the six-digit password and the id of
     * the card at defaultPosition. Success closes the password dialog and finishes the activity.
     */
    private void postAddCashToWeb(String pwd) {
        JSONObject object = new JSONObject();
        object.put("user_id", DemoCache.getAccount());
        object.put("user_srt", DemoCache.getUserSrt());
        object.put("log_num", mEditMoney.getText().toString());
        object.put("user_pay_paw", pwd);
        object.put("mybank_id", bankListItemBeans.get(defaultPosition).getMybank_id());

        OkGo.<String>post(addCashUrl)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (CommonUtil.isOk(baseBean.getCode())) {
                            ToastHelper.showToast(context, "提现申请成功");
                            pwdDialog.dismiss();
                            finish();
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
     * Hides the keyboard through whichever view currently has focus; when none has focus, nothing
     * happens.
     */
    private void hideInputMethod() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Posts an empty JSON object, since the explanation text needs no user fields.
     */
    private void postGetUserWithdrawalToWeb() {
        JSONObject object = new JSONObject();

        OkGo.<String>post(getUserWithdrawal)
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserAgreementBean userAgreementBean = GsonUtils.fromJson(response.body(), UserAgreementBean.class);
                        if(userAgreementBean.isOK()) {
                            MineWebViewActivity.start(context, userAgreementBean.getData().getText(), "提现说明");
                        }else {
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

    //重写onClick方法
    @Override
    public void onClick(View view) {
        // Checks in order: code present, password present, confirmation present, at least 6
        // characters, both entries equal. Only the first failing check shows a toast, and
        // postSetPsw runs only when all of them pass.
        if (view.getId() == R.id.code_tv) {
            postGetCode();
            //启动定时器更新按钮状态
            TimeDownUtil.getTimeMin(codeTv);
        } else if (view.getId() == R.id.sure_pwd_btn) {
            String code = codeEt.getText().toString().trim();//验证码
            String pwd = pwdEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入手机验证码！");
            } else if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码！");
            } else if (TextUtils.isEmpty(pwdAgainEt.getText().toString().trim())) {
                showToast("请再次输入密码！");
            } else if (pwdEt.getText().toString().trim().length() < 6) {
                showToast("密码必须是6位数字！");
            } else if(!pwdEt.getText().toString().trim().equals(pwdAgainEt.getText().toString().trim())){
                showToast("两次输入密码不一致，请重新输入！");
            } else {
                postSetPsw(code, pwd);
            }
        }
    }

    /**
     * Called on each change to the password view. Lengths 1 to 5 and any other value do nothing;
     * reaching 6 hides the keyboard and submits once, so the sixth digit itself triggers the
     * withdrawal.
     */
    @Override
    public void setPasswordChanged(int passwordLength, String password) {
        switch (passwordLength) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                hideInputMethod();
                postAddCashToWeb(password);
                break;
        }
    }
}
