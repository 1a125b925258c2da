/*
 * Lets the user type a short greeting for one account and sends it as a friend verification
 * request through the NIM friend service. The target account comes in the "data" extra. The save
 * handler checks the network and the text, wraps the text in a small JSON object and hands it to
 * doAddFriend. After a successful send, the screen closes half a second later.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.util.sys.NetworkUtil;
import com.allavio.userapphx.R;

import java.util.HashMap;

public class SayHelloEditActivity extends BaseActivity {

    private EditText editHello;

 



    /**
     * The account goes under "data", which the save handler reads back when it sends.
     */
    public static final void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, SayHelloEditActivity.class);
        intent.putExtra("data", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_say_hello_et);

        editHello = (EditText) findViewById(R.id.edit_hello);
        // Limits the greeting to 13 characters as the user types.
        editHello.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(13)
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!NetworkUtil.isNetAvailable(SayHelloEditActivity.this)) {
                    ToastHelper.showToast(SayHelloEditActivity.this, R.string.network_is_not_available);
                    return;
                }
                // Input made only of whitespace is refused, but the untrimmed text is what gets
                // sent.
                if(TextUtils.isEmpty(editHello.getText().toString().trim())){
                    ToastHelper.showToast(SayHelloEditActivity.this, "不能发送空的内容");
                    return;
                }
                // Builds a JSON object with a type key set to sayHello and a msg key holding the
                // typed text. Its string form travels as the friend request's message.
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "sayHello");
                map.put("msg", editHello.getText().toString());

                JSONObject jsonObject = new JSONObject(map);

                doAddFriend(jsonObject.toString(), false,getIntent().getStringExtra("data") );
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
     * Sending to the logged-in account from DemoCache is refused. A null or empty target passes
     * this check and goes on to the service. The save handler passes isDemoTest as false, so the
     * request is VERIFY_REQUEST, not a direct add.
     */
    private void doAddFriend(String msg, boolean isDemoTest, String mAddaccount) {
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastHelper.showToast(context, R.string.network_is_not_available);
            return;
        }
        if(!TextUtils.isEmpty(mAddaccount) && mAddaccount.equals(DemoCache.getAccount())){
            ToastHelper.showToast(context, "不能给自己打招呼");
            return;
        }
        // Every callback path dismisses this dialog before it shows its toast.
        DialogMaker.showProgressDialog(context, "", true);
        final VerifyType verifyType =  isDemoTest ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(mAddaccount, verifyType, msg))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "打招呼发送成功");
                        // Waiting 500 ms before finishing leaves the success toast visible before
                        // the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },500);
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // A timeout is shown as the no-network message, and other codes are shown
                        // raw. On failure or exception the screen stays open, so the user can edit
                        // and try again.
                        if (code == ResponseCode.RES_ETIMEOUT) {
                            ToastHelper.showToast(context, R.string.network_is_not_available);
                        } else {
                            ToastHelper.showToast(context, "on failed:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "on exception:" + exception);
                    }
                });
    }


    }
