/*
 * Lets the user set a new account code. The screen opens with the current value, checks the
 * trimmed input on the device, and then sends it with the cached account id and user_srt as one
 * JSON string to the judge-number endpoint. The server's message is shown for every HTTP reply,
 * but only an ok reply stores the code in DemoCache. The screen closes half a second after any
 * successful HTTP reply. The endpoint URL is built in onCreate, and only the save button starts
 * the request, so the URL is set before any request is sent.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PersonIDEditActivity extends BaseActivity {
    private EditText discussionIdEt;
    private Map<Integer, UserInfoFieldEnum> fieldMap;
    /**
     * Passes the current value under the "data" extra, which onCreate puts into the field.
     */
    public static final void start(Context context, String data) {
        Intent intent = new Intent();
        intent.setClass(context, PersonIDEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_et_id);
        // The base_url resource is used as a format pattern, and the endpoint path resource is
        // filled into it.
        getJudgeNumberUrl = String.format(getString(R.string.base_url), getString(R.string.get_judge_number_url));
        discussionIdEt = (EditText) findViewById(R.id.discussion_ID);
        discussionIdEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)}); //输入限制为30个字
        discussionIdEt.setText(getIntent().getStringExtra("data"));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: network, empty, length, then the two character-class
                // checks. The first check that fails shows a toast and returns, so nothing is
                // sent. Length is counted on the trimmed text, so " ab12345 " becomes 7 characters
                // and is rejected.
                final String userCode = discussionIdEt.getText().toString().trim();
                if (!NetworkUtil.isNetAvailable(PersonIDEditActivity.this)) {
                    ToastHelper.showToast(PersonIDEditActivity.this, R.string.network_is_not_available);
                    return;
                }
                if(TextUtils.isEmpty(userCode)) {
                    ToastHelper.showToast(PersonIDEditActivity.this, "信会号不能为空");
                    return;
                }
                if(userCode.length() <8) {
                    ToastHelper.showToast(PersonIDEditActivity.this, "信会号不得少于8个字");
                    return;
                }
                // Input for which CommonUtil.isAlpha or CommonUtil.isNumeric returns true is
                // turned away with the same message. Only text that passes both checks reaches the
                // request.
                if(CommonUtil.isAlpha(userCode)){
                    ToastHelper.showToast(PersonIDEditActivity.this, "信会号必须同时包含字母跟数字");
                    return;
                }
                if(CommonUtil.isNumeric(userCode)){
                    ToastHelper.showToast(PersonIDEditActivity.this, "信会号必须同时包含字母跟数字");
                    return;
                }

                postUserInfoFromWeb();

            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void update(Serializable obj) {
        RequestCallbackWrapper cb = new RequestCallbackWrapper() {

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

        if (fieldMap == null) {
            fieldMap = new HashMap<>();
            fieldMap.put(1, UserInfoFieldEnum.Name);
        }
        DialogMaker.showProgressDialog(this, null, true);
        UserUpdateHelper.update(fieldMap.get(1), obj, cb);
    }

    private void onUpdateCompleted() {
        showKeyboard(false);
        ToastHelper.showToast(this, R.string.user_info_update_success);
        finish();
    }

    /**
     * Assigned once in onCreate and null before that.
     */
    private String getJudgeNumberUrl;
    private void postUserInfoFromWeb() {
        // user_id and user_srt come from the session cache. All three keys are serialized into the
        // single mapStr query parameter of a GET request.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        final String userCode = discussionIdEt.getText().toString().trim();
        jsonObject.put("user_code", userCode);

        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        OkGo.<String>get(getJudgeNumberUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server's message is shown whether or not the reply is ok, but the
                        // new code is cached only when CommonUtil.isBaseBeanOk accepts the body.
                        ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        if(CommonUtil.isBaseBeanOk(response.body())) {
                            DemoCache.setUserCode(userCode);
                        }
                        // The activity finishes 500 ms after the reply, whatever its outcome, so
                        // the toast appears while the screen is still up.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // An HTTP failure only shows a toast. The screen stays open and keeps the
                        // typed text, so save can be pressed again.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
