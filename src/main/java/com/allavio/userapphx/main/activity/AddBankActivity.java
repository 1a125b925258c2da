/*
 * First step of adding a bank card: it collects the cardholder name, ID number and card number,
 * and keeps the next button's look and the canNext flag in step with the inputs on every edit.
 * Tapping next sends the three values for verification. A positive response passes the same values
 * to FillInfoAddBankActivity; otherwise the server's info or a network message is shown. The
 * button stays disabled while the request is in flight.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;

public class AddBankActivity extends BaseActivity {

    public static final String ExtraName = "user_name";
    public static final String ExtraIdCard = "id_card";
    public static final String ExtraPhone = "bank_phone";
    public static final String ExtraAddress = "bank_address";
    public static final String ExtraBankName = "bank_name";
    public static final String ExtraCode = "code";
    public static final String ExtraLogo = "bank_logo";
    public static final String ExtraBankCode = "bank_code";
    public static final String ExtraIcon = "bank_icon";

    private TextView mNameTitle;
    private TextView mDocumentTitle;
    private TextView mBankTitle;
    private EditText mNaneEdit;
    private EditText mDocumentEdit;
    private EditText mBankEdit;
    private Button mBtnNext;

    /**
     * Changed only by updateButtonBg; it starts false, so a tap before any typing shows the prompt
     * to complete the form.
     */
    private Boolean canNext = false;
    private String getVerificationBankUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddBankActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bank_activity);
        // Builds the verification endpoint by substituting its path into the base_url format
        // string.
        getVerificationBankUrl = String.format(getString(R.string.base_url), getString(R.string.verification_bank_url));
        mBtnNext = (Button) findViewById(R.id.btn_next);
        View nameLayout = findViewById(R.id.name_layout);
        LinearLayout documentLayout = (LinearLayout) findViewById(R.id.document_num_layout);
        LinearLayout bankLayout = (LinearLayout) findViewById(R.id.bank_num_layout);
        // Every row reuses the same item_title and item_detail IDs, so each lookup is scoped to
        // its row view to get the right pair.
        mNameTitle = nameLayout.findViewById(R.id.item_title);
        mNaneEdit = nameLayout.findViewById(R.id.item_detail);
        mDocumentTitle = documentLayout.findViewById(R.id.item_title);
        mDocumentEdit = documentLayout.findViewById(R.id.item_detail);
        mBankTitle = bankLayout.findViewById(R.id.item_title);
        mBankEdit = bankLayout.findViewById(R.id.item_detail);
        // Allows only digits and X or x in the ID field.
        mDocumentEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        mBankEdit.setInputType(InputType.TYPE_CLASS_NUMBER);//设置成数字型键盘

        mNameTitle.setText("持卡人");
        mDocumentTitle.setText("证件号");
        mBankTitle.setText(getString(R.string.bank_num));

        mNaneEdit.setHint("请输入持卡人姓名");
        mDocumentEdit.setHint("请输入证件号");
        mBankEdit.setHint("请输入您本人的银行卡号");

        editWatch();

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canNext reflects the last text change; the tap itself does not check the fields
                // again.
                if (canNext) {
                    postDataFromWeb();
                } else {
                    ToastHelper.showToast(context, "请完善信息");
                }
            }
        });
    }

    /**
     * 编辑框监听
     */
    private void editWatch() {
        // All three watchers call the same check on every change, so the button state always
        // reflects the current text of all three fields.
        mNaneEdit.addTextChangedListener(new TextWatcher() {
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

        mDocumentEdit.addTextChangedListener(new TextWatcher() {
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

        mBankEdit.addTextChangedListener(new TextWatcher() {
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
    }

    private void updateButtonBg(){
        // The name needs only to be non-empty, while the ID and card number each need at least 16
        // characters. Example: a name, an 18-character ID and a 16-digit card enable the button; a
        // 15-digit card turns it grey and sets canNext to false.
        if (!isEditEmpty(mDocumentEdit) && !isEditEmpty(mBankEdit) && !isEditEmpty(mNaneEdit)
                && mDocumentEdit.getText().toString().length() >= 16 && mBankEdit.getText().toString().length() >= 16){
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }else {
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }
    }

    private Boolean isEditEmpty(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**********  数据提交  *********************************************************************************************************************************************/
    private void postDataFromWeb() {
        // Held in final locals so the callback forwards exactly the values that were verified,
        // even if the fields are edited while the request runs.
        final String name = mNaneEdit.getText().toString();
        final String idCard = mDocumentEdit.getText().toString();
        final String bankNum = mBankEdit.getText().toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mybank_man",name);
        jsonObject.put("mybank_manidcode",idCard);
        jsonObject.put("mybank_code",bankNum);
        // Blocks repeat taps during the request; onFinish turns the button back on.
        mBtnNext.setEnabled(false);
        OkGo.<String>get(getVerificationBankUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The parsed bean's isOK decides whether to move to the next step.
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        if (baseBean.isOK()){
                            // The values sent for verification are what gets passed on.
                            FillInfoAddBankActivity.start(context,name,idCard,
                                    bankNum);
                        }else {
                            ToastHelper.showToast(context, baseBean.getInfo());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish follows both success and error, so the button is re-enabled
                        // whatever the outcome, including after the next screen has been started.
                        mBtnNext.setEnabled(true);
                    }
                });
    }


}
