/*
 * Shows the signed-in user's profile tab (name, avatar, signature and user code) and sends taps on
 * its menu rows to other screens. Profile data comes from the NIM user info provider, which is
 * tried synchronously first and then asynchronously. The user code comes from DemoCache, or from a
 * web request when it is empty; that request also stores the real-name certification flag in
 * Preferences. The auth and wallet rows read that flag. Request URLs are built in
 * onActivityCreated, views are bound in onInit, and getUserInfo runs both there and on every
 * onResume.
 */
package com.allavio.userapphx.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.UserAgreementBean;
import com.allavio.userapphx.common.dialog.CommonToastDialog;
import com.allavio.userapphx.config.preference.Preferences;
import com.allavio.userapphx.config.preference.UserPreferences;
import com.allavio.userapphx.contact.activity.UserProfileSettingActivity;
import com.allavio.userapphx.main.activity.CertificationAlreadyActivity;
import com.allavio.userapphx.main.activity.EnterWalletPatternActivity;
import com.allavio.userapphx.main.activity.GoToCirtificationActivity;
import com.allavio.userapphx.main.activity.HeaderPictureActivity;
import com.allavio.userapphx.main.activity.MineCircleActivity;
import com.allavio.userapphx.main.activity.MineWebViewActivity;
import com.allavio.userapphx.main.activity.PersonalSettingActivity;
import com.allavio.userapphx.main.activity.PersonalWalletActivity;
import com.allavio.userapphx.main.activity.SettingAccountSecurity;
import com.allavio.userapphx.main.activity.StickPacketListActivity;
import com.allavio.userapphx.main.model.MainTab;

public class PersonFragment extends MainTabFragment implements View.OnClickListener {

    /**
     * Null until the provider returns a profile; updateUI and the wallet row both do nothing while
     * it is null.
     */
    private NimUserInfo userInfo;
    private View llAccountSecurity, llSetting, moneyLly, llPersonal, llEmoji, llAuth, llGallery;
    private HeadImageView rv_headImage_mine;
    private TextView tv_user_id, tv_userName_mine, tvSignature;
    /**
     * account is copied from DemoCache in onInit; the two URLs are filled in onActivityCreated and
     * read by the request methods.
     */
    private String account, getAboutUrl, getUserUrl;

