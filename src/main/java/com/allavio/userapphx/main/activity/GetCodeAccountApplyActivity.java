/*
 * Collects a new phone number and an SMS code, then hands both to AccountApplyActivity together
 * with the user id it was started with. A tap on the get-code view sends the typed phone number to
 * the send-code endpoint and then passes that view to TimeDownUtil.getTimeMin. Text watchers on
 * both fields keep canNext and the Next background in step, and Next moves on only when both
 * fields are non-empty. No request here checks whether the code is correct; the phone, code and
 * user id are simply forwarded.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.utils.TimeDownUtil;

public class GetCodeAccountApplyActivity extends BaseActivity {

    private TextView btnGetCode;
    private EditText mCodeEdit;
    private EditText mPhoneEdit;
    private Button mBtnNext;
    private TextView mPhoneTV;
    private Boolean canNext = false;
    private String sendCodeUrl;

    /**
     * The userStr argument is stored under "user_id", and the Next handler reads it back under
     * that key when it forwards to AccountApplyActivity.
     */
    public static void start(Context context, String userStr){
        Intent intent = new Intent();
        intent.setClass(context,GetCodeAccountApplyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("user_id", userStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_code_account_apply_activity);
        // The base_url string resource is used as a format pattern whose placeholder takes the
        // send-code path resource, giving the full endpoint for getCode.
        sendCodeUrl = String.format(getString(R.string.base_url),getString(R.string.send_code_url));
        mBtnNext = findViewById(R.id.btn_next);
        LinearLayout codeLayout = findViewById(R.id.code_layout);
        TextView codeNameTV = codeLayout.findViewById(R.id.item_title);
        mCodeEdit = codeLayout.findViewById(R.id.item_detail);
        btnGetCode = codeLayout.findViewById(R.id.get_code);
        codeNameTV.setText(getString(R.string.code_name));
        mCodeEdit.setHint("请输入短信验证码");

        LinearLayout phoneLayout = findViewById(R.id.phone_layout);
        mPhoneTV = phoneLayout.findViewById(R.id.item_title);
        mPhoneEdit = phoneLayout.findViewById(R.id.item_detail);
        mPhoneTV.setText("新手机号");
        mPhoneEdit.setHint("请输入新手机号码");

        // canNext starts false and changes only from the watchers. Until the user types in a
        // field, Next shows the incomplete-info toast.
        editWatch();
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });


        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canNext holds the result of the last updateButtonBg run, so it is true only when
                // both the code and the phone field were non-empty at the last edit.
                if (canNext){
                    String phoneStr = mPhoneEdit.getText().toString();
                    String codeStr = mCodeEdit.getText().toString();
                    if (null != codeStr && null != phoneStr){
                        // The extra is null if the activity was launched without going through
                        // start().
                        String userId = getIntent().getStringExtra("user_id");
                        AccountApplyActivity.start(context,phoneStr,codeStr,userId);
                    }
                }else{
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }

    /**
     * Both watchers send every text change to updateButtonBg, so an edit in either field
     * re-evaluates both fields. The before and after hooks are left empty.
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

        mPhoneEdit.addTextChangedListener(new TextWatcher() {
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
     * Greys Next and clears canNext if either field is empty; otherwise shows the active
     * background and sets canNext. Example: code "1234" with an empty phone gives grey and false,
     * and typing any phone digit then gives active and true.
     */
    private void updateButtonBg(){
        if (isEditEmpty(mCodeEdit) || isEditEmpty(mPhoneEdit)){
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }else{
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }

    /**
     * Only a zero-length string counts as empty. Whitespace is not trimmed, so "  " returns false.
     */
    private Boolean isEditEmpty(EditText editText){
        String editStr = editText.getText().toString();
        if (editStr.isEmpty()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Stops with a toast when the phone field is empty, so no request is sent and no countdown
     * starts. Otherwise the payload {"user_phone": phone} is serialised to JSON and sent as the
     * single GET query parameter "mapStr", tagged with this activity.
     */
    private void getCode(){

        if(mPhoneEdit.getText().toString().isEmpty()){
            ToastHelper.showToast(context,"请输入手机号码！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone",mPhoneEdit.getText().toString());
        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        // A successful response shows nothing. Only a body that
                        // CommonUtil.isBaseBeanOk rejects produces a toast, using the info text
                        // taken from the same body.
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
        // Runs right after the request is queued, without waiting for the result, so it runs even
        // when the request later fails.
        TimeDownUtil.getTimeMin(btnGetCode);
    }

}
