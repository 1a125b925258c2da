/*
 * Shows a saved video as a rounded thumbnail loaded from the separate cover URL, sized from the
 * stored dimensions. Clicking it opens the video player with a video message whose attachment
 * carries the saved URL.
 */
package com.allavio.userapphx.holder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.allavio.nim.uikit.business.session.activity.WatchVideoActivity;
import com.allavio.nim.uikit.common.ImageLoaderUtils;
import com.allavio.nim.uikit.common.util.media.ImageUtil;
import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.allavio.userapphx.R;
import com.allavio.userapphx.main.adapter.CollectionAdapter;

import java.io.File;

/***
 * 视频
 */
public class CollectionViewHolderVideo extends CollectionViewHolderBase {
    /**
     * The playable URL, from collection_content. The player receives it on click.
     */
    private String videoUrl;
    /**
     * The cover image URL, from collection_video_img, which loadImage displays.
     */
    private String imageUrl;

    public CollectionViewHolderVideo(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The two URLs must be set before loadImage reads imageUrl.
        imageUrl = data.getCollection_video_img();
        videoUrl = data.getCollection_content();
        loadImage();
    }

    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // 构造视频消息，交给播放页处理
        IMMessage imMessage = MessageBuilder.createVideoMessage("", SessionTypeEnum.P2P, new File(""), 0L, 0, 0, null);
        VideoAttachment videoAttachment = (VideoAttachment) imMessage.getAttachment();
        videoAttachment.setUrl(videoUrl);
        WatchVideoActivity.start(context, imMessage);
    }

    /**
     * Creates a player for a local file. Any exception is printed and turned into null, and
     * MediaPlayer.create itself also returns null on failure, so callers must check for null and
     * release a returned player.
     */
    private MediaPlayer getVideoMediaPlayer(File path) {
        try {
            Uri uri = Uri.fromFile(path);
            return MediaPlayer.create(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same size parsing and fallback as the image holder. collection_local_size
     * "width,height" is scaled into the edge bounds, and if either dimension is left at zero the
     * thumbnail is loaded unsized.
     */
    public void loadImage() {
        int imageWidth = 0;
        int imageHeight = 0;
        if (!TextUtils.isEmpty(data.getCollection_local_size())) {
            try {
                String[] arr = data.getCollection_local_size().split(",");
                imageWidth = Double.valueOf(arr[0]).intValue();
                imageHeight = Double.valueOf(arr[1]).intValue();
                float width = imageWidth;
                float height = imageHeight;
                ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(width, height, getImageMaxEdge(), getImageMinEdge());
                imageWidth = size.width;
                imageHeight = size.height;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final int finalImageWidth = imageWidth;
        final int finalImageHeight = imageHeight;
        ImageView thumbImage = (ImageView) holder.getView(R.id.iv_collection);
        if (finalImageWidth != 0 && finalImageHeight != 0) {
            ImageLoaderUtils.displayRadius(context, thumbImage, imageUrl, 10, finalImageWidth, finalImageHeight);
        } else {
            ImageLoaderUtils.displayRadius(context, thumbImage, imageUrl, 10);
        }
    }

    /**
     * ************************* 缩略图大小计算 ***********************************
     */
    /**
     * 缩略图最大边（以较长边为参考）
     */
    public static int getImageMaxEdge() {
        // Same fraction as the image holder, so both kinds of thumbnail share a maximum edge. For
        // example, 1080 px gives 556.
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    /**
     * 缩略图最小边（以较短边为参考）
     */
    public static int getImageMinEdge() {
        // For example, 1080 px gives 256.
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_item_collection_video;
    }
}
