/*
 * Hosts a recharge screen where the user types an amount, picks WeChat or Alipay, and submits.
 * init fills both pay-option rows and preselects WeChat. Clicks go through onViewClicked, which
 * either changes payType via setPayType or starts the request for the chosen method. Both payment
 * paths send the same JSON of account, user_srt, join_id, payment_type and amount to a server URL
 * built in init. The WeChat path turns the reply into a PayReq for weChatApi, while the Alipay
 * path hands the reply body to PayTask on a worker thread and gets the result back through
 * mHandler; a successful payment on either path closes the activity.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.WxPayBean;
import com.allavio.userapphx.main.helper.PayResult;
import com.allavio.userapphx.wxapi.BaseWxActivity;

import java.util.Map;

public class RechargeActivity extends BaseWxActivity {
    /**
     * 充值
     */

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.btn_wechat)
    View btnWechat;
    @BindView(R.id.btn_ali)
    View btnAli;
    /**
     * Checkbox images found inside the btnWechat and btnAli rows in init; setPayType swaps their
     * drawables, so it must not run before init has assigned them.
     */
    private ImageView checkboxWeChat;
    private ImageView checkboxAli;
    // 微信支付请求
    private String wx_payAppUrl = "";
    // 支付宝支付请求
    private String ali_payAppUrl = "";
    /**
     * payType holds one of these; any value other than TYPE_WECHAT sends the commit click down the
     * Alipay path.
     */
    public static final int TYPE_WECHAT = 0;
    public static final int TYPE_ALI = 1;
    /**
     * Message.what used for the Alipay result; handleMessage only reacts to case 1, which matches
     * this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private int payType;
    private int positionSum = 0;


    private static final int REQUEST_CODE_SHARE_FRIEND = 0x01;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP means that if this screen is already on top of the task, a second
     * copy is not stacked on it.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onWxLoginSuccess(String openId, String accessToken, String refreshToken, String unionId) {

    }

    @Override
    protected void init() {
        // Each endpoint is the base_url string resource with a payment path resource substituted
        // into its format placeholder; both must be set before any submit click.
        wx_payAppUrl = String.format(getString(R.string.base_url), getString(R.string.wx_payApp));
        ali_payAppUrl = String.format(getString(R.string.base_url), getString(R.string.ali_payApp));
        titleBar.setText("充值");
        ((ImageView) btnWechat.findViewById(R.id.icon)).setImageResource(R.drawable.ic_play_wechat);
        ((TextView) btnWechat.findViewById(R.id.tv_name)).setText(R.string.wechat);
        checkboxWeChat = ((ImageView) btnWechat.findViewById(R.id.checkbox));

        ((ImageView) btnAli.findViewById(R.id.icon)).setImageResource(R.drawable.ic_play_ali);
        ((TextView) btnAli.findViewById(R.id.tv_name)).setText(R.string.zhifubao);
        checkboxAli = ((ImageView) btnAli.findViewById(R.id.checkbox));

        // WeChat is the default, so payType and the two checkboxes agree from the first frame.
        setPayType(TYPE_WECHAT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // -------------------- 支付 ------------------
    private void setPayType(int type) {
        // Both images are refreshed on every call, so exactly one shows selected for TYPE_WECHAT
        // or TYPE_ALI.
        payType = type;
        checkboxWeChat.setImageResource(type == TYPE_WECHAT ? R.drawable.ic_checkbox_s : R.drawable.ic_checkbox_n);
        checkboxAli.setImageResource(payType == TYPE_ALI ? R.drawable.ic_checkbox_s : R.drawable.ic_checkbox_n);
    }

    /**
     * 支付宝支付
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler was created on the main thread while the activity was constructed, so
            // the toasts and finish below run there and not on the pay thread.
            switch (msg.what) {
                case 1:
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastHelper.showToast(context, "支付成功");
                        // Only status 9000 closes the screen; any other status keeps it open so
                        // the user can try again.
                        RechargeActivity.this.finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastHelper.showToast(context, "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }

    };

    @OnClick({R.id.btn_edit, R.id.commit_btn, R.id.btn_wechat, R.id.btn_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                if (payType == TYPE_WECHAT) {
                    // The raw text is passed unchanged, and only emptiness is checked, so any
                    // non-empty string reaches the server as payment_num; join_id is sent empty.
                    postWXPayFromWeb(etSum.getText().toString(), "");
                } else {
                    payV2(etSum.getText().toString());
                }
                break;
            case R.id.btn_wechat:
                setPayType(TYPE_WECHAT);
                break;
            case R.id.btn_ali:
                setPayType(TYPE_ALI);
                break;
        }
    }


    /**
     * 微信支付
     */
    private void postWXPayFromWeb(String payment_num, String join_id) {
        // An empty amount stops here with a prompt, and no request is made.
        if (TextUtils.isEmpty(payment_num)) {
            ToastHelper.showToast(context, "请输入金额");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", (Object) DemoCache.getAccount());
        jsonObject.put("user_srt", (Object) DemoCache.getUserSrt());
        jsonObject.put("join_id", (Object) join_id);
        // payment_type is 2 on both paths, whatever payType holds; the method is chosen only by
        // which URL is called.
        jsonObject.put("payment_type", (Object) 2);
        jsonObject.put("payment_num", (Object) payment_num);
        // The JSON travels as one query parameter named mapStr; tag(this) files the request under
        // this activity in OkGo.
        OkGo.<String>get(wx_payAppUrl).tag(this).params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d(response.body());
                        WxPayBean wxPayBean = GsonUtils.fromJson(response.body(), WxPayBean.class);
                        Logger.d(wxPayBean);
                        // A reply counts as a created order only if it parses to a bean with a
                        // non-empty sign; otherwise the order-failed toast is shown and nothing
                        // goes to WeChat.
                        if (wxPayBean != null && !TextUtils.isEmpty(wxPayBean.getSign())) {
                            PayReq req = new PayReq();
                            req.appId = wxPayBean.getAppid();
                            req.partnerId = wxPayBean.getPartnerid();
                            req.prepayId = wxPayBean.getPrepayid();
                            req.packageValue = wxPayBean.getPackageX();
                            req.nonceStr = wxPayBean.getNoncestr();
                            req.timeStamp = wxPayBean.getTimestamp();
                            req.sign = wxPayBean.getSign();
                            // The result is not read here; on this path the screen only closes
                            // from onWxPaySuccess.
                            weChatApi.sendReq(req);
                        } else {
                            ToastHelper.showToast(context, "支付失败：下单失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP errors only show a toast; payType and the entered amount
                        // are left as they were.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public void payV2(String payment_num) {
        if (TextUtils.isEmpty(payment_num)) {
            ToastHelper.showToast(context, "请输入金额");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", (Object) DemoCache.getAccount());
        jsonObject.put("user_srt", (Object) DemoCache.getUserSrt());
        jsonObject.put("join_id", (Object) "");
        jsonObject.put("payment_type", (Object) 2);
        jsonObject.put("payment_num", (Object) payment_num);
        OkGo.<String>get(ali_payAppUrl).tag(this).params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        /**
                         * 签名部分，请从服务端获取
                         */
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(RechargeActivity.this);
                                // The whole response body is used as the signed order string, so
                                // the server has to return it as-is; payV2 blocks until the Alipay
                                // flow ends, which is why it runs off the main thread.
                                Map<String, String> result = alipay.payV2(response.body(), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // The result map is posted to mHandler because this worker thread
                                // must not touch the UI.
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });

    }

    @Override
    protected void onWxPaySuccess(int errCode) {
        // errCode 0 closes the screen; any other code leaves it open with the entered amount
        // intact.
        if (errCode == 0) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.recharge_activity;
    }
}
