/*
 * Edits the user's nickname in two steps. First the trimmed name is sent with the cached account
 * id and user_srt to the update-info endpoint. Only if the server's code is ok is the name then
 * written to the NIM profile through UserUpdateHelper. The field accepts at most 13 characters and
 * drops any typed or pasted chunk that contains a listed punctuation mark. A progress dialog
 * covers only the second step, and its callback closes the screen on success.
 */
package com.allavio.userapphx.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonNameEditActivity extends BaseActivity {
    private EditText discussionNameEt;
    private Map<Integer, UserInfoFieldEnum> fieldMap;
    public static final void start(Context context, String data) {
        Intent intent = new Intent();
        intent.setClass(context, PersonNameEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_et_name);
        updateInfoUrl = String.format(getString(R.string.base_url), getString(R.string.update_user_info_url));
        discussionNameEt = (EditText) findViewById(R.id.discussion_name);
        // Runs on each insertion. If any character of the inserted chunk is in the set, the whole
        // chunk is discarded by returning an empty string; otherwise returning null keeps it
        // unchanged. Pasting "Tom!" therefore inserts nothing at all.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);

                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                    return "";

                return null;
            }

        };
        // The prefill is set before the filters are installed, so a stored name still appears even
        // if it is longer than 13 characters or contains listed symbols.
        discussionNameEt.setText(getIntent().getStringExtra("data"));
        discussionNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13) , filter}); //输入限制为13个字
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pushes the name to the profile through UserUpdateHelper. The field map is built lazily on
     * the first call with key 1 mapped to Name, and key 1 is the only key read. The progress
     * dialog shown before the call is dismissed in the callback for every result code.
     */
    private void update(Serializable obj) {
        RequestCallbackWrapper cb = new RequestCallbackWrapper() {

            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                // On success the keyboard is hidden, a toast is shown and the screen closes. A
                // timeout shows a failure toast and keeps the screen open. Any other code only
                // removes the dialog.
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

    private String updateInfoUrl;
    private void save() {
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, R.string.network_is_not_available);
            return;
        }

        String name = discussionNameEt.getText().toString().trim();
        // avatar is empty on this path, so setNameAndAvatar does not add user_img.
        String avatar = "";
        if(TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this,R.string.nickname_empty);
            return;
        }
        setNameAndAvatar(name, avatar);
    }

    private void setNameAndAvatar(final String name, String avatar) {
        // Keys are added only for non-empty values, so the JSON carries user_id, user_srt and only
        // the fields being changed. It travels as the mapStr parameter of a GET request.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", DemoCache.getAccount());
        hashMap.put("user_srt", DemoCache.getUserSrt());
        if(!TextUtils.isEmpty(name))
            hashMap.put("user_nickname", name); //昵称
        if(!TextUtils.isEmpty(avatar))
            hashMap.put("user_img", avatar); //头像
        JSONObject jsonObject = new JSONObject(hashMap);

        OkGo.<String>get(updateInfoUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into BaseBean and its code is checked. A code that is
                        // not ok shows nothing and leaves the screen open.
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if(CommonUtil.isOk(baseBean.getCode())){
                            // The name saved to the profile is the same name sent to the server.
                            update(name);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The NIM profile is left unchanged here because update is never reached
                        // when the server call fails.
                        ToastHelper.showToast(PersonNameEditActivity.this, R.string.user_info_update_failed);
                    }
                });
    }
}
