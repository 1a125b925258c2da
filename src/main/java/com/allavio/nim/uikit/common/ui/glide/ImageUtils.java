/*
 * Loads rounded-corner images by passing the ImageView's own context to
 * ImageLoaderUtils.displayRadius.
 */
package com.allavio.nim.uikit.common.ui.glide;

import android.widget.ImageView;

import com.allavio.nim.uikit.common.ImageLoaderUtils;

/**
 * 图片加载
 */
public class ImageUtils {

    /**
     * 圆角图片（圆角 4dp）
     */
    public static void displayFillet(ImageView imageView, String url) {
        // Uses a fixed radius of 4 for the corners.
        ImageLoaderUtils.displayRadius(imageView.getContext(), imageView, url, 4);
    }

    /**
     * 圆角图片，radius 为圆角（dp）
     */
    public static void displayFillet(ImageView imageView, String url, int radius) {
        ImageLoaderUtils.displayRadius(imageView.getContext(), imageView, url, radius);
    }
}
