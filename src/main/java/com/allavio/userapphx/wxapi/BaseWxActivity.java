package com.allavio.userapphx.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 带微信 API 的基类：子类用 weChatApi 发起登录或支付，结果由两个回调告知
 */
public class BaseWxActivity extends BaseActivity {

    protected IWXAPI weChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先建好 weChatApi，父类 onCreate 里调用的 init() 就能用
        weChatApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        super.onCreate(savedInstanceState);
    }

    /**
     * 微信登录成功
     */
    protected void onWxLoginSuccess(String openId, String accessToken, String refreshToken, String unionId) {
    }

    /**
     * 微信支付结果，errCode 为 0 表示成功
     */
    protected void onWxPaySuccess(int errCode) {
    }
}
