/*
 * Lets the user set a new login password after a verification step. start passes a phone number
 * and a code as intent extras, and two input rows collect the password twice. Text watchers on
 * both fields keep the shared canNext flag and the Next button background in step with whether
 * both fields are filled. A click checks that flag, then that the two entries match, and only then
 * calls updateUserPsw, which posts the data and closes the screen on a successful reply.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

public class ChangeUserPswActivity extends BaseActivity {

    private EditText mFirstEdit,mSecondEdit;
    private TextView mFirstTV;
    private Button mBtnNext;
    /**
     * True only while both fields are non-empty, as set by updateButtonBg; a mismatch on click
     * also clears it until the next edit.
     */
    private Boolean canNext = false;
    private String forgetPswUrl;

    /**
     * The amount extra is later sent as user_phone and the data extra as code, so callers must
     * pass the phone number first and the verification code second.
     */
    public static void start(Context context,String amount,String  code) {
        Intent intent = new Intent();
        intent.setClass(context, ChangeUserPswActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("data", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_user_psw_activity);
        // The base_url resource is a format string, and the endpoint path resource is inserted
        // into it to build the full request URL.
        forgetPswUrl = String.format(getString(R.string.base_url),getString(R.string.forget_password_url));
        mBtnNext = findViewById(R.id.btn_next);
        LinearLayout firstLayout = findViewById(R.id.first_layout);
        mFirstTV =  firstLayout.findViewById(R.id.item_title);
        mFirstEdit = firstLayout.findViewById(R.id.item_detail);
        mFirstTV.setText("登录密码");
        mFirstEdit.setHint("请重新设置登录密码");
        LinearLayout secondLayout = findViewById(R.id.second_layout);
        TextView secondTV =  secondLayout.findViewById(R.id.item_title);
        mSecondEdit = secondLayout.findViewById(R.id.item_detail);
        secondTV.setText("确认密码");
        mSecondEdit.setHint("请再次确认登录密码");
        editWatch();
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canNext){
                    // Example: "abc" and "abd" are both non-empty, so canNext is true, but they
                    // differ, so the toast shows, the button turns grey and canNext goes false;
                    // typing in either field again runs updateButtonBg and re-enables it.
                    if (mSecondEdit.getText().toString().equals(mFirstEdit.getText().toString())){
                        updateUserPsw();
                    }else {
                        ToastHelper.showToast(context, "两次密码不一致");
                        mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
                        canNext = false;
                    }
                }else {
                    ToastHelper.showToast(context, "请完善信息");
                }

            }
        });
    }

    /**
     * Each watcher reacts only in onTextChanged, so every keystroke or deletion in either field
     * re-evaluates the button state.
     */
    private void editWatch() {
        mSecondEdit.addTextChangedListener(new TextWatcher() {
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
        mFirstEdit.addTextChangedListener(new TextWatcher() {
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
     * Field contents are not compared here; only emptiness decides the state.
     */
    private void updateButtonBg() {
        if (isEditEmpty(mSecondEdit) || isEditEmpty(mFirstEdit)) {
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        }else{
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }

    private Boolean isEditEmpty(EditText inputPhone){
        if(inputPhone.getText().toString().isEmpty()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The JSON object is serialised and sent as the single mapStr form parameter of the POST.
     */
    private void updateUserPsw() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("user_phone", getIntent().getStringExtra("amount"));
        // Only the first field's text is sent; the click handler has already checked that it
        // equals the second.
        paramJson.put("user_paw", mFirstEdit.getText().toString());
        paramJson.put("code", getIntent().getStringExtra("data"));
        PostRequest<String> postRequest = (PostRequest) OkGo.<String>post(forgetPswUrl).tag(this);
        postRequest.params("mapStr", paramJson.toString());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed before the status check so the server's info message is
                // available for the failure toast.
                BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                if (CommonUtil.isBaseBeanOk(response.body())) {
                    ChangeUserPswActivity.this.finish();
                } else {
                    ToastHelper.showToast(context, baseBean.getInfo());
                    return;
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures show the generic net_broken message instead of server
                // info.
                super.onError(response);
                ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
            }
        });
    }


}
