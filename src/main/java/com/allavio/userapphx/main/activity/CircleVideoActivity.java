/*
 * Plays a video from an address passed in the launching intent, showing a preview image and a
 * loading dialog until the player is ready. start() stores the video address under "data" and the
 * preview image address under "orig_image_list", and onCreate reads both back. When preparation
 * finishes, the preview is hidden and the dialog dismissed. On completion the video seeks to the
 * start and plays again, so it loops until the user leaves. Cancelling the dialog, the back button
 * and the system back key all close the activity, and onDestroy dismisses a dialog that is still
 * showing.
 */
package com.allavio.userapphx.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;
import com.allavio.userapphx.utils.LoadingDialogUtil;

public class CircleVideoActivity extends BaseActivity {
    private VideoView videoView;
    /**
     * Stays null until onCreate creates it after calling start(), so the prepared listener and
     * onDestroy both check for null before dismissing it.
     */
    private Dialog loadingDialog;

    /**
     * The message argument is later parsed as the video URI, and origImageList is handed to Glide
     * as the preview image source.
     */
    public static void start(Context context, String message, String origImageList) {
        Intent intent = new Intent();
        intent.setClass(context, CircleVideoActivity.class);
        intent.putExtra("data", message);
        intent.putExtra("orig_image_list", origImageList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_video);

        // uri
        Uri uri = Uri.parse(getIntent().getStringExtra("data"));
        // The preview image covers the video area until onPrepared hides it.
        ImageView iv_video_img = findViewById(R.id.iv_video_img);
        Glide.with(context).load(getIntent().getStringExtra("orig_image_list")).into(iv_video_img);
        videoView = findViewById(R.id.videoView);
        // 监听视频是否准备完毕
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparation is finished here, so the preview can give way to the video frames.
                iv_video_img.setVisibility(View.GONE);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        // 设置播放控制器
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // The completion listener restarts the video from the beginning, which makes playback
        // loop.
        videoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
        videoView.setVideoURI(uri);
        // VideoView holds this start request until preparation finishes, and the loading dialog
        // created below covers the wait.
        videoView.start();
        // Cancelling the dialog while the video is still loading finishes the activity, so the
        // user is not stuck behind it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.getInstance(context, "加载中");
            loadingDialog.show();
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
        }
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped before finishing so the player does not keep running while
                // the activity closes.
                videoView.pause();
                videoView.stopPlayback();
                finish();
            }
        });
    }

    /**
     * Declared as an inner class so it can reach the activity's videoView.
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // 循环播放
            videoView.seekTo(0);
            videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        // The super call begins closing the activity; playback is then stopped so the player does
        // not outlive it.
        super.onBackPressed();
        videoView.pause();
        videoView.stopPlayback();

        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
