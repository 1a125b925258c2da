/*
 * Settings screen. Each row opens another screen, a bundled HTML page or a page fetched from the
 * server, and two rows confirm through CommonToastDialog before acting. On creation it shows the
 * app's version name and asks the server for the customer-service phone, which is written into
 * tvServicePhone; the call row later reads the number back from that view. The logout row ends the
 * app session through MainActivity.logout and then logs out of the NIM AuthService.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.allavio.nim.uikit.business.bean.BaseBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.UserAgreementBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;

/**
 * 个人-设置主界面
 */

public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener {


    private String getCustomerServiceUrl;//客服电话
    private String getUserAgreementUrl;//用户协议
    private Context context;
    private String getAboutUrl;//关于我们
    /**
     * Holds the customer-service phone filled in by postDataFromWeb; it is both the display and
     * the only source of the number that gets dialed.
     */
    private TextView tvServicePhone;
    /**
     * Logout confirmation, created on the first tap and reused afterwards.
     */
    private CommonToastDialog loginoutDialog;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_setting_activity);
        context = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        // Each of the three URLs inserts an endpoint path into the base_url format string.
        getCustomerServiceUrl = String.format(getString(R.string.base_url), getString(R.string.get_customer_service_url));
        getUserAgreementUrl = String.format(getString(R.string.base_url), getString(R.string.publicUtil_getUserAgreement));
        getAboutUrl = String.format(getString(R.string.base_url), getString(R.string.publicUtil_getAboutUs));

        findViewById(R.id.common_use_lly).setOnClickListener(this);
        findViewById(R.id.service_lly).setOnClickListener(this);
        findViewById(R.id.feedback_lly).setOnClickListener(this);
        findViewById(R.id.about_lly).setOnClickListener(this);
        findViewById(R.id.service_lly).setOnClickListener(this);
        findViewById(R.id.user_agreement_lly).setOnClickListener(this);
        findViewById(R.id.privite_agreement_lly).setOnClickListener(this);
        findViewById(R.id.tv_exitlogin).setOnClickListener(this);
        findViewById(R.id.version_lly).setOnClickListener(this);
        findViewById(R.id.cancellation_lly).setOnClickListener(this);
        // Reads this app's own versionName; if the package lookup throws, the exception is printed
        // and the label is left unset.
        try {
            ((TextView)findViewById(R.id.edition_tv)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvServicePhone = findViewById(R.id.tv_service_phone);
        // Fetches the service phone as soon as the views are wired, so the call row has a number
        // to read once the reply arrives.
        postDataFromWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_use_lly:
                CommonUseActivity.start(context);
                break;
            case R.id.feedback_lly:
                FeedBackActivity.start(context);
                break;
            case R.id.version_lly:
                VersionActvivity.start(context);
                break;
            case R.id.service_lly:
                // A new dialog is built on each tap. On confirm, the number shown in
                // tvServicePhone is opened with ACTION_DIAL, which fills it into the dialer
                // without placing the call; if the fetch has not filled the view, confirming does
                // nothing.
                final CommonToastDialog dialog=new CommonToastDialog(context,"确定打电话给客服吗？");
                dialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                    @Override
                    public void onClick(boolean isSuccess) {
                        if (isSuccess){
                            String phone = tvServicePhone.getText().toString();
                            if (!TextUtils.isEmpty(phone)){
                                Intent dialIntent =  new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                dialIntent.setData(data);
                                startActivity(dialIntent);
                            }
                        }
                    }
                });
                dialog.show();
                dialog.setOkText("拨打");
                break;
            case R.id.cancellation_lly:
                PersonalCancellationActivity.start(context);
                break;
            case R.id.privite_agreement_lly:
                // Both agreement rows load HTML bundled in the app's assets, with no server
                // request.
                MineWebViewActivity.start(context, "file:///android_asset/html/privite_agreement.html", "隐私声明");
                break;
            case R.id.user_agreement_lly:
                MineWebViewActivity.start(context, "file:///android_asset/html/user_agreement.html", "用户协议");
                break;
            case R.id.tv_exitlogin:
                // The dialog is created once and shown only when it is not already visible, so
                // repeated taps don't stack dialogs.
                if (loginoutDialog == null) {
                    loginoutDialog = new CommonToastDialog(context, "确认退出登录吗");
                }
                if (!loginoutDialog.isShowing()) {
                    loginoutDialog.show();
                }
                // The listener is set again on every tap and replaces the previous one, so one
                // confirm triggers one logout.
                loginoutDialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                    @Override
                    public void onClick(boolean isSuccess) {
                        if (isSuccess) {
                            // Logs out on the app side first, then ends the NIM SDK session.
                            MainActivity.logout(PersonalSettingActivity.this.context, false);
                            NIMClient.getService(AuthService.class).logout();
                        }
                    }
                });
                break;
            case R.id.about_lly:
                getAbout();
                break;
        }
    }

    /**
     * Sends an empty JSON mapStr. On an OK code the raw body is parsed a second time with fastjson
     * to read data.service_phone; any other code shows the server's info text.
     */
    private void postDataFromWeb() {
        JSONObject mapStr = new JSONObject();

        OkGo.<String>get(getCustomerServiceUrl)
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = GsonUtils.fromJson(response.body(), BaseBean.class);
                        if (CommonUtil.isOk(baseBean.getCode())) {
                            tvServicePhone.setText(JSONObject.parseObject(response.body()).getJSONObject("data").getString("service_phone"));
                        } else {
                            ToastHelper.showToast(context, baseBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After a network failure the phone view stays as it was, which leaves it
                        // empty on a first load, so the call row does nothing.
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
    /**
     * 用户协议
     */
    private void getUserAgreement(){
        // Requests the agreement with type 1; the text of an OK reply is handed to
        // MineWebViewActivity in the same first argument that the asset rows use for a page
        // address.
        JSONObject mapStr= new JSONObject();
        mapStr.put("type",1);
        OkGo.<String>get(getUserAgreementUrl)
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final UserAgreementBean agreementBean= GsonUtils.fromJson(response.body(), UserAgreementBean.class);
                        if (agreementBean.isOK()){
                            MineWebViewActivity.start(context, agreementBean.getData().getText(), "用户协议");
                        } else{
                            ToastHelper.showToast(context, agreementBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
    /**
     * 关于我们
     */
    private void getAbout(){
        JSONObject mapStr= new JSONObject();
        // Sends an empty mapStr and reads the reply with the same bean as the agreement; the text
        // is opened in MineWebViewActivity under a title made of a fixed prefix plus the app_name
        // string.
        OkGo.<String>get(getAboutUrl)
                .tag(this)
                .params("mapStr", mapStr.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final UserAgreementBean agreementBean= GsonUtils.fromJson(response.body(), UserAgreementBean.class);
                        if (agreementBean.isOK()){
                            MineWebViewActivity.start(context, agreementBean.getData().getText(), "关于"+getString(R.string.app_name));
                        } else{
                            ToastHelper.showToast(context, agreementBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }
}
