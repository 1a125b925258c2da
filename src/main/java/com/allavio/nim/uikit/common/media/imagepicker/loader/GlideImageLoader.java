/*
 * Static helpers that load a path, URL or drawable resource into an ImageView through Glide. Every
 * request is made with the application context rather than a page context.
 */
package com.allavio.nim.uikit.common.media.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片
 */
public class GlideImageLoader {

    /**
     * path 可以是网址或本地文件路径
     */
    public static void loadImage(Context context, ImageView imageView, String path) {
        // Using the application context ties the request to the application's lifecycle, so it is
        // not stopped when an activity stops.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }

    public static void displayUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }

    public static void displayRes(ImageView imageView, int resId) {
        Glide.with(imageView.getContext().getApplicationContext()).load(resId).into(imageView);
    }
}
