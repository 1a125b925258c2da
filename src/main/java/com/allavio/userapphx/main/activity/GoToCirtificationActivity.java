/*
 * Collects a real name and an ID-card number, then sends them together with the stored account and
 * user_srt to the update-info endpoint. Text watchers on both fields call updateButtonBg, which
 * sets canNext and the button background. The click handler reads canNext, disables the button and
 * calls postUseIdToWeb. An OK BaseBean response records certification in Preferences and opens
 * SuccessCirtificationActivity. A rejected response or a network error re-enables the button and
 * shows a toast.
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
import com.lzy.okgo.request.GetRequest;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.config.preference.Preferences;

public class GoToCirtificationActivity extends BaseActivity {

    private TextView mNameTitle;
    private EditText mNaneEdit;
    private TextView mDocumentTitle;
    private EditText mDocumentEdit;
    private Button mBtnNext;
    private String getUpdateInfoUrl;
    /**
     * Starts false, so a tap before any typing shows the "complete the info" toast. Only
     * updateButtonBg changes it, from the text watchers.
     */
    private Boolean canNext = false;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GoToCirtificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_cirtification);
        // The update path is substituted into the base_url format string, so it only appears in
        // the URL if base_url holds a placeholder.
        getUpdateInfoUrl = String.format(getString(R.string.base_url),getString(R.string.update_user_info_url));
        // Both rows reuse one item layout, so item_title and item_detail are looked up inside each
        // row container rather than on the activity, where the ids would be ambiguous.
        LinearLayout mNameLayout = findViewById(R.id.name_layout);
        LinearLayout mDocumentLayout = findViewById(R.id.document_num_layout);
        mBtnNext = findViewById(R.id.btn_next);
        mNameTitle = mNameLayout.findViewById(R.id.item_title);
        mNaneEdit = mNameLayout.findViewById(R.id.item_detail);
        mDocumentTitle = mDocumentLayout.findViewById(R.id.item_title);
        mDocumentEdit = mDocumentLayout.findViewById(R.id.item_detail);

        mNameTitle.setText(getString(R.string.id_card_name));
        mDocumentTitle.setText(getString(R.string.id_card_num));
        mNaneEdit.setHint("请输入您的姓名");
        mDocumentEdit.setHint("请输入您的身份证号");

        editWatch();

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first stops repeated taps from sending duplicate requests. Both
                // failure paths in postUseIdToWeb re-enable the button.
                if(canNext){
                    //后台传输
                    mBtnNext.setEnabled(false);
                    postUseIdToWeb();
                }else {
                    ToastHelper.showToast(context,"请完善信息");
                }
            }
        });
    }

    /**
     * 监听输入框输入后修改按钮的背景
     */
    private void editWatch() {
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
    }

    /**
     * Runs on every keystroke in either field. For example, name "A" with an empty ID gives the
     * grey background and canNext false. Nothing is trimmed, so spaces count as content.
     */
    private void updateButtonBg() {
        if (isEditEmpty(mDocumentEdit) || isEditEmpty(mNaneEdit)) {
            mBtnNext.setBackgroundResource(R.drawable.login_button_grey_bg);
            canNext = false;
        } else {
            mBtnNext.setBackgroundResource(R.drawable.login_button_bg);
            canNext = true;
        }
    }

    /**
     * 判断edittext是否空
     */
    private Boolean isEditEmpty(EditText edit) {
        // Only zero length counts as empty, so "  " is treated as filled.
        if (edit.getText().toString().isEmpty()) {
            return true;
        } else
            return false;
    }

    /**
     * 传到后台
     */
    private void postUseIdToWeb() {
        // All four values are packed into one JSON object. Its text is sent as the single mapStr
        // query parameter of a GET, so the name and ID number travel in the URL.
        JSONObject params = new JSONObject();
        params.put("user_id",DemoCache.getAccount());
        params.put("user_srt",DemoCache.getUserSrt());
        params.put("user_name",mNaneEdit.getText().toString());
        params.put("user_idcard",mDocumentEdit.getText().toString());
        // Tagging with the activity lets pending requests be cancelled by that tag.
        GetRequest<String> request = OkGo.<String>get(getUpdateInfoUrl)
                .tag(this)
                .params("mapStr",params.toString());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final String responseString = response.body();
                BaseBean responseBean = GsonUtils.fromJson(responseString,BaseBean.class);
                if(responseBean.isOK()){
                    //成功跳到success页面
                    Preferences.setIsCertification(true);
                    SuccessCirtificationActivity.start(context);

                }else {
                    // Re-enabled so the user can correct the input and retry, with the server's
                    // info text shown as the reason.
                    mBtnNext.setEnabled(true);
                    ToastHelper.showToast(context,responseBean.getInfo());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures also re-enable the button, so submission can be retried.
                mBtnNext.setEnabled(true);
                ToastHelper.showToast(context, getResources().getString(R.string.net_broken));
            }
        });

    }

}
