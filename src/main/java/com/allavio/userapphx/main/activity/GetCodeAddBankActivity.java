/*
 * Last step of adding a bank card, reached with the cardholder name, ID number and bank details in
 * the launch Intent. The get-code view sends an SMS code to the bank phone from the extras. Next
 * first checks the entered code against the verify-phone endpoint, and only when that passes posts
 * the card data plus the code to the add-bank endpoint. On success it returns to BankListActivity.
 * Next is made unclickable for the whole chain and made clickable again on each failure or network
 * error. Both requests also carry the account and user_srt values read from DemoCache.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.utils.TimeDownUtil;

public class GetCodeAddBankActivity extends BaseActivity {

    private TextView btnGetCode;
    private EditText mCodeEdit;
    private Button mBtnNext;
    private Boolean canNext = false;

    private String getAddBankUrl;
    private String sendCodeUrl;
    private String getVerifyPhoneUrl;

    /**
     * The userStr argument is stored as "user_name" and later sent as mybank_man. Every extra put
     * here is read back by key in onCreate, getCode, getCodeIsRight or postDataFromWeb.
     */
    public static void start(Context context, String userStr,String idCard, String bankCode, String bankName, String bankPhone,
                             String bankAddress, String bankIcon, String bankLogo){
        Intent intent = new Intent();
        intent.setClass(context,GetCodeAddBankActivity.class);
        intent.putExtra("user_name", userStr);
        intent.putExtra("id_card", idCard);
        intent.putExtra("bank_code",bankCode);
        intent.putExtra("bank_name",bankName);
        intent.putExtra("bank_phone",bankPhone);
        intent.putExtra("bank_address",bankAddress);
        intent.putExtra("bank_icon",bankIcon);
        intent.putExtra("bank_logo",bankLogo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_code_bank_activity);
        // All three endpoints come from the same base_url format pattern with a different path
        // resource filling its placeholder.
        getAddBankUrl = String.format(getString(R.string.base_url),getString(R.string.add_user_bank_url));
        sendCodeUrl = String.format(getString(R.string.base_url),getString(R.string.send_code_url));
        getVerifyPhoneUrl = String.format(getString(R.string.base_url),getString(R.string.get_verify_phone));
        mBtnNext = findViewById(R.id.btn_next);

        TextView descripeTV = findViewById(R.id.tv_descripe);
        // The bind_card_descripe resource is formatted with the bank phone extra, so the text
        // shows the number the code will be sent to.
        descripeTV.setText(String.format(getString(R.string.bind_card_descripe),getIntent().getStringExtra("bank_phone")));

        // The code input is taken from the container with id phone_layout, so its title and hint
        // are overwritten below to read as a code field.
        LinearLayout codeLayout = findViewById(R.id.phone_layout);
        TextView codeNameTV = codeLayout.findViewById(R.id.item_title);
        mCodeEdit = codeLayout.findViewById(R.id.item_detail);
        btnGetCode = codeLayout.findViewById(R.id.get_code);
        codeNameTV.setText("验证码");
        mCodeEdit.setHint("请填写验证码");

        editWatch();

        // The get-code click listener is attached only after a 600 ms delay on a Handler created
        // in onCreate. Taps before then have no listener and do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnGetCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCode();
                    }
                });
            }
        }, 600);


        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canNext){
                    // Next is disabled before the verify request so that repeated taps cannot
                    // start a second chain. Every failure path in getCodeIsRight and
                    // postDataFromWeb enables it again, but the success path leaves it disabled.
                    mBtnNext.setClickable(false);
                    getCodeIsRight();
                }else{
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }

    /**
     * Only the code field is watched, because the phone number comes from the Intent and is not
     * edited on this screen.
     */
    private void editWatch(){
        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateButtonBg();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * canNext is true exactly when the code field has at least one character. Whitespace alone
     * counts as filled.
     */
    private void updateButtonBg(){
        if (isEditEmpty(mCodeEdit)){
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }else{
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }

    private Boolean isEditEmpty(EditText editText){
        String editStr = editText.getText().toString();
        if (editStr.isEmpty()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Sends the bank_phone extra rather than any typed value, wrapped as {"user_phone": ...} in
     * the "mapStr" query parameter. The countdown call at the end runs without waiting for the
     * response.
     */
    private void getCode(){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone",getIntent().getStringExtra("bank_phone"));

        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        if (!CommonUtil.isBaseBeanOk(response.body())){
                            ToastHelper.showToast(context,CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                    }
                });
        TimeDownUtil.getTimeMin(btnGetCode);
    }

    /**
     * Sends the account, user_srt, the code as typed (not trimmed) and the bank phone to the
     * verify endpoint. The card is added only from this request's success callback.
     */
    private void getCodeIsRight(){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt",DemoCache.getUserSrt());
        jsonObject.put("code",mCodeEdit.getText().toString());
        jsonObject.put("user_phone",getIntent().getStringExtra("bank_phone"));
        OkGo.<String>get(getVerifyPhoneUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        // The body is parsed into BaseBean, and the server's code field decides
                        // pass or fail through CommonUtil.isOk.
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        if (!CommonUtil.isOk(baseBean.getCode())) {
                            ToastHelper.showToast(context,baseBean.getInfo());
                            mBtnNext.setClickable(true);
                        }else{
                            // Chains the add-bank request only after verification passes, and Next
                            // stays disabled while it runs.
                            postDataFromWeb();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                        mBtnNext.setClickable(true);
                    }
                });
    }

    /**
     * Maps the launch extras onto server keys: user_name to mybank_man, id_card to
     * mybank_manidcode, bank_address to bz, and so on. Here the code is trimmed, so " 1234" is
     * sent as "1234", while getCodeIsRight sent it untrimmed.
     */
    private void postDataFromWeb(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt",DemoCache.getUserSrt());
        jsonObject.put("mybank_man",getIntent().getStringExtra("user_name"));
        jsonObject.put("mybank_manidcode",getIntent().getStringExtra("id_card"));
        jsonObject.put("mybank_code",getIntent().getStringExtra("bank_code"));
        jsonObject.put("bank_logo",getIntent().getStringExtra("bank_logo"));
        jsonObject.put("bank_icon",getIntent().getStringExtra("bank_icon"));
        jsonObject.put("mybank_name",getIntent().getStringExtra("bank_name"));
        jsonObject.put("mybank_phone",getIntent().getStringExtra("bank_phone"));
        jsonObject.put("bz",getIntent().getStringExtra("bank_address"));
        jsonObject.put("code",mCodeEdit.getText().toString().trim());
        OkGo.<String>get(getAddBankUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        // Success is decided by BaseBean.isOK here, whereas the verify step uses
                        // CommonUtil.isOk on the code.
                        if (baseBean.isOK()){
                            Intent intent = new Intent(context, BankListActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if a BankListActivity is already in
                            // the back stack, the activities above it, including this one, are
                            // finished and that instance comes to the front.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else{
                            ToastHelper.showToast(context,baseBean.getInfo());
                            mBtnNext.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                        mBtnNext.setClickable(true);
                    }
                });
    }
}
