/*
 * An ImageView for thumbnails in messages that can layer an image over a background drawable.
 */
package com.allavio.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 消息里的缩略图（如位置消息的地图图片）
 */
public class MsgThumbImageView extends ImageView {

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示图片资源，背景为 mask
     */
    public void loadAsResource(int resId, int mask) {
        // The mask is set as the background and the image is drawn over it.
        setBackgroundResource(mask);
        setImageResource(resId);
    }
}
