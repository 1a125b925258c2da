/*
 * Shows a full-screen avatar and closes when it is tapped. The start extras carry either an image
 * URL or an account id. handleIntent loads a URL directly. Otherwise it looks up the account's
 * avatar through the NIM user info provider and passes it to changeUrlBeforeLoad. That method asks
 * NosService to resolve a short URL to the original before loading with Glide.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.utils.MainActivityStatusBarUtil;

/**
 * 头像大图查看，点击图片关闭页面
 */
public class HeaderPictureActivity extends BaseActivity {

    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    private static final String INTENT_IS_URL = "INTENT_IS_URL";
    private static final String TAG = HeaderPictureActivity.class.getSimpleName();
    protected Activity mActivity;
    private String imageUrl;
    private ImageView headImage;
    private ImageView simpleImageView;

    public static void start(Context context, String imageResource, boolean isUrl) {
        Intent intent = new Intent(context, HeaderPictureActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGE, imageResource);
        intent.putExtra(INTENT_IS_URL, isUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityStatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        setContentView(R.layout.header_picture_activity);
        mActivity = this;

        handleIntent();
    }

    private void handleIntent() {
        imageUrl = getIntent().getStringExtra(INTENT_EXTRA_IMAGE);
        headImage = (ImageView) findViewById(R.id.head_image);

        // When the extra is not a URL it is used as an account id. An unknown account leaves url
        // null.
        if (getIntent().getBooleanExtra(INTENT_IS_URL, false)) {
            loadImage(imageUrl);
        } else {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(imageUrl);
            String url = null;
            if (userInfo != null) {
                url = userInfo.getAvatar();
            }
            changeUrlBeforeLoad(null, url);
        }
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageViewTouched();
            }
        });
    }

    private void changeUrlBeforeLoad(final String avatarSmall, final String url) {
        // 短地址转原图地址->图片加载
        if (TextUtils.isEmpty(url)) {
            loadImage(url);
        } else {
            // 短地址获取原图地址
            NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(url)
                    .setCallback(new RequestCallbackWrapper<String>() {
                        @Override
                        public void onResult(int i, String result, Throwable throwable) {
                            // Falls back to the short URL whenever the service returns an empty
                            // result, whatever the result code.
                            String newUrl = TextUtils.isEmpty(result) ? url : result;
                            loadImage(newUrl);
                        }
                    });
        }
    }

    private void loadImage(String imageUrl) {
        // Placeholder and error both use the default avatar, so a failed or missing image still
        // shows something.
        Glide.with(context).asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .into(headImage);
    }

    /**
     * Protected, so a subclass can change what a tap does instead of closing.
     */
    protected void onImageViewTouched() {
        finish();
    }

}
