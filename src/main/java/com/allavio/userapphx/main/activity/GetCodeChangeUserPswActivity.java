/*
 * Verifies an SMS code for the phone number passed in the "data" extra, then either opens the
 * account-password change screen or, when the "type" extra is true, deletes the account. A text
 * watcher keeps canNext and the button background in step with whether the code field is empty.
 * Pressing the next button disables it and calls getCodeIsRight, which sends account id, user_srt,
 * code and phone to the verification URL. On success, password mode starts ChangeUserPswActivity
 * and finishes, while cancellation mode chains into postCancellationToWeb. Its failure branches
 * re-enable the button and dismiss the progress dialog through onLoginDone.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.DialogInterface;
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
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.CommonBean;
import com.allavio.userapphx.utils.TimeDownUtil;

/**
 * 修改账号密码的时候 传过来的是手机号码
 */
public class GetCodeChangeUserPswActivity extends BaseActivity {

    /**
     * Endpoint URLs are built once in onCreate and reused by every request of this screen.
     */
    private String sendCodeUrl;
    private String getVerifyPhoneUrl;
    private String cancellationUrl;
    private Button mBtnNext;
    //按钮状态
    private Boolean canNext = false;
    private EditText mCodeEdit;
    private TextView btnGetCode;
    //是否是注销操作
    private boolean isCancellation;
    /**
     * The phone number travels as "data" and the mode as "type". The request methods later read
     * both back through getIntent().
     */
    public static void start(Context activty,String user_phone,boolean type){
        Intent i = new Intent();
        i.setClass(activty, GetCodeChangeUserPswActivity.class);
        i.putExtra("data",user_phone);
        i.putExtra("type",type);
        activty.startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_code_change_user_psw_activity);
        // base_url is used as a format string, and the endpoint resource is substituted into it to
        // form the full address.
        sendCodeUrl = String.format(getString(R.string.base_url),getString(R.string.send_code_url));
        getVerifyPhoneUrl = String.format(getString(R.string.base_url),getString(R.string.get_verify_phone));
        cancellationUrl = String.format(getString(R.string.base_url),getString(R.string.delete_user_phone));
        // A missing "type" extra yields false, so the screen defaults to the password-change flow.
        isCancellation = getIntent().getBooleanExtra("type",false);
        mBtnNext = (Button) findViewById(R.id.btn_next);
        LinearLayout layout = (LinearLayout) findViewById(R.id.phone_layout);
        TextView title = (TextView) layout.findViewById(R.id.item_title);
        mCodeEdit = (EditText) layout.findViewById(R.id.item_detail);
        btnGetCode = (TextView) layout.findViewById(R.id.get_code);
        TextView tv_title = (TextView)findViewById(R.id.title_bar);
        TextView tv_descripe = (TextView) findViewById(R.id.tv_descripe);
        // Only the title, the description and the button label differ between the two modes. The
        // code field below is set up the same way in both.
        if(isCancellation){
            tv_title.setText("注销");
            tv_descripe.setText("注销账号需要手机号验证");
            mBtnNext.setText("确认注销");
        }else{
            tv_title.setText("账号密码");
            tv_descripe.setText("修改账号密码需要手机号验证");
            mBtnNext.setText("下一步");
        }
        title.setText("验证码");
        mCodeEdit.setHint("请输入短信验证码");
        editWatch();
        //延迟绑定获取验证码的点击事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until the 600 ms delay has passed, taps on the get-code view have no listener
                // and do nothing.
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
                // canNext mirrors the code field. It is true exactly when the field holds at least
                // one character.
                if(canNext){
                    // The button is made unclickable before the request so repeated taps cannot
                    // start parallel verifications. The failure callbacks make it clickable again.
                    mBtnNext.setClickable(false);
                    getCodeIsRight();
                }else{
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }
    /**
     * Only onTextChanged acts, so each edit, including a deletion, recomputes the button state.
     */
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
     * Typing "1" makes the field non-empty, so the button turns coloured and canNext becomes true.
     * Clearing back to "" turns it grey and sets canNext to false.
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
        // The check is on raw length, so a field holding only spaces counts as filled.
        String str = edit.getText().toString();
        return str.isEmpty() ? true : false;
    }
    /**
     * The phone is wrapped as JSON and sent in the "mapStr" query parameter of a GET request.
     */
    private void  getCode(){
        JSONObject json = new JSONObject();
        json.put("user_phone",getIntent().getStringExtra("data"));
        OkGo.<String>get(sendCodeUrl)
                .tag(this)
                .params("mapStr",json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        // A successful send shows nothing. Only a response that CommonUtil judges
                        // not OK surfaces its info text as a toast.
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
        // getTimeMin is applied right after the request is queued, without waiting for the answer,
        // so it runs even when sending fails.
        TimeDownUtil.getTimeMin(btnGetCode);
    }
    private void getCodeIsRight(){
        if(isCancellation){
            // The progress dialog appears only in cancellation mode. Cancelling it merely
            // dismisses it, and the request keeps running.
            DialogMaker.showProgressDialog(this, null, "数据清除中...", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onLoginDone();
                }
            }).setCanceledOnTouchOutside(false);
        }
        JSONObject json = new JSONObject();
        json.put("user_id", DemoCache.getAccount());
        json.put("user_srt",DemoCache.getUserSrt());
        // The code is read from the field at request time, so it is the text present when the
        // button was pressed.
        json.put("code",mCodeEdit.getText().toString());
        json.put("user_phone",getIntent().getStringExtra("data"));
        OkGo.<String>get(getVerifyPhoneUrl)
                .tag(this)
                .params("mapStr",json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("LoginByCodeActivity",response.body());
                        BaseBean bean = GsonUtils.fromJson(response.body(),BaseBean.class);
                        // In password mode, success hands off to the next screen. In cancellation
                        // mode it starts the deletion request while the progress dialog stays
                        // open.
                        if(CommonUtil.isOk(bean.getCode())){
                            if(isCancellation){
                                postCancellationToWeb();
                            }else{
                                // The phone and the just-verified code are both forwarded, and
                                // finish removes this screen from the back stack.
                                ChangeUserPswActivity.start(context,getIntent().getStringExtra("data"),mCodeEdit.getText().toString());
                                finish();
                            }
                        }else{
                            // Dismissing here is harmless in password mode, where no dialog was
                            // shown.
                            onLoginDone();
                            ToastHelper.showToast(context,bean.getInfo());
                            mBtnNext.setClickable(true);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onLoginDone();
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                        mBtnNext.setClickable(true);
                    }
                });
    }
    /**
     * Dismisses the cancellation progress dialog. It is called when the user cancels the dialog
     * and when a request of the chain answers, unless verification passed in cancellation mode.
     */
    private void onLoginDone() {
        DialogMaker.dismissProgressDialog();
    }
    /**
     * Runs only after the verification has succeeded. It sends the same four fields to the
     * deletion URL.
     */
    private void  postCancellationToWeb(){
        JSONObject json = new JSONObject();
        json.put("user_id",DemoCache.getAccount());
        json.put("user_srt", DemoCache.getUserSrt());
        json.put("code",mCodeEdit.getText().toString());
        json.put("user_phone",getIntent().getStringExtra("data"));
        OkGo.<String>get(cancellationUrl)
                .tag(this)
                .params("mapStr",json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes whether the body
                        // parses or not.
                        onLoginDone();
                        // A body that fails to parse is caught, printed and reported to the user.
                        try{
                            CommonBean bean = GsonUtils.fromJson(response.body(), CommonBean.class);
                            if(CommonUtil.isOk(bean.getCode())){
                                ToastHelper.showToast(context,"账号已注销");
                                // On confirmed deletion the user is told, logged out and this
                                // screen is closed.
                                MainActivity.logout(context,false);
                                finish();
                            }else{
                                ToastHelper.showToast(context,bean.getInfo());
                                mBtnNext.setClickable(true);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                            mBtnNext.setClickable(true);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // On a network error the dialog is closed and the button is re-enabled, so
                        // the user can retry the deletion.
                        super.onError(response);
                        onLoginDone();
                        ToastHelper.showToast(context,context.getResources().getString(R.string.net_broken));
                        mBtnNext.setClickable(true);
                    }
                });
    }
}
