/*
 * Builds the signed-in user's card, all in onCreate with no later refresh: avatar and nickname
 * from the IM user info, the user code from DemoCache, and a QR image that encodes a small JSON
 * object holding the account under user_id.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;

/**
 * 我的二维码：内容为 {"user_id": 我的账号}，扫码页按 user_id 查人加好友
 */
public class MyQrCodeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyQrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_code_activity);
        String account = DemoCache.getAccount();
        ((HeadImageView) findViewById(R.id.user_head)).loadBuddyAvatar(account);
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // When the provider gives no info, the nickname view keeps whatever the layout gives it.
        if (userInfo != null) {
            ((TextView) findViewById(R.id.my_code_nick_tv)).setText(userInfo.getName());
        }
        ((TextView) findViewById(R.id.my_code_account_tv)).setText(DemoCache.getUserCode());

        // The IM account goes into the payload, not the user code shown above, so a scanner reads
        // the account id, e.g. {"user_id":"abc"} for account abc.
        JSONObject mapStr = new JSONObject();
        mapStr.put("user_id", account);
        ((ImageView) findViewById(R.id.my_code_iv)).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(mapStr.toJSONString(),
                BGAQRCodeUtil.dp2px(this, 150), Color.parseColor("#000000"), null));
    }
}
