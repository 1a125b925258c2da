/*
 * Confirmation page that takes no extras; its only action, the finish button, closes it and
 * returns to whatever launched it.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 实名认证成功
 */
public class SuccessCirtificationActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SuccessCirtificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_cirtification_activity);
        // Closing with finish rather than starting another screen leaves the back stack as it was
        // before this page.
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
