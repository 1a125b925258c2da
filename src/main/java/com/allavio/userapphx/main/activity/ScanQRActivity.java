/*
 * Scans QR codes from the camera or from a gallery image and sends each result either toward
 * joining a team or toward a user's profile. ZXingView reports decoded text to
 * onScanQRCodeSuccess. Text containing "group_id" is parsed as ScanTeamBaen and goes through
 * searchTeam, then a QR-join check on the team extension, then a member-list query. Any other text
 * is parsed as ScanFriendBean and checked against a web user endpoint. The camera preview follows
 * onStart and onStop, and an image chosen in the picker goes back into the same decoder.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.PersenUserInfoBean;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.allavio.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.allavio.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.allavio.nim.uikit.common.media.model.GLImage;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.ScanFriendBean;
import com.allavio.userapphx.bean.ScanTeamBaen;
import com.allavio.userapphx.contact.activity.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 扫二维码页面
 */

public class ScanQRActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {

    //二维码
    private ZXingView mZXingView;



    private Context mContext;

    /**
     * Request code passed to the image picker and matched again in onActivityResult.
     */
    private int SELECT_REQUESTCODE = 1003;
    private String getUserUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan_qr);
        // Built once by formatting the base_url string with the get_user_url resource as its
        // argument. Every friend lookup in postUserInfoFromWeb uses it.
        getUserUrl = String.format(getString(R.string.base_url), getString(R.string.get_user_url));

        mContext = this;

        findViewById(R.id.btn_back_scan_qr).setOnClickListener(this);
        findViewById(R.id.btn_gallery).setOnClickListener(this);

        mZXingView = (ZXingView) findViewById(R.id.zxingview);

        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startCamera();


        // 显示扫描框，并开始识别
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view. onStop has already stopped the camera by this point.
        mZXingView.onDestroy();
        super.onDestroy();
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_scan_qr:
                finish();
                break;
            case R.id.btn_gallery:
                choosePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker for a single image, with a camera shortcut. The result returns through
     * onActivityResult under SELECT_REQUESTCODE.
     */
    private void choosePhoto() {
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false);

        ImagePickerLauncher.selectImage(this, SELECT_REQUESTCODE, option, R.string.feedback_choose_image);
    }


    /**
     * 震动200毫秒
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Receives text both from live camera scanning and from decodeQRCode on a picked image. A
        // null result means nothing was decoded.
        Logger.d(result);
        vibrate();

        if (result == null) {
            ToastHelper.showToast(mContext, "无效二维码");
            return;
        }

        // The route is chosen by a plain substring test on the raw text, so any payload that
        // mentions group_id anywhere takes the team path.
        if (result.contains("group_id")) {

            // Only the group code from the parsed bean is used; it becomes the team id for
            // searchTeam.
            ScanTeamBaen bean = GsonUtils.fromJson(result, ScanTeamBaen.class);
            if (bean == null) {
                ToastHelper.showToast(mContext, "无效二维码");
                return;
            }

            loadTeamInfo(bean.getGroup_code());

        } else {

            // Parse errors are caught and logged, so malformed text ends in the invalid-code
            // toast.
            ScanFriendBean bean = null;
            try {
                bean = GsonUtils.fromJson(result, ScanFriendBean.class);
            } catch (Exception e) {
                Logger.e(e);
            }
            if (bean == null) {
                ToastHelper.showToast(mContext, "无效二维码");
                return;
            }

            postUserInfoFromWeb(bean.getUser_id());
        }

    }


    private void addTeam(final String teamId, Team team) {

        // The extension is JSON text. Joining is disabled only when it holds isQRCodeOn with a
        // non-empty value other than "1". An empty extension, a missing key or an empty value
        // leaves joining on. For example, {"isQRCodeOn":"0"} stops here with a toast.
        String extension = team.getExtension();

        Logger.d(extension);

        // 1 表示开启通过二维码加入 （默认） 0 禁用通过二维码加入
        int isQrCodeOn = 1;
        if (!TextUtils.isEmpty(extension) && extension.contains("isQRCodeOn")) {
            Map<String, Object> maps = JSON.parseObject(extension);
            String qr = (String) maps.get("isQRCodeOn");


            if (!TextUtils.isEmpty(qr)) {
                if(qr.equals("1")){
                    isQrCodeOn = 1;
                }else{
                    isQrCodeOn = 0;
                }
            }
        }

        if (isQrCodeOn == 0) {
            showToast("群主已禁用通过群二维码加群");
            return;
        }

        // Checks the whole member list for the logged-in account. An existing member goes straight
        // to the team chat, and anyone else goes to ScanTeamResultActivity to apply. The scanner
        // closes only on success; a failure just shows a toast and leaves it open.
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallback<List<TeamMember>>() {

                    @Override
                    public void onSuccess(List<TeamMember> members) {
                        boolean isMember = false;
                        for (TeamMember teamMember : members) {
                            if (teamMember.getAccount().equals(DemoCache.getAccount())) {

                                isMember = true;
                                break;
                            }
                        }

                        if (isMember) {
                            NimUIKit.startTeamSession(context, teamId);
                        } else {
                            ScanTeamResultActivity.start(context, teamId);
                        }

                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastHelper.showToast(context, "该群不存在");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastHelper.showToast(context, "该群不存在");
                    }
                }
        );
    }


    /**
     * 根据群号查询群
     */
    private void loadTeamInfo(final String teamId) {
        // 请求群基本信息
        NIMClient.getService(TeamService.class).searchTeam(teamId)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        //查询成功 添加群
                        addTeam(teamId, team);
                    }

                    // A failed searchTeam closes the scanner, unlike a failed member query in
                    // addTeam.
                    @Override
                    public void onFailed(int code) {
                        Logger.e(String.valueOf(code));
                        ToastHelper.showToast(context, "该群不存在");
                        finish();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.e(exception);
                        ToastHelper.showToast(context, "该群不存在");
                        finish();
                    }
                });
    }

    /**
     * 根据用户ID 查询 检查是否允许 通过扫码加好友
     */
    private void postUserInfoFromWeb(final String id) {

        //获取用户信息
        JSONObject jsonObject = new JSONObject();
        // Sent as a single query parameter, mapStr, holding this object as JSON text with the
        // target id and the cached user_srt.
        jsonObject.put("user_id", id);
        jsonObject.put("user_srt", DemoCache.getUserSrt());


        // Tagged with this activity, so OkGo can find or cancel the request by that tag.
        OkGo.<String>get(getUserUrl)
                .tag(this)
                .params("mapStr", jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The body is parsed only when CommonUtil.isBaseBeanOk accepts it;
                        // otherwise nothing is shown. A qrcode flag of "1" opens
                        // UserProfileActivity for the id and closes the scanner. Any other value
                        // shows a refusal toast and keeps this screen open.
                        if (CommonUtil.isBaseBeanOk(response.body())) {
                            PersenUserInfoBean userInfoBean = GsonUtils.fromJson(response.body(), PersenUserInfoBean.class);
                            String is_add_method_qrcode = userInfoBean.getData().getUserInfo().getIs_add_method_qrcode();
                            // 1 表示允许通过二维码加好友
                            if (is_add_method_qrcode.equals("1")) {
                                UserProfileActivity.start((Activity) context, id, 24, null);// 开启个人详情页面
                                finish();
                            } else {
                                ToastHelper.showToast(context, "该用户限制通过二维码加好友");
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
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        // While it is dark, the hint is added at most once. When light returns, the text is cut at
        // the hint's first occurrence. So a tip T becomes T plus the hint, then goes back to
        // exactly T, and repeated callbacks never stack copies.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastHelper.showToast(mContext, "打开相机出错");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recognition restarts for any result code, including a cancelled pick, before any chosen
        // image is decoded.
        super.onActivityResult(requestCode, resultCode, data);
        // 显示扫描框，并开始识别
        mZXingView.startSpotAndShowRect();



        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_REQUESTCODE) {

                onPicked(data);
            }
        }

    }

    /**
     * 从照片选中图片后 开始扫描图片
     */
    private void onPicked(Intent data) {
        if (data == null) {
            return;
        }

        // The picker returns the selection as a serializable list under extra_result_items. Only
        // the first entry is decoded, and its text arrives in onScanQRCodeSuccess just like a
        // camera scan.
        List<GLImage> imageList = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");

        if (imageList == null || imageList.isEmpty()) {
            return;
        }



        mZXingView.decodeQRCode(imageList.get(0).getPath());
    }
}