    public PersonFragment() {
        // Ties this fragment to the container id of the PERSONALITY tab.
        setContainerId(MainTab.PERSONALITY.fragmentId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // base_url is used as a format string, so it needs a placeholder that receives the
        // endpoint path.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));
        getAboutUrl = String.format(getString(R.string.base_url), getString(R.string.publicUtil_getAboutUs));
    }

    @Override
    protected void onInit() {
        // The avatar, head-image screen and gallery use this copy, while getUserInfo rereads
        // DemoCache for its synchronous lookup.
        account = DemoCache.getAccount();
        llPersonal = (View) findView(R.id.ll_personal);
        llPersonal.setOnClickListener(this);
        moneyLly = (View) findView(R.id.ll_money);
        moneyLly.setOnClickListener(this);
        llAuth = (View) findView(R.id.ll_auth);
        llAuth.setOnClickListener(this);
        llGallery = (View) findView(R.id.ll_gallery);
        llGallery.setOnClickListener(this);
        llEmoji = (View) findView(R.id.ll_emoji);
        llEmoji.setOnClickListener(this);
        llAccountSecurity = (View) findView(R.id.ll_account_security);
        llAccountSecurity.setOnClickListener(this);
        llSetting = (View) findView(R.id.ll_setting);
        llSetting.setOnClickListener(this);
        rv_headImage_mine = (HeadImageView) findView(R.id.rv_headImage_mine);
        tv_user_id = findView(R.id.tv_user_id);
        tv_userName_mine = findView(R.id.tv_userName_mine);
        tvSignature = findView(R.id.tv_signature);
        // First load once the views exist, so updateUI and updateUserCodeUI have non-null targets.
        getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the tab, so profile edits made in other screens appear here.
        // It also retries the web request while the user code is still empty.
        getUserInfo();
    }

    private void updateUI() {
        // Async callbacks can arrive after the view is gone or the fragment is detached; this
        // guard stops writes to dead views.
        if (userInfo == null || tv_userName_mine == null || !isAdded()) { // 防止user info 和 profile被回收
            return;
        }
        Logger.d(tv_userName_mine);
        Logger.d(userInfo);
        // A null name leaves the previous text in place instead of clearing it.
        if (userInfo.getName() != null) {
            tv_userName_mine.setText(userInfo.getName());
        }
        rv_headImage_mine.loadBuddyAvatar(account);
        // A new listener is attached on every refresh and replaces the previous one, so repeated
        // calls do not stack handlers.
        rv_headImage_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeaderPictureActivity.start(getContext(), account,false);
            }
        });

        // Both a null and an empty signature show the "无" fallback after the label.
        if (!TextUtils.isEmpty(userInfo.getSignature())) {
            tvSignature.setText("个性签名：" + userInfo.getSignature());
        } else {
            tvSignature.setText("个性签名：无");
        }
    }

    /**
     * Sends user_id and user_srt packed into one JSON string under the single query parameter
     * mapStr. tag(this) lets requests be cancelled by this fragment's tag.
     */
    private void postUserInfoFromWeb() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", DemoCache.getAccount());
        jsonObject.put("user_srt", DemoCache.getUserSrt());
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        // Parsing only happens when the base response checks out; otherwise no
                        // preference or user code changes.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean persenUserInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            PersenUserInfoBean.DataBean.UserInfoBean userInfoBean = persenUserInfoBean.getData().getUserInfo();
                            // Certification is true only for a non-null, non-empty user_idcard;
                            // for example, "" stores false.
                            if (persenUserInfoBean.getData().getUserInfo().getUser_idcard() != null && !persenUserInfoBean.getData().getUserInfo().getUser_idcard().isEmpty()) {
                                //设置为已实名认证
                                Preferences.setIsCertification(true);
                            } else {
                                //设置为未实名认证
                                Preferences.setIsCertification(false);
                            }
                            // Once cached, later getUserInfo calls show the code directly and skip
                            // this request.
                            DemoCache.setUserCode(userInfoBean.getUser_code());
                            updateUserCodeUI();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure is silent: the user code stays empty, so the next onResume tries
                        // again.
                        super.onError(response);

                    }
                });
    }

    private void getUserInfo() {
        // Returns null when the profile is not cached locally, which sends the flow to the async
        // branch.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo user, int code) {
                    // On failure userInfo stays null, the UI keeps its old content and the wallet
                    // row ignores taps.
                    if (success) {
                        userInfo = user;
                        updateUI();
                    }
                }
            });
        } else {
            updateUI();
        }
        // The user code path runs whether or not the NIM profile was found.
        if (TextUtils.isEmpty(DemoCache.getUserCode())) {
            postUserInfoFromWeb();
        } else {
            updateUserCodeUI();
        }
    }

    private void updateUserCodeUI() {

        // Also checks that the activity is not finishing, because the request callback may land
        // while the screen is closing.
        if (tv_user_id == null || !isAdded() || getActivity().isFinishing()) { // 防止user code 和 profile被回收
            return;
        }
        // id_num is a format string that receives the cached user code.
        tv_user_id.setText(String.format(getString(R.string.id_num), DemoCache.getUserCode()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_account_security:
                SettingAccountSecurity.start(getContext());
                break;
            case R.id.ll_setting:
                PersonalSettingActivity.start(getContext());
                break;
            case R.id.ll_personal:
                UserProfileSettingActivity.start(getContext());
                break;
            case R.id.ll_gallery:
                MineCircleActivity.start(getContext(), account);
                break;
            case R.id.ll_emoji:
                StickPacketListActivity.start(getContext());
                break;
            case R.id.ll_auth:
                // Reads the flag stored by the last successful web response, which may come from
                // an earlier session if no response has arrived yet.
                if (Preferences.getCertification()) {
                    CertificationAlreadyActivity.start(getContext());
                } else {
                    GoToCirtificationActivity.start(getContext());
                }
                break;
            case R.id.ll_money:
                // Wallet taps do nothing until a profile has loaded, because the wallet screens
                // are given the user's name.
                if (userInfo != null) {
                    if (Preferences.getCertification()) {
                        // With security verification on, the pattern screen comes before the
                        // wallet; a null name is passed as "".
                        if (UserPreferences.getSecurityverification()) {
                            EnterWalletPatternActivity.start(getContext(), userInfo.getName() != null ? userInfo.getName() : "");
                        } else {
                            PersonalWalletActivity.start(getContext(), userInfo.getName() != null ? userInfo.getName() : "");
                        }
                    } else {
                        // Uncertified users get a prompt instead of the wallet.
                        CommonToastDialog commonToastDialog = new CommonToastDialog(getContext(), "您还未实名认证，请先完成实名认证");
                        commonToastDialog.show();
                        commonToastDialog.setOkText("实名认证");
                        commonToastDialog.setOnOkclickListener(new CommonToastDialog.onOkclickListener() {
                            @Override
                            public void onClick(boolean whichCliceked) {
                                // Only the confirm choice (true) opens certification; any other
                                // choice just leaves the dialog.
                                if (whichCliceked) {
                                    GoToCirtificationActivity.start(getContext());
                                }
                            }
                        });
                    }


                }
                break;
        }
    }

    /**
     * Sends an empty JSON object as mapStr. On success it opens the returned text in a web view
     * titled with "关于" and the app name.
     */
    private void getAbout() {
        JSONObject jsonObject = new JSONObject();
        OkGo.<String>get(getAboutUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        UserAgreementBean userAgreementBean = GsonUtils.fromJson(response.body(), UserAgreementBean.class);
                        // When the server reports not OK, its info message is shown as a toast
                        // instead.
                        if (userAgreementBean.isOK()) {
                            MineWebViewActivity.start(getContext(), userAgreementBean.getData().getText(), "关于" + getString(R.string.app_name));
                        } else {
                            ToastHelper.showToast(getContext(), userAgreementBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures show the generic network-broken string.
                        ToastHelper.showToast(getContext(), getContext().getResources().getString(R.string.net_broken));
                    }
                });
    }

}
