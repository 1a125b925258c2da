/*
 * Verifies an SMS code for the phone number in the "data" extra before the user may set a new
 * payment password. A text watcher keeps canNext and the button background in step with whether
 * the code field is empty. The get-code view gets its listener only after a 600 ms delay, and
 * getCode requests the SMS for that phone. The next button disables itself and calls
 * getCodeIsRight. On success that opens ChangePayPswActivity and finishes; on failure it
 * re-enables the button.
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

/**
 * 忘记支付密码的时候 传过来的是手机号码
 */
public class GetCodeForgetPayPswActivity extends BaseActivity {

    private String sendCodeUrl;
    private String getVerifyPhoneUrl;
    private Button mBtnNext;
    //按钮状态
    private Boolean canNext = false;
    private EditText mCodeEdit;
    private TextView btnGetCode;
    public static void start(Context activty,String user_phone){
        Intent i = new Intent();
        i.setClass(activty, GetCodeForgetPayPswActivity.class);
        // setFlags replaces any flags already on the intent with just this one.
        i.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        i.putExtra("data",user_phone);
        activty.startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_code_forget_pay_psw_activity);
        // Both URLs come from the base_url format string filled with the endpoint resource.
        sendCodeUrl = String.format(getString(R.string.base_url),getString(R.string.send_code_url));
        getVerifyPhoneUrl = String.format(getString(R.string.base_url),getString(R.string.get_verify_phone));
        mBtnNext = (Button) findViewById(R.id.btn_next);
        TextView tv_descripe = (TextView) findViewById(R.id.tv_descripe);
        // The description resource is a format string that receives the phone number from the
        // intent.
        tv_descripe.setText(String.format(getString(R.string.change_pay_psw_descripe),getIntent().getStringExtra("data")));
        LinearLayout layout = (LinearLayout) findViewById(R.id.phone_layout);
        TextView title = (TextView) layout.findViewById(R.id.item_title);
        mCodeEdit = (EditText) layout.findViewById(R.id.item_detail);
        btnGetCode = (TextView) layout.findViewById(R.id.get_code);
        title.setText("验证码");
        mCodeEdit.setHint("请填写验证码");
        editWatch();
        //延迟绑定获取验证码的点击事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Taps on the get-code view do nothing until this delayed listener is attached.
                btnGetCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCode();
                    }
                });
            }
        },600);
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canNext is true only while the code field holds at least one character.
                if(canNext){
                    // The button is blocked during the request to prevent duplicate submissions,
                    // and both failure callbacks unblock it.
                    mBtnNext.setClickable(false);
                    getCodeIsRight();
                }else{
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }
    private void editWatch() {
        //添加监听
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
     * For example, entering "8" turns the button coloured and sets canNext to true. Deleting it
     * again turns the button grey and sets canNext to false.
     */
    private void updateButtonBg() {
        if(isEditEmpty(mCodeEdit)){
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }else{
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }
    //判断edittext是不是空
    private Boolean isEditEmpty(EditText edit){
        // Spaces count as content, since only an empty string is treated as empty.
        String str = edit.getText().toString();
        return str.isEmpty() ? true : false;
    }
    private void  getCode(){
        JSONObject json = new JSONObject();
        json.put("user_phone",getIntent().getStringExtra("data"));
        // The phone is sent as a JSON string in the "mapStr" parameter. Only a failed or not-OK
        // answer produces a toast.
        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr",json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(!CommonUtil.isBaseBeanOk(response.body())){
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                    }
                });
        // getTimeMin is called without waiting for the send result.
        TimeDownUtil.getTimeMin(btnGetCode);
    }
    private void getCodeIsRight(){
        JSONObject json = new JSONObject();
        json.put("user_id", DemoCache.getAccount());
        json.put("user_srt",DemoCache.getUserSrt());
        json.put("code",mCodeEdit.getText().toString());
        // The request carries the stored account id and user_srt alongside the entered code and
        // phone.
        json.put("user_phone",getIntent().getStringExtra("data"));
        OkGo.<String>get(getVerifyPhoneUrl)
                .tag(this)
                .params("mapStr",json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        BaseBean bean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        if(CommonUtil.isOk(bean.getCode())){
                            // The verified code is not forwarded. ChangePayPswActivity receives
                            // only the flag true, and this screen is closed.
                            ChangePayPswActivity.start(context,true);
                            finish();
                        }else{
                            // The server's info text is shown, and the button is released so the
                            // user can correct the code.
                            ToastHelper.showToast(context,bean.getInfo());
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
