/*
 * Crops images to a circle through Glide's CircleCrop. The constructor ignores its Context.
 */
package com.allavio.nim.uikit.common;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide 圆形图片
 */
public class GlideRoundTransformUtil extends CircleCrop {

    public GlideRoundTransformUtil(Context context) {
    }
}
