/*
 * Rounds the corners of each loaded bitmap by a fixed pixel radius, converted once from dp at
 * construction. equals, hashCode and the disk cache key all depend only on that radius. Two
 * instances with the same radius therefore share Glide's cached results, and different radii never
 * do.
 */
package com.allavio.nim.uikit.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.allavio.nim.uikit.common.util.sys.ScreenUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角图片，圆角半径以 dp 计
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.allavio.nim.uikit.common.util.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Uses the system display density; 8 dp at density 2 gives 16 px.
        radius = ScreenUtil.dip2px(dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the radius is applied to the bitmap as delivered.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Combining the class id with the radius keeps this key apart from other transformations
        // and other radii.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
