/*
 * A screen for editing the user's signature: it shows the current text from the "data" extra and
 * limits input to 30 characters. On save it checks the network, trims the text and sends it
 * through UserUpdateHelper as the SIGNATURE field while a progress dialog is shown. Success shows
 * a toast and closes the screen; a timeout shows a failure toast.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SignatureEditActivity extends BaseActivity {

    private EditText signatureEt;

    //----------- 需要修改哪个字段
    private Map<Integer, UserInfoFieldEnum> fieldMap;

    public static final void start(Context context, String signature) {
        Intent intent = new Intent();
        intent.setClass(context, SignatureEditActivity.class);
        intent.putExtra("data", signature);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_edit);
        signatureEt = findViewById(R.id.signature_et);
        signatureEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});//最大输入长度
        // The length filter is installed before the text is set, so an incoming signature longer
        // than 30 characters is cut to fit.
        signatureEt.setText(getIntent().getStringExtra("data"));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes before any dialog or request, so an offline tap only
                // shows a toast.
                if (!NetworkUtil.isNetAvailable(SignatureEditActivity.this)) {
                    ToastHelper.showToast(SignatureEditActivity.this, R.string.network_is_not_available);
                    return;
                }
                // The text is trimmed, and an empty result is still sent.
                String text = signatureEt.getText().toString().trim();
                update(text);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureEditActivity.this.finish();
            }
        });
    }

    private void update(final Serializable value) {
        // Each outcome dismisses the progress dialog; result codes other than success and timeout
        // show no message.
        final RequestCallbackWrapper callback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                if (code == ResponseCode.RES_SUCCESS) {
                    onUpdateCompleted();
                } else if (code == ResponseCode.RES_ETIMEOUT) {
                    ToastHelper.showToast(context, R.string.user_info_update_failed);
                }
            }
        };
        // 设置字段
        if (fieldMap == null) {
            // Built at most once per instance; update reads key 6 back to get SIGNATURE.
            fieldMap = new HashMap<>();
            fieldMap.put(6, UserInfoFieldEnum.SIGNATURE);
        }

        // 发起请求
        DialogMaker.showProgressDialog(this, null, true);

        UserUpdateHelper.update(fieldMap.get(6), value, callback);
    }

    private void onUpdateCompleted() {
        // The keyboard is hidden before the screen finishes.
        showKeyboard(false);
        ToastHelper.showToast(this, R.string.user_info_update_success);
        finish();
    }

}
