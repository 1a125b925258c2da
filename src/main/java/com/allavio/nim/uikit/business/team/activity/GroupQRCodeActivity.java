/*
 * Shows a team's QR card: the team's avatar, name and id, and a QR code that encodes a small JSON
 * object holding the team id, with the team icon drawn as its logo. onCreate binds the layout, and
 * initView looks the team up through the UIKit team provider, fills the header and starts the logo
 * load. Glide loads the icon asynchronously and falls back to the default avatar. Once a drawable
 * is ready, an AsyncTask encodes the QR bitmap off the main thread and onPostExecute places it in
 * codeIv.
 */
package com.allavio.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nimlib.sdk.team.model.Team;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

public class GroupQRCodeActivity extends BaseActivity {

    private HeadImageView userHeadHv;
    private TextView nickTv;
    private TextView accountTv;
    private ImageView codeIv;
    private String teamId;
    private String getGroupQRUrl;
    /**
     * Intent key shared by start and initView for the team id.
     */
    private static String TEAMID = "teamId";


    /**
     * 跳转群二维码
     *
     * @param mContext
     * @param teamID
     */
    public static void start(Context mContext, String teamID) {
        Intent intent = new Intent();
        intent.setClass(mContext, GroupQRCodeActivity.class);
        intent.putExtra(TEAMID, teamID);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_code_activity);
        getGroupQRUrl = String.format(getString(R.string.base_url), getString(R.string.get_group_QR_url));
        initView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        userHeadHv = findViewById(R.id.user_head);
        nickTv = findViewById(R.id.my_code_nick_tv);
        accountTv = findViewById(R.id.my_code_account_tv);
        codeIv = findViewById(R.id.my_code_iv);

        teamId = getIntent().getStringExtra(TEAMID);
        // The team is looked up through the UIKit team provider; its icon feeds both the avatar
        // view and the QR logo.
        Team teamById = NimUIKit.getTeamProvider().getTeamById(teamId);
        String icon = teamById.getIcon();
        userHeadHv.loadAvatar(icon);
        nickTv.setText(teamById.getName());
        accountTv.setText(teamId);
        // The QR code is drawn once the icon loads; a team without an icon, or whose icon fails to
        // load, gets the default avatar as its logo.
        createChineseQRCodeWithLogo(icon);

    }


    private void createChineseQRCodeWithLogo(String icon) {
        //异步获取二维码中的logo
        Glide.with(this)
                .load(icon)
                .error(Glide.with(this).load(R.drawable.nim_avatar_default))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Encoding the QR bitmap with its logo runs in the background, and the
                        // result is handed back to the main thread in onPostExecute.
                        new AsyncTask<Void, Void, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(Void... params) {
                                JSONObject mapStr = new JSONObject();
                                // The payload is {group_code: teamId, group_id: 0} serialised with
                                // fastjson, so a scanner receives this JSON text rather than a
                                // link.
                                mapStr.put("group_code",teamId);
                                mapStr.put("group_id",0);
                                // The size is 150dp converted to pixels for this screen, the code
                                // is drawn in black, and the loaded drawable is turned into a
                                // bitmap for the centre logo.
                                return QRCodeEncoder.syncEncodeQRCode(mapStr.toJSONString(), BGAQRCodeUtil.dp2px(GroupQRCodeActivity.this, 150), Color.parseColor("#000000"), CommonUtil.drawableToBitmap(resource));
                            }

                            @Override
                            protected void onPostExecute(Bitmap bitmap) {
                                codeIv.setImageBitmap(bitmap);
                                // A null result means encoding failed: the line above has already
                                // cleared the image view, and a toast reports the failure.
                                if (bitmap == null) {
                                    Toast.makeText(GroupQRCodeActivity.this, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }.execute();
                    }

                    // Nothing is released here, because the drawable is read only inside
                    // onResourceReady, where it is turned into the logo bitmap.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


}
