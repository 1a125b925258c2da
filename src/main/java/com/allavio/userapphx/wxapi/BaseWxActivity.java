/*
 * Gives subclasses a WeChat API instance and routes WeChat's replies back to them. The static
 * asking field points at whichever instance resumed last, so the entry activities WeChat opens can
 * call getWxUser or onWxPaySuccess on it; it is cleared when that instance is destroyed. A login
 * runs in order: startWxAuth sends the request, the entry activity hands back the code, getWxUser
 * exchanges it on the backend, and onWxUser passes the profile fields on to onWxLoginSuccess,
 * which subclasses override.
 */
package com.allavio.userapphx.wxapi;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.WXUserBean;

/**
 * 带微信 API 的基类：子类用 weChatApi 发起登录或支付，结果由两个回调告知
 */
public class BaseWxActivity extends BaseActivity {

    /**
     * 最近回到前台的微信界面，即发起授权或支付的界面：WXEntryActivity / WXPayEntryActivity 把微信的回答交给它
     */
    static BaseWxActivity asking;

    protected IWXAPI weChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先建好 weChatApi，父类 onCreate 里调用的 init() 就能用
        weChatApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so when several of these screens are alive, the one most recently
        // in front receives the reply.
        asking = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points here, so destroying an older screen does not
        // drop a newer screen's registration.
        if (asking == this) {
            asking = null;
        }
        super.onDestroy();
    }

    /**
     * 拉起微信授权（验证码登录页的微信登录、个人资料的绑定微信）
     */
    protected void startWxAuth() {
        // Without the WeChat app installed, no request is sent and only a toast is shown.
        if (!weChatApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        weChatApi.sendReq(req);
    }

    /**
     * 授权码换成微信用户信息（publicLogin_updateWeiXinLogin）
     */
    void getWxUser(String code) {
        JSONObject object = new JSONObject();
        object.put("code", code);
        // base_url is a format string whose placeholder takes the endpoint name. The code travels
        // as JSON in the mapStr query parameter, the same way the app's other backend calls send
        // their input.
        OkGo.<String>get(String.format(getString(R.string.base_url), getString(R.string.publicLogin_updateWeiXinLogin)))
                .tag(this)
                .params("mapStr", object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a success envelope reaches onWxUser; the data object is parsed into
                        // WXUserBean first.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            onWxUser(GsonUtils.fromJson(GsonUtils.getValue(response.body(), "data"), WXUserBean.class));
                        } else {
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure a generic message is shown and onWxUser is never
                        // called.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * 拿到微信用户信息
     */
    protected void onWxUser(WXUserBean user) {
        // Subclasses can override onWxUser to get the whole bean, or only onWxLoginSuccess to get
        // the four fields.
        onWxLoginSuccess(user.getOpenid(), user.getUnionid(), user.getNickname(), user.getHeadimgurl());
    }

    /**
     * 微信登录成功
     */
    protected void onWxLoginSuccess(String openId, String unionId, String wxName, String wxImage) {
    }

    /**
     * 微信支付结果，errCode 为 0 表示成功
     */
    protected void onWxPaySuccess(int errCode) {
    }
}
