/*
 * Shows the user's wallet screen: it fetches balance and account data from the server each time
 * the screen resumes, routes six menu rows and two buttons to other screens, and lets the user set
 * a payment password in a dialog backed by an SMS code. postBalanceFromWeb fills the shared fields
 * banlance, user_pay_paw and user_phone. onClick, showSetPassword and postBankFromWeb read those
 * fields later, so until the first balance response arrives they hold their initial values. Every
 * request sends its parameters as one JSON string in a "mapStr" parameter and is tagged with this
 * activity. Each response is handled in an OkGo StringCallback that updates views or shows a
 * toast.
 */
package com.allavio.userapphx.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.BankListBean;
import com.allavio.userapphx.bean.BankListItemBean;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.utils.TimeDownUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalWalletActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout myBankCardLayout;
    private LinearLayout budgetDetailLayout;
    private LinearLayout changePswLayout;
    private LinearLayout forgetPswLayout;
    private LinearLayout walletSecurityLayout;
    private LinearLayout commonQuestionLayout;
    private TextView tvMoney;
    /**
     * Request URLs, built once in initView from base_url and a path resource; every network method
     * depends on initView having run first.
     */
    private String getUserUrl;
    private String getUserMyBankUrl;
    private String getCodeUrl;
    private String updateUserPayPawUrl;
    /**
     * Text of user_money from the last successful balance response, passed to WithdrawalsActivity;
     * it is null until that response arrives.
     */
    private String banlance;
    // title
    private TextView mBankCardTitle;
    private TextView mBankCardTitle1;
    private TextView mBudgetDetailTitle;
    private TextView mChangePswTitle;
    private TextView mForgetPswTitle;
    private TextView mWalletSecurityTitle;
    private TextView mCommonQuestionTitle;
    /**
     * These start as empty strings, so onClick's checks treat "not loaded yet" the same as "not
     * set". postBalanceFromWeb overwrites them with whatever the server returns, which may include
     * null, hence the null checks in onClick.
     */
    private String user_phone = "";
    private String user_pay_paw = "";

    /**
     * Launches this screen, putting the caller's value under the "name" extra.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalWalletActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_wallet_activity);
        // initView must follow setContentView, because its findViewById calls need the inflated
        // layout.
        initView();
    }


    /**
     * Every row layout contains a child with the same id item_title. Looking it up inside each
     * row, rather than on the activity, returns that row's own title view, which then gets its
     * label and start-side icon.
     */
    public void initView() {
        setTitleBar("我的钱包");
        // The path string resource fills the format placeholder in base_url, giving one full URL
        // per endpoint.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        getUserMyBankUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_my_bank_url));
        getCodeUrl = String.format(getString(R.string.base_url), getString(R.string.send_code_url));
        updateUserPayPawUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_pay_paw_url));

        tvMoney = (TextView) findViewById(R.id.tv_money);
        myBankCardLayout = (LinearLayout) findViewById(R.id.my_bank_card_layout);
        budgetDetailLayout = (LinearLayout) findViewById(R.id.budget_detail_layout);
        changePswLayout = (LinearLayout) findViewById(R.id.change_psw_layout);
        forgetPswLayout = (LinearLayout) findViewById(R.id.forget_psw_layout);
        // The id is spelled waller_security_layout here and in onClick; both must match the layout
        // resource.
        walletSecurityLayout = (LinearLayout) findViewById(R.id.waller_security_layout);
        commonQuestionLayout = (LinearLayout) findViewById(R.id.common_question_layout);
        myBankCardLayout.setOnClickListener(this);
        budgetDetailLayout.setOnClickListener(this);
        changePswLayout.setOnClickListener(this);
        forgetPswLayout.setOnClickListener(this);
        walletSecurityLayout.setOnClickListener(this);
        commonQuestionLayout.setOnClickListener(this);
        findViewById(R.id.btn_withdrawals).setOnClickListener(this);
        findViewById(R.id.btn_recharge).setOnClickListener(this);

        mBankCardTitle = (TextView) myBankCardLayout.findViewById(R.id.item_title);
        mBudgetDetailTitle = (TextView) budgetDetailLayout.findViewById(R.id.item_title);
        mChangePswTitle = (TextView) changePswLayout.findViewById(R.id.item_title);
        mForgetPswTitle = (TextView) forgetPswLayout.findViewById(R.id.item_title);
        mWalletSecurityTitle = (TextView) walletSecurityLayout.findViewById(R.id.item_title);
        mCommonQuestionTitle = (TextView) commonQuestionLayout.findViewById(R.id.item_title);

        mBankCardTitle.setText("我的银行卡");
        mBankCardTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_bank, 0, 0, 0);
        mBudgetDetailTitle.setText("收支明细");
        mBudgetDetailTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_budget_detail, 0, 0, 0);
        mChangePswTitle.setText("修改支付密码");
        mChangePswTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_change_psw, 0, 0, 0);
        mForgetPswTitle.setText("忘记支付密码");
        mForgetPswTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_forget_psw, 0, 0, 0);
        mWalletSecurityTitle.setText("安全保障");
        mWalletSecurityTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_security, 0, 0, 0);
        mCommonQuestionTitle.setText("常见问题");
        mCommonQuestionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.wallet_common_question, 0, 0, 0);

    }


    /**
     * Runs when the withdrawal button is tapped and checks whether the user has any bound bank
     * card before opening the withdrawal screen. It passes the balance held in banlance at that
     * moment, which is null if no balance response has arrived yet.
     */
    private void postBankFromWeb() {
        JSONObject mapString = new JSONObject();
        mapString.put("user_id", DemoCache.getAccount());
        mapString.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserMyBankUrl)
                .tag(this)
                .params("mapStr", mapString.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        List<BankListItemBean> arrayList = new ArrayList<BankListItemBean>();
                        // getMybankList() yields JSON array text, which is parsed again below and
                        // turned into one BankListItemBean per element.
                        BankListBean itemBean = GsonUtils.fromJson(response.body(), BankListBean.class);
                        try {
                            JSONArray jsonArray = new JSONArray(itemBean.getData().getMybankList());
                            arrayList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                BankListItemBean item = GsonUtils.fromJson(jsonArray.optString(i), BankListItemBean.class);
                                arrayList.add(item);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // For example, an array with two entries opens WithdrawalsActivity, while
                        // "[]" or unparsable data shows the toast.
                        if (arrayList.size() > 0) {
                            WithdrawalsActivity.start(context, banlance);
                        } else {
                            ToastHelper.showToast(context, "您还未绑定银行卡，请先绑定银行卡");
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
     * The data is fetched again on every resume, so balance, password state and phone refresh
     * after returning from screens such as recharge or change-password.
     */
    @Override
    protected void onResume() {
        super.onResume();
        postBalanceFromWeb();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_bank_card_layout:
                BankListActivity.start(context);
                break;
            case R.id.budget_detail_layout:
                PersonBudgetListActivity.start(this);
                break;
            case R.id.change_psw_layout:
                // With no payment password (null or empty, including before data loads), the user
                // is sent to the set-password dialog instead of ChangePayPswActivity.
                if (user_pay_paw == null || user_pay_paw.isEmpty()) {
                    ToastHelper.showToast(context, "您还未设置支付密码");
                    showSetPassword();
                    return;
                }
                ChangePayPswActivity.start(context);
                break;
            case R.id.forget_psw_layout:
                // Without a phone number the tap is ignored silently, which also happens until the
                // first balance response arrives.
                if (user_phone == null || user_phone.isEmpty()) {
                    return;
                }
                GetCodeForgetPayPswActivity.start(context, user_phone);
                break;
            case R.id.waller_security_layout:
                SecurityActivity.start(context);
                break;
            case R.id.common_question_layout:
                CommonProblemActivity.start(context);
                break;
            case R.id.btn_withdrawals:
                postBankFromWeb();
                break;
            case R.id.btn_recharge:
                RechargeActivity.start(context);
                break;
        }
    }

    /**
     * Dialog views, reassigned on each showSetPassword call; postSetPsw's success handler
     * dismisses setPwdlog.
     */
    private AlertDialog setPwdlog;
    private TextView phonetTv;
    private EditText codeEt;
    private TextView codeTv;
    private EditText pwdEt;
    private EditText pwdAgainEt;
    private Button surePwdBtn;

    /**
     * Builds and shows a fresh set-password dialog each time it is called. user_phone is copied
     * into phoneStr here, so postGetCode and postSetPsw both send the phone number as it was when
     * the dialog opened.
     */
    private void showSetPassword() {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_pop_window, null);
        phonetTv = (TextView) view.findViewById(R.id.phone_tv);
        codeEt = (EditText) view.findViewById(R.id.code_et);
        codeTv = (TextView) view.findViewById(R.id.code_tv);
        pwdEt = (EditText) view.findViewById(R.id.pwd_et);
        pwdAgainEt = (EditText) view.findViewById(R.id.pwd_again_et);
        surePwdBtn = (Button) view.findViewById(R.id.sure_pwd_btn);

        phoneStr = user_phone;
        phonetTv.setText("手机号码：" + phoneStr);

        codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code request is sent and the countdown on codeTv starts right away, whatever
                // the request's outcome.
                postGetCode();
                TimeDownUtil.getTimeMin(codeTv);
            }
        });
        surePwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and only the first failure is shown: code, password,
                // confirmation, length, match. For example, "12345" in both fields gives the
                // length toast, and "123456" with "123457" gives the mismatch toast. Only a
                // minimum of six characters is enforced.
                String codeStr = codeEt.getText().toString().trim();
                String pawNew = pwdEt.getText().toString().trim();
                if (TextUtils.isEmpty(codeStr)) {
                    showToast("请输入手机验证码！");
                } else if (TextUtils.isEmpty(pawNew)) {
                    showToast("请输入密码！");
                } else if (TextUtils.isEmpty(pwdAgainEt.getText().toString().trim())) {
                    showToast("请再次输入密码！");
                } else if (pwdEt.getText().toString().trim().length() < 6) {
                    showToast("密码必须是6位数字！");
                } else if (!pwdEt.getText().toString().trim().equals(pwdAgainEt.getText().toString().trim())) {
                    showToast("两次输入密码不一致，请重新输入！");
                } else {
                    postSetPsw(codeStr, pawNew);
                }
            }
        });
        // A new AlertDialog is created per call instead of reusing an earlier one.
        setPwdlog = new AlertDialog.Builder(context).create();
        setPwdlog.setView(view);
        setPwdlog.show();
    }


    /**
     * Phone number captured by showSetPassword and sent by both the code request and the password
     * update.
     */
    private String phoneStr;

    /**
     * Asks the server to send a verification code to phoneStr. A success stays silent; only a
     * response that CommonUtil.isBaseBeanOk rejects shows its info text.
     */
    private void postGetCode() {
        JSONObject mapString = new JSONObject();
        mapString.put("user_phone", phoneStr);
        OkGo.<String>get(getCodeUrl)
                .tag(this)
                .params("mapStr", mapString.toString())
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
     * Sends account identifiers, phone, code and new password as a POST, unlike the other
     * requests, which are GETs. On success it only dismisses the dialog. user_pay_paw is not
     * changed here and is refreshed only by the next postBalanceFromWeb.
     */
    private void postSetPsw(String codeStr, String pawNew) {
        JSONObject mapString = new JSONObject();
        mapString.put("user_id", DemoCache.getAccount());
        mapString.put("user_srt", DemoCache.getUserSrt());
        mapString.put("user_phone", phoneStr);
        mapString.put("code", codeStr);
        mapString.put("pay_paw_new", pawNew);
        OkGo.<String>post(updateUserPayPawUrl)
                .tag(this)
                .params("mapStr", mapString.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        // bean.getCode() decides the outcome; otherwise the server's info text is
                        // shown as the toast.
                        if (CommonUtil.isOk(bean.getCode())) {
                            setPwdlog.dismiss();
                            ToastHelper.showToast(context, "设置密码成功");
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
    }

    /**
     * Called from onResume to load the user record and update the balance display and the shared
     * fields. A failed network call only toasts and leaves the previous values in place.
     */
    private void postBalanceFromWeb() {
        JSONObject mapString = new JSONObject();
        mapString.put("user_id", DemoCache.getAccount());
        mapString.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", mapString.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean.DataBean.UserInfoBean user = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class).getData().getUserInfo();
                            // With the privacy preference on, only the display is masked; banlance
                            // still receives the real amount below.
                            if (UserPreferences.getKeyIsPrivacy()) {
                                tvMoney.setText("*****");
                            } else {
                                tvMoney.setText(user.getUser_money() + "");
                            }

                            // Appending "" turns user_money into text whatever its declared type,
                            // for both display and the withdrawal hand-off.
                            banlance = user.getUser_money() + "";
                            user_pay_paw = user.getUser_pay_paw();
                            user_phone = user.getUser_phone();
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
