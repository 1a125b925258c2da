/*
 * Shows one image full screen in a zoomable PhotoView. The image is given either as a URL or as a
 * drawable resource id, through one of two start overloads. onCreate reads both extras, finds the
 * views and then chooses the source. A single tap closes the screen; a long press is consumed and
 * does nothing.
 */
package com.allavio.userapphx.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.media.imagepicker.loader.GlideImageLoader;
import com.allavio.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.allavio.userapphx.R;

/**
 * 大图浏览界面
 */
public class BigPictureActivity extends BaseActivity{
    private static final String TAG = BigPictureActivity.class.getSimpleName();
    private static final int MODE_NORMAL = 0;
    private static final int MODE_GIF = 1;
    /**
     * Extra keys. The URL and the resource id travel under separate keys, so each start overload
     * fills only one of them.
     */
    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    private static final String INTENT_EXTRA_IMAGE_RES = "INTENT_EXTRA_IMAGE_RES";

    private PhotoView photoView;
    private View progressBar;
    protected Activity mActivity;

    protected CustomAlertDialog alertDialog;

    private String imageUrl;
    private int imageRes;

    private ImageView simpleImageView;
    private View loadingLayout;
    private AbortableFuture downloadFuture;


    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_IMAGE, url);
        intent.setClass(context, BigPictureActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context, int res) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_IMAGE_RES, res);
        intent.setClass(context, BigPictureActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_big_picture_activity);
        mActivity = this;
        handleIntent();
        findViews();
        // The URL wins whenever it is non-empty. Otherwise the resource id is displayed, which is
        // 0 when the resource overload was not used.
        if (TextUtils.isEmpty(imageUrl)) {
            GlideImageLoader.displayRes(photoView, imageRes);
        } else {
            GlideImageLoader.displayUrl(photoView, imageUrl);
        }
    }
    private void handleIntent() {
        imageUrl = getIntent().getStringExtra(INTENT_EXTRA_IMAGE);
        // Both extras are always read, and the resource id falls back to 0 when it is absent.
        imageRes = getIntent().getIntExtra(INTENT_EXTRA_IMAGE_RES, 0);
    }

    private void findViews() {
        // The dialog is created here but not shown anywhere in this class.
        alertDialog = new CustomAlertDialog(this);
        photoView = (PhotoView) findViewById(R.id.iv_photo);
        progressBar = findViewById(R.id.progress_bar);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageViewTouched();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so it does not fall through to
                // the click listener or to other handling.
                return true;
            }
        });
    }

    /**
     * Protected, so a subclass can change what a tap does; here it just closes the screen.
     */
    protected void onImageViewTouched() {
        finish();
    }
}
