/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, gender, region, a
 * user code and a WeChat binding. Fields come from two sources. The IM SDK's user info is loaded
 * by getUserInfo and drawn by updateUI, and an app server is queried by postUserInfoFromWeb for
 * the user code; both run on every resume. Tapping a row opens an editor screen, the image picker,
 * the region picker or the Wx auth flow, and picker results return through onActivityResult. An
 * avatar is uploaded to NOS storage, saved as the IM avatar and then sent to the app server, with
 * one timeout runnable and one future shared by updateAvatar, cancelUpload and onUpdateDone.
 * App-server calls are GET requests carrying a single JSON "mapStr" parameter with the account and
 * user_srt from DemoCache.
 */
package com.allavio.userapphx.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.nim.uikit.common.ui.dialog.DialogMaker;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.nim.uikit.common.util.log.LogUtil;
import com.allavio.nim.uikit.common.util.sys.ClipboardUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.base.BaseBean;
import com.allavio.userapphx.bean.RegisterBean;
import com.allavio.userapphx.contact.helper.UserUpdateHelper;
import com.allavio.userapphx.main.activity.MyQrCodeActivity;
import com.allavio.userapphx.wxapi.BaseWxActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the single click listener for every profile row; the context field used throughout is
 * inherited from BaseWxActivity.
 */
public class UserProfileSettingActivity extends BaseWxActivity implements View.OnClickListener {

    private final String TAG = UserProfileSettingActivity.class.getSimpleName();
    private View addressLayout;

    private RelativeLayout myCodeLayout;
    private RelativeLayout nickLayout;
    private RelativeLayout ownIdNumberLayout;
    private RelativeLayout signatureLayout;
    private RelativeLayout sexLayout;
    private TextView nickText;
    private TextView teamNumberText;
    private TextView signatureText;
    private TextView addressText;
    private TextView sexTextValue;

    private HeadImageView userHead;
    private NimUserInfo userInfo;
    /**
     * onActivityResult matches this request code to route image-picker results to onPicked.
     */
    private static final int PICK_AVATAR_REQUEST = 14;
    /**
     * Milliseconds, so 30000 gives an avatar upload 30 seconds before outimeTask aborts it.
     */
    private static final int AVATAR_TIME_OUT = 30000;
    private String account;

    private String updateInfoUrl;

    /**
     * Non-null only while an avatar upload is in flight. onUpdateDone clears it, and cancelUpload
     * treats null as "nothing to cancel".
     */
    AbortableFuture<String> uploadAvatarFuture;
    /**
     * Built with no Looper argument while the activity is created, so it binds to the main thread
     * and outimeTask runs there.
     */
    private final Handler avatarTimeoutHandler = new Handler();
    private File file;
    /**
     * Server-side profile. It stays null until a postUserInfoFromWeb request succeeds, and it
     * supplies the user code and the is_updatecode flag.
     */
    private PersenUserInfoBean.DataBean.UserInfoBean mUserInfoService;
    private String getUserUrl;
    private String getUserQRUrl;

