/*
 * Receives WeChat's callback intent, lets the SDK dispatch it to onResp, and finishes at once. A
 * successful auth response sends its code to the screen held in BaseWxActivity.asking. A pay
 * response passes its error code there whatever its value. Any other response, or one that arrives
 * when no screen is waiting, is dropped.
 */
package com.allavio.userapphx.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.allavio.userapphx.R;

/**
 * 微信打开本界面送回授权（和支付）的结果：交给发起的界面（BaseWxActivity）后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        BaseWxActivity asking = BaseWxActivity.asking;
        if (asking == null) {
            return;
        }
        // Cancelled or denied auth arrives with a non-OK errCode and is ignored, so the waiting
        // screen hears nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            asking.getWxUser(((SendAuth.Resp) resp).code);
        } else if (resp instanceof PayResp) {
            asking.onWxPaySuccess(resp.errCode);
        }
    }
}
