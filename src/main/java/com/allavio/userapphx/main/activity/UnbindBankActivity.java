/*
 * Shows one bound bank card from the extras given to start and lets the user unbind it. The name,
 * card number and icon URL are only displayed; the bank id is read again from the intent when the
 * unbind request is built. The request posts to the server, shows the server's message as a toast,
 * and closes the screen only when the response reports success.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 银行卡详情：显示银行、卡号，解绑后回到银行卡列表
 */
public class UnbindBankActivity extends BaseActivity {

    /**
     * All four values are stored as string extras; bank_id is the one sent to the server, the
     * other three are display only.
     */
    public static void start(Context context, String bankId, String bankName, String bankIcon, String bankCode) {
        Intent intent = new Intent();
        intent.setClass(context, UnbindBankActivity.class);
        intent.putExtra("bank_id", bankId);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("bank_icon", bankIcon);
        intent.putExtra("bank_code", bankCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unbind_bank_activity);
        ((TextView) findViewById(R.id.tv_bank_name)).setText(getIntent().getStringExtra("bank_name"));
        ((TextView) findViewById(R.id.bank_num)).setText(getIntent().getStringExtra("bank_code"));
        Glide.with(this).load(getIntent().getStringExtra("bank_icon")).into((ImageView) findViewById(R.id.bank_logo));
        findViewById(R.id.btn_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postUnbind();
            }
        });
    }

    /**
     * 解绑银行卡
     */
    private void postUnbind() {
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", DemoCache.getAccount());
        mapStr.put("user_srt", DemoCache.getUserSrt());
        mapStr.put("mybank_id", getIntent().getStringExtra("bank_id"));
        // The URL is the base_url template filled with the delete path; the whole body is one form
        // field, mapStr, holding the JSON text.
        OkGo.<String>post(String.format(getString(R.string.base_url), getString(R.string.delete_user_bank_url)))
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server's message is shown for both outcomes, so a refusal is still
                        // explained while the screen stays open.
                        ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures do not finish the screen, so the user can press unbind
                        // again.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
