/*
 * Changes the account's bound phone number. The user types a new number and an SMS code. The
 * get-code view asks the send-code endpoint to send a code to that typed number. Next, enabled by
 * text watchers once both fields are non-empty, sends the account, user_srt, code and new number
 * to the update-bind-phone endpoint. On success the server's info text is shown and the screen
 * closes half a second later; on failure it stays open.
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

import java.util.HashMap;

public class GetCodeChangePhoneActivity extends BaseActivity {

    private TextView btnGetCode;
    private EditText mCodeEdit;
    private EditText mPhoneEdit;
    private Button mBtnNext;
    private TextView mPhoneTV;
    private Boolean canNext = false;
    private String sendCodeUrl;
    private String updateBindPhoneUrl;

    /**
     * Takes no extras; the user identity comes from DemoCache when the update is posted.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context,GetCodeChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_code_change_phone_activity);
        updateBindPhoneUrl = String.format(getString(R.string.base_url),getString(R.string.update_bind_phone_url));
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

        editWatch();

        // As on the bank screen, the get-code listener is attached only after 600 ms, so earlier
        // taps are ignored.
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
                // canNext is set only by updateButtonBg, which requires both the code and the
                // phone field to be non-empty.
                if (canNext){
                    postUpdateInfoToWeb();
                }else{
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }

    /**
     * Both fields send onTextChanged to updateButtonBg, so an edit in either field re-checks both.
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
     * Returns true only for zero-length text. A field holding spaces counts as filled.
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
     * Sends whatever the phone field holds as {"user_phone": ...} in "mapStr". There is no
     * empty-field check before the request or before the countdown call.
     */
    private void getCode(){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_phone",mPhoneEdit.getText().toString());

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
     * The HashMap is wrapped in a fastjson JSONObject, giving the same JSON object as put calls
     * would. It is sent as the "mapStr" query parameter of a GET request.
     */
    private void postUpdateInfoToWeb(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("user_id", DemoCache.getAccount());
        hashMap.put("user_srt",DemoCache.getUserSrt());
        hashMap.put("code",mCodeEdit.getText().toString());
        hashMap.put("user_phone",mPhoneEdit.getText().toString());
        JSONObject jsonObject = new JSONObject(hashMap);
        OkGo.<String>get(updateBindPhoneUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        // The server's info text is shown whenever it is non-empty, for both
                        // successful and rejected updates.
                        if (!baseBean.getInfo().isEmpty()){
                            ToastHelper.showToast(context,baseBean.getInfo());
                        }
                        // Only a code accepted by CommonUtil.isOk closes the screen, 500 ms later
                        // through a new Handler. A rejected update leaves the fields in place for
                        // another try.
                        if (CommonUtil.isOk(baseBean.getCode())){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },500);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors here only run the base callback; unlike getCode, no toast
                        // is shown.
                        super.onError(response);
                    }
                });
    }
}
