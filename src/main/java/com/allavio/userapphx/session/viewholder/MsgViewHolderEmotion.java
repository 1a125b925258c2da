/*
 * Displays a sticker message by loading the image at the EmotionAttachment's sticker URL into a
 * single ImageView through GlideImageLoader. Both bubble backgrounds are transparent, so only the
 * sticker itself is drawn.
 */
package com.allavio.userapphx.session.viewholder;

import android.widget.ImageView;

import com.allavio.nim.uikit.business.extension.EmotionAttachment;
import com.allavio.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.allavio.nim.uikit.common.media.imagepicker.loader.GlideImageLoader;
import com.allavio.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.allavio.userapphx.R;

/**
 * (5)表情发送
 *
 */

public class MsgViewHolderEmotion extends MsgViewHolderBase {

    private EmotionAttachment emotionAttachment;
    private ImageView emojIv;

    public MsgViewHolderEmotion(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        emojIv = (ImageView) view.findViewById(R.id.emoj_item);
    }

    @Override
    public void bindContentView() {
        emotionAttachment = (EmotionAttachment) message.getAttachment();
        if (emotionAttachment == null) {
            return;
        }
        // Despite the imgName variable, the value handed to the loader is the attachment's sticker
        // URL. A null attachment returns first, so no load starts.
        String imgName = emotionAttachment.getStickerUrl();
        GlideImageLoader.loadImage(context, emojIv, imgName);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_emotion;
    }

    @Override
    protected int leftBackground() {
        // The same transparent colour resource is used for both directions, which removes the
        // bubble shape behind the sticker.
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }
}