    private String publicLogin_updateWeiXinBangdinUrl;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileSettingActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_set_activity);
        // base_url is a format string, and the endpoint path resource fills its placeholder; the
        // same pattern builds every URL used here.
        updateInfoUrl = String.format(getString(R.string.base_url),
                getString(R.string.update_user_info_url));
        // account must be set before getUserInfo and updateUI run, since both key their lookups on
        // it.
        account = DemoCache.getAccount();
        findViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume, so values saved in the editor screens show when the user comes
        // back here.
        getUserInfo();
        postUserInfoFromWeb(true);
    }

    private void findViews() {

        getUserUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_url));
        getUserQRUrl = String.format(getString(R.string.base_url),
                getString(R.string.get_user_QR_url));
        publicLogin_updateWeiXinBangdinUrl = String.format(getString(R.string.base_url),
                getString(R.string.publicLogin_updateWeiXinBangdin));

        userHead = (HeadImageView) findViewById(R.id.user_head);
        nickLayout = (RelativeLayout) findViewById(R.id.nick_layout);
        ownIdNumberLayout = (RelativeLayout) findViewById(R.id.own_id_number_layout);
        signatureLayout = (RelativeLayout) findViewById(R.id.signature_layout);
        myCodeLayout = (RelativeLayout) findViewById(R.id.my_code_layout);
        sexLayout = (RelativeLayout) findViewById(R.id.sex_layout);
        addressLayout = findViewById(R.id.address_layout);

        // Every row layout reuses the same child ids, attribute for the label and value for the
        // shown text, so each lookup is scoped to its row view.
        TextView nickLabel = nickLayout.findViewById(R.id.attribute);
        nickLabel.setText(R.string.nickname);
        TextView signatureLabel = signatureLayout.findViewById(R.id.attribute);
        signatureLabel.setText(R.string.signature);
        TextView team_numberLabel = ownIdNumberLayout.findViewById(R.id.attribute);
        team_numberLabel.setText(R.string.id_number);

        TextView myCodeLabel = myCodeLayout.findViewById(R.id.attribute);
        myCodeLabel.setText(R.string.mycode);
        TextView addressLabel = addressLayout.findViewById(R.id.attribute);
        addressLabel.setText(R.string.address);
        nickText = nickLayout.findViewById(R.id.value);
        teamNumberText = ownIdNumberLayout.findViewById(R.id.value);
        // The ID row hides its arrow; a tap on it first asks the server whether the code may still
        // be changed.
        View img_More = ownIdNumberLayout.findViewById(R.id.img_more);
        img_More.setVisibility(View.GONE);
        signatureText = signatureLayout.findViewById(R.id.value);
        addressText = addressLayout.findViewById(R.id.value);

        {
            TextView textLabel = sexLayout.findViewById(R.id.attribute);
            sexTextValue = sexLayout.findViewById(R.id.value);

            textLabel.setText("性别");
        }
        TextView wechatLabel = findViewById(R.id.wechat_layout).findViewById(R.id.attribute);
        wechatLabel.setText("绑定微信");

        findViewById(R.id.head_layout).setOnClickListener(this);
        nickLayout.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        myCodeLayout.setOnClickListener(this);
        ownIdNumberLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        findViewById(R.id.wechat_layout).setOnClickListener(this);

        // A long press copies the displayed user code to the clipboard and returns true to consume
        // the press.
        teamNumberText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardUtil.clipboardCopyText(context, teamNumberText.getText().toString());
                ToastHelper.showToast(context, "复制信会号成功");

                return true;
            }
        });
    }

    /**
     * The cached provider is tried first, and an async fetch runs only on a miss. updateUI then
     * runs only when that fetch succeeds, so on failure the rows keep their previous values.
     */
    private void getUserInfo() {
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    if (success) {
                        userInfo = result;
                        updateUI();
                    }
                }
            });
        } else {
            updateUI();
        }
    }

    /**
     * Expects userInfo to be set, which getUserInfo does before each call. A null name or
     * signature leaves the old text, and the address shows "未知" unless the extension map holds a
     * non-empty "region" string. Gender maps MALE to "男", FEMALE to "女" and any other non-null
     * value to "其他"; a null gender leaves the row unchanged.
     */
    private void updateUI() {
        userHead.loadBuddyAvatar(account);
        if (userInfo.getName() != null) {
            nickText.setText(userInfo.getName());
        }

        if (userInfo.getSignature() != null) {
            signatureText.setText(userInfo.getSignature());
        }

        addressText.setText("未知");
        Map<String, Object> map = userInfo.getExtensionMap();
        if (map != null && !map.isEmpty()) {
            String region = (String) map.get("region");
            if (!TextUtils.isEmpty(region)) {
                addressText.setText(region);
            }
        }

        if (userInfo.getGenderEnum() != null) {
            if (userInfo.getGenderEnum() == GenderEnum.MALE) {
                sexTextValue.setText("男");
            } else if (userInfo.getGenderEnum() == GenderEnum.FEMALE) {
                sexTextValue.setText("女");
            } else {
                sexTextValue.setText("其他");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_layout:
                RegionActivity.start(context);
                break;
            case R.id.head_layout:
                ImagePickerLauncher.pickImage(this, PICK_AVATAR_REQUEST, R.string.set_head_image);
                break;
            case R.id.my_code_layout:
                MyQrCodeActivity.start(context);
                break;
            case R.id.nick_layout:
                PersonNameEditActivity.start(context, nickText.getText().toString());
                break;
            case R.id.own_id_number_layout:
                // false makes the server reply decide between opening the ID editor and showing a
                // toast, instead of refreshing the shown code.
                postUserInfoFromWeb(false);
                break;
            case R.id.sex_layout:
                // The gender editor opens only when the profile and its gender are known. It gets
                // 2 and the gender's numeric value as text.
                if (userInfo != null) {
                    if (userInfo.getGenderEnum() != null) {
                        UserProfileEditItemActivity.startActivity(this, 2, userInfo.getGenderEnum().getValue() + "");
                    }
                }
                break;
            case R.id.signature_layout:
                SignatureEditActivity.start(context, signatureText.getText().toString());
                break;
            case R.id.wechat_layout:
                startWxAuth();
                break;
        }
    }

    /**
     * Stores the picked region under "region" in the own user's extension map, keeping the map's
     * other keys, and saves the whole map as the EXTEND field. The progress dialog opened here is
     * closed on every path: at once when own info is missing, otherwise in the callback. On
     * success getUserInfo redraws the address row.
     */
    private void updateAddress(Serializable path) {
        RequestCallbackWrapper requestCallback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                // 200 shows the success toast. Any other code shows the failure toast.
                if (code == ResponseCode.RES_SUCCESS) {
                    ToastHelper.showToast(UserProfileSettingActivity.this, R.string.user_info_update_success);
                    getUserInfo();
                } else {
                    ToastHelper.showToast(context, R.string.user_info_update_failed);
                }
            }
        };

        DialogMaker.showProgressDialog(this, null, true);
        NimUserInfo ownInfo = NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount());
        if (ownInfo == null) {
            DialogMaker.dismissProgressDialog();
            ToastHelper.showToast(context, R.string.user_info_update_failed);
            return;
        }
        Map<String,Object> region = ownInfo.getExtensionMap();
        if(region==null){
            // A user with no extensions gets a new map, so the put below has somewhere to go.
            region = new HashMap<>();
        }
        region.put("region",path);
        UserUpdateHelper.update(UserInfoFieldEnum.EXTEND, region, requestCallback);
    }

    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }

        // The picker returns its GLImage list under "extra_result_items", and only the first
        // picked image is used.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images != null && !images.isEmpty()) {
            updateAvatar(images.get(0).getPath());
        }
    }

    /**
     * An empty path returns before any dialog opens. The dialog can be cancelled, also by touching
     * outside it, and cancelling aborts through cancelUpload. The chain runs NOS upload, then the
     * AVATAR field update if a non-empty URL came back, then setNameAndAvatar. Each end branch
     * calls onUpdateDone.
     */
    private void updateAvatar(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        file = new File(path);
        if (file == null) {
            return;
        }

        DialogMaker.showProgressDialog(this, null, null, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelUpload(R.string.user_info_update_cancel);
            }
        }).setCanceledOnTouchOutside(true);

        LogUtil.i(TAG, "start upload avatar, local file path=" + file.getAbsolutePath());

        // A timeout left from an earlier upload is removed first, so only this upload's timeout
        // is pending. onUpdateDone removes it again when the upload finishes.
        avatarTimeoutHandler.removeCallbacks(outimeTask);
        avatarTimeoutHandler.postDelayed(outimeTask, AVATAR_TIME_OUT);
        // The file is always sent with MIME type image/jpeg, whatever format was picked.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, final String url, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && !TextUtils.isEmpty(url)) {
                    LogUtil.i(TAG, "upload avatar success, url =" + url);
                    UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                // The app server gets the URL only after the IM avatar is saved.
                                setNameAndAvatar("", url);
                                ToastHelper.showToast(UserProfileSettingActivity.this, R.string.head_update_success);
                                onUpdateDone();
                            } else {
                                ToastHelper.showToast(UserProfileSettingActivity.this, R.string.head_update_failed);
                                onUpdateDone();
                            }

                        }
                    });
                } else {
                    ToastHelper.showToast(UserProfileSettingActivity.this, R.string.user_info_update_failed);
                    onUpdateDone();
                }
            }
        });

    }

    /**
     * Always sends the account and user_srt, and adds user_nickname and user_img only when
     * non-empty. The avatar path passes "" as nickname, so only the image changes. A reply whose
     * BaseBean code passes CommonUtil.isOk triggers getUserInfo; any other reply or a network
     * error shows nothing.
     */
    private void setNameAndAvatar(String nickname, String imageUrl) {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", DemoCache.getAccount());
        params.put("user_srt", DemoCache.getUserSrt());

        if (!TextUtils.isEmpty(nickname)) {
            params.put("user_nickname", nickname);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            params.put("user_img", imageUrl);
        }

        // The fastjson object becomes one string, sent as the "mapStr" query parameter.
        final String mapStr = new JSONObject(params).toString();

        OkGo.<String>get(updateInfoUrl)
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .params("mapStr", mapStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (CommonUtil.isOk(GsonUtils.fromJson(response.body(), BaseBean.class).getCode())) {
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Posted when an upload starts and removed by onUpdateDone; if it fires first, the upload is
     * aborted and reported as failed.
     */
    private Runnable outimeTask = new Runnable() {
        @Override
        public void run() {
            cancelUpload(R.string.user_info_update_failed);
        }
    };

    /**
     * Does nothing once uploadAvatarFuture is null, so a timeout or cancel that arrives after the
     * upload ended shows no second toast.
     */
    private void cancelUpload(int resId) {
        if (uploadAvatarFuture != null) {
            uploadAvatarFuture.abort();
            ToastHelper.showToast(UserProfileSettingActivity.this, resId);
            onUpdateDone();
        }
    }

    /**
     * Shared end of every avatar path: clears the future, drops the pending timeout, closes the
     * dialog and reloads the profile.
     */
    private void onUpdateDone() {
        uploadAvatarFuture = null;
        avatarTimeoutHandler.removeCallbacks(outimeTask);
        DialogMaker.dismissProgressDialog();
        getUserInfo();
    }

    /**
     * Fetches the server profile into mUserInfoService. With true, as from onResume, it shows
     * user_code in the ID row. With false, from the ID row tap, it opens PersonIDEditActivity only
     * when is_updatecode is "1"; otherwise a toast says the code was already changed and can't be
     * changed again. Network errors show net_broken.
     */
    private void postUserInfoFromWeb(final Boolean isGetUserCode) {
        String user_id = DemoCache.getAccount();
        String user_srt = DemoCache.getUserSrt();
        // 参数
        JSONObject mapJson = new JSONObject();
        mapJson.put("user_id", user_id);
        mapJson.put("user_srt", user_srt);

        final String mapStr = mapJson.toString();
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", mapStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean persenInfoBean =
                                    (PersenUserInfoBean) GsonUtils.fromJson(response.body(),
                                            PersenUserInfoBean.class);

                            mUserInfoService = persenInfoBean.getData().getUserInfo();
                            if (isGetUserCode) {
                                teamNumberText.setText(mUserInfoService.getUser_code());
                            } else {
                                // The flag is compared as a string, so any value other than "1"
                                // blocks editing.
                                if (mUserInfoService.getIs_updatecode().equals("1")) {
                                    PersonIDEditActivity.start(context, mUserInfoService.getUser_code());
                                } else {
                                    ToastHelper.showToast(context, "您已经修改过信会号，不能再修改");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_AVATAR_REQUEST) {
            onPicked(data);
        }
        // result of the region picker
        if (resultCode == Activity.RESULT_OK && requestCode == RegionActivity.REQUEST_CODE) {
            // The region picker returns its text under the "data" extra, and that string becomes
            // the stored region.
            String address = data.getStringExtra("data");
            updateAddress(address);
            Logger.d(address);
        }
    }

    /**
     * Receives the Wx auth results and forwards them unchanged to the server binding request.
     */
    @Override
    protected void onWxLoginSuccess(String openID, String unionID, String wxname,
                                    String wxcode) {
        commitBindWX(wxname, wxcode, openID, unionID);

    }

    /**
     * Sends type 1 with the account, user_srt, Wx name, wxcode as user_img, open id and union id.
     * On an ok reply it copies the returned ids into the cached profile and calls setNameAndAvatar
     * with wxname and wxcode, which saves them and refreshes the view. On any other reply it shows
     * the server's own message.
     */
    private void commitBindWX(final String wxname, final String wxcode, final String openID,
                              final String unionID) {

        JSONObject mapJson = new JSONObject();
        mapJson.put("type", 1);
        mapJson.put("user_id", DemoCache.getAccount());
        mapJson.put("user_srt", DemoCache.getUserSrt());
        mapJson.put("user_wx_name", wxname);
        mapJson.put("user_img", wxcode);
        mapJson.put("user_openid", openID);
        mapJson.put("user_unionId", unionID);

        final String mapStr = mapJson.toString();

        OkGo.<String>get(publicLogin_updateWeiXinBangdinUrl)
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .params("mapStr", mapStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            RegisterBean bean = (RegisterBean) GsonUtils.fromJson(response.body(),
                                    RegisterBean.class);
                            // mUserInfoService is set only when a postUserInfoFromWeb request
                            // succeeds, so the cached ids are copied only when it is present.
                            if (mUserInfoService != null) {
                                mUserInfoService.setUser_openid(bean.getData().getUserInfo().getUser_openid());
                                mUserInfoService.setUser_unionId(bean.getData().getUserInfo().getUser_unionId());
                            }
                            setNameAndAvatar(wxname, wxcode);
                        } else {
                            // getBaseBeanInfo pulls the server's message text out of the reply
                            // body for the toast.
                            ToastHelper.showToast(context, CommonUtil.getBaseBeanInfo(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastHelper.showToast(context, context.getResources().getString(R.string.net_broken));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A pending timeout is removed here so outimeTask can't run after the activity is gone.
        avatarTimeoutHandler.removeCallbacks(outimeTask);
        super.onDestroy();
    }
}
