/*
 * Second step of adding a bank card. The screen collects the phone number registered with the
 * bank, the opening branch, a card type from a server-supplied list, and agreement consent, then
 * forwards everything, together with the name, ID card and bank code received through start, to
 * GetCodeAddBankActivity. On creation it requests the supported-bank list and makes the first
 * bank's name the default type. updateButtonBg is the one place that computes canNext and the next
 * button's background. Text edits, checkbox changes, dialog choices and list loading all call it.
 * The agreement link fetches the agreement text and opens it in MineWebViewActivity.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.SupportBankListBean;
import com.allavio.userapphx.bean.SupportBankListItemBean;
import com.allavio.userapphx.bean.UserAgreementBean;
import com.allavio.userapphx.main.view.FillInBankSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FillInfoAddBankActivity extends BaseActivity {
    private Button mBtnNext;
    private EditText mPhoneEdit;
    private EditText mAddressEdit;
    private CheckBox checkBox;
    String getPayAgreementUrl;

    /**
     * This is recomputed only in updateButtonBg, which runs on phone and address edits, agreement
     * box changes, card type changes and once during setup.
     */
    private Boolean canNext = false;
    private TextView tvBankType;
    /**
     * Filled by postDataFromWeb. mCurrentPosi indexes into it when the next step starts.
     */
    private List<SupportBankListItemBean> bankListItemBeanData;
    /**
     * Name of the selected card type. Empty means none is chosen yet, which keeps canNext false.
     */
    private String defaultName = "";

    /**
     * Stays 0 until the dialog reports a choice, which matches the first-entry default set by
     * postDataFromWeb.
     */
    private int mCurrentPosi =0;
    private String getSupportBankUrl;

    /**
     * The three extras are not used on this screen; they are read back from getIntent() and passed
     * on to the next activity.
     */
    public static void start(Context context,String name,String idCard,String bankCode){
        Intent intent = new Intent();
        intent.setClass(context,FillInfoAddBankActivity.class);
        intent.putExtra("user_name",name);
        intent.putExtra("id_card",idCard);
        intent.putExtra("bank_code",bankCode);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_in_bank_activity);
        getSupportBankUrl = String.format(getString(R.string.base_url),getString(R.string.get_support_bank_url));
        getPayAgreementUrl = String.format(getString(R.string.base_url),getString(R.string.publicUtil_getUserAgreement));
        bankListItemBeanData = new ArrayList<>();
        mBtnNext = (Button) findViewById(R.id.btn_next);
        checkBox = (CheckBox)findViewById(R.id.checkbox_register);
        // The phone and address rows share one item layout, so their title and detail views are
        // looked up inside each row rather than through the activity.
        LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
        TextView phoneTextView = (TextView)phoneLayout.findViewById(R.id.item_title);
        mPhoneEdit = (EditText)phoneLayout.findViewById(R.id.item_detail);
        phoneTextView.setText("手机号");
        mPhoneEdit.setHint("请输入银行卡预留的手机号");
        // Restricts the phone field to a numeric keyboard.
        mPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        LinearLayout addresslayout = (LinearLayout) findViewById(R.id.address_layout);
        TextView addressTextView = (TextView)addresslayout.findViewById(R.id.item_title);
        mAddressEdit = (EditText)addresslayout.findViewById(R.id.item_detail);
        addressTextView.setText("开户网点");
        mAddressEdit.setHint("请输入银行卡所在的开户网点");

        LinearLayout btnLayout = (LinearLayout) findViewById(R.id.btn_choose_bank_type);
        // The card-type label is the detail view of the choose-bank row, and showDialog updates
        // its text.
        tvBankType = (TextView)btnLayout.findViewById(R.id.item_detail);
        // Attaches the text watchers and runs updateButtonBg once, so the button starts grey until
        // all conditions hold.
        editWatch();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateButtonBg();
            }
        });
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is checked before canNext, so an unchecked box shows the agreement
                // prompt even when other fields are empty.
                if (!checkBox.isChecked()) {
                    ToastHelper.showToast(context, "请同意信会用户支付协议");
                } else if (canNext) {
                    GetCodeAddBankActivity.start(context, getIntent().getStringExtra("user_name"),
                            getIntent().getStringExtra("id_card"), getIntent().getStringExtra("bank_code"),
                            defaultName, mPhoneEdit.getText().toString(), mAddressEdit.getText().toString(),
                            bankListItemBeanData.get(mCurrentPosi).getBank_icon(),
                            bankListItemBeanData.get(mCurrentPosi).getBank_logo());
                } else {
                    ToastHelper.showToast(context, "请完善信息");
                }
            }
        });

        // The card-type default and the dialog's choices depend on this asynchronous response.
        postDataFromWeb();

        findViewById(R.id.user_service_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPayAgreement();
            }
        });

    }

    private void getPayAgreement(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",2);
        OkGo.<String>get(getPayAgreementUrl).tag(this)
                .params("mapStr",jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                UserAgreementBean userAgreementBean = GsonUtils.fromJson(response.body(),UserAgreementBean.class);
                // On success, opens the returned agreement text in a web view titled as the
                // payment agreement. Otherwise the server's info message is shown.
                if(userAgreementBean.isOK()){
                    MineWebViewActivity.start(context,userAgreementBean.getData().getText(), "支付协议");
                }else {
                    ToastHelper.showToast(context,userAgreementBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
            }
        });
    }

    private void showDialog() {
        // The dialog receives the loaded bank list and the current name. Its callback stores the
        // chosen position and name, updates the label and re-evaluates the button.
        FillInBankSelectDialog dialog = new FillInBankSelectDialog(context, "选择卡类型", bankListItemBeanData, defaultName);
        dialog.show();
        dialog.setRechargeListener(new FillInBankSelectDialog.OnOkClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                mCurrentPosi = position;
                defaultName = name;
                tvBankType.setText(name);
                updateButtonBg();
            }
        });
    }

    private void editWatch() {
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        updateButtonBg();
    }

    private void updateButtonBg() {
        // All four conditions must hold. For example, a filled phone and address with a type
        // chosen but the box unchecked gives the grey background and canNext false.
        if (!isEditEmpty(mPhoneEdit) && !isEditEmpty(mAddressEdit) && !defaultName.isEmpty()&& checkBox.isChecked()) {
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        } else {
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }
    }

    /**
     * The text is not trimmed, so a field holding only spaces counts as filled.
     */
    private Boolean isEditEmpty(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求支持的银行
     */
    private void postDataFromWeb(){
        // The supported-bank request sends an empty JSON object as mapStr.
        JSONObject jsonObject = new JSONObject();
        OkGo.<String>get(getSupportBankUrl).tag(this).params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The base response is validated before the full bean is parsed. A failed
                        // code shows the server's info message instead.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            SupportBankListBean supportBankListBean = GsonUtils.fromJson(response.body(),SupportBankListBean.class);
                            try {
                                // The bank list arrives as a JSON string. It is parsed into an
                                // array, and each element is then converted to a bean with Gson.
                                JSONArray jsonArray = new JSONArray(supportBankListBean.getData().getBankList());
                                for(int i=0;i<jsonArray.length();i++){
                                    SupportBankListItemBean bankListItemBean = GsonUtils.fromJson(jsonArray.optString(i),SupportBankListItemBean.class);
                                    // Entries are appended to the existing list, not replacing it.
                                    bankListItemBeanData.add(bankListItemBean);
                                    if(bankListItemBeanData.size()>0){
                                        // Runs after every append but always reads index 0, so
                                        // defaultName ends up as the first bank's name, consistent
                                        // with mCurrentPosi 0.
                                        defaultName = bankListItemBeanData.get(0).getBank_name();
                                    }
                                }
                                // Re-evaluates the button because defaultName may now be
                                // non-empty.
                                updateButtonBg();
                            } catch (JSONException e) {
                                // On a malformed list, entries added before the failure stay in
                                // the list and the button is not refreshed.
                                e.printStackTrace();
                            }
                        }else {
                            ToastHelper.showToast(context,CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
