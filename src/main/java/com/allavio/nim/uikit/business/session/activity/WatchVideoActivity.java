/*
 * Plays a video message by streaming its attachment URL into a VideoView, starting playback as
 * soon as the screen is created.
 */
package com.allavio.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.allavio.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 播放视频消息（按附件的地址在线播放）
 */
public class WatchVideoActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_DATA = "EXTRA_DATA";

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra(INTENT_EXTRA_DATA, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_watch_video_activity);
        // The message must carry a VideoAttachment, because the cast below assumes it. start is
        // the only shown place that sets this extra.
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        VideoView videoView = findViewById(R.id.video_view);
        // The URL goes straight to VideoView, so playback reads it over the network; nothing is
        // downloaded beforehand.
        videoView.setVideoURI(Uri.parse(((VideoAttachment) message.getAttachment()).getUrl()));
        videoView.start();
    }
}
