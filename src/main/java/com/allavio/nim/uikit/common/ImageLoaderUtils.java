/*
 * Loads images into ImageView targets through Glide, with each variant starting from
 * getDefaultRequestOptions and then changing disk caching, size, corner transform or placeholders.
 * URL loaders pass the URL to addUrl after starting the request; the file and resource loaders do
 * not. Every display method throws IllegalArgumentException when the view is null, before Glide is
 * called.
 */
package com.allavio.nim.uikit.common;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.util.GlideRoundTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载类
 */
public class ImageLoaderUtils {
    private static boolean isWifi;

    /**
     * RESOURCE caches only the decoded, transformed result on disk, not the original download.
     */
    public final static DiskCacheStrategy DISK_CACHE_STRATEGY = DiskCacheStrategy.RESOURCE;


    static List<String> urls = new ArrayList<>();

    public static List<String> getUrls() {
        return urls;
    }

    public static void addUrl(String url) {
    }

    /**
     * A new options object each call, so the changes a caller chains on it never leak into other
     * requests.
     */
    static RequestOptions getDefaultRequestOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DISK_CACHE_STRATEGY)
                .centerCrop()
                .placeholder(R.drawable.shape_loading)
                .error(R.drawable.shape_loading);
    }

    public static void display(Context context, ImageView img, String url) {
        if (img == null) throw new IllegalArgumentException("argument error");
        Glide.with(context).load(url)
                .apply(getDefaultRequestOptions())
                .into(img);
        addUrl(url);
    }

    /**
     * 自定义大小，带加载动画
     */
    public static void display(Context context, ImageView img, String url, int width, int height) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // override fixes the decode size in pixels and crossFade fades the image in over the
        // placeholder.
        Glide.with(context)
                .load(url)
                .apply(getDefaultRequestOptions()
                        .override(width, height))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(img);
        addUrl(url);
    }

    /**
     * 强制加入缓存
     */
    public static void displayZ(Context context, ImageView img, String url) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // ALL replaces the default RESOURCE strategy, caching both the original data and the
        // transformed result.
        Glide.with(context)
                .load(url)
                .apply(getDefaultRequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(img);
        addUrl(url);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角半径
     */
    public static void displayRadius(Context context, ImageView img, String url, int radius) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // The later diskCacheStrategy call overrides the default, and the rounded-corner transform
        // is applied with the given radius.
        Glide.with(context).load(url)
                .apply(getDefaultRequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(context, radius))
                )
                .into(img);
        addUrl(url);
    }

    /**
     * 圆角图片，指定大小
     *
     * @param radius 圆角半径
     */
    public static void displayRadius(Context context, ImageView img, String url, int radius, int width, int height) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // Here override is set on the request builder rather than inside the options; it still
        // fixes the decode size.
        Glide.with(context).
                load(url).
                apply(getDefaultRequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(context, radius)))
                .override(width, height)
                .into(img);
        addUrl(url);
    }

    /**
     * 使用自定义的圆形
     */
    public static void displayRound(Context context, ImageView img, String url) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // The default avatar replaces the loading shape both while loading and on error.
        Glide.with(context).load(url)
                .apply(getDefaultRequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.nim_avatar_default)
                        .placeholder(R.drawable.nim_avatar_default)
                        .transform(new GlideRoundTransformUtil(context))
                )
                .into(img);
        addUrl(url);
    }

    /**
     * 文件路径显示图片
     */
    public static void displayFilePath(Context context, ImageView img, String path) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // The path is wrapped as a file Uri; a null path throws from the File constructor, and the
        // URL list is not touched.
        Uri uri = Uri.fromFile(new File(path));
        Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions())
                .into(img);
    }

    /**
     * 显示图片资源
     */
    public static void display(Context context, ImageView img, int res) {
        if (img == null) throw new IllegalArgumentException("argument error");
        // Resource loads build their own options, so no centerCrop is applied here.
        Glide.with(context).load(res)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DISK_CACHE_STRATEGY)
                        .placeholder(R.drawable.shape_loading)
                        .error(R.drawable.shape_loading))
                .into(img);
    }

    /**
     * 设置wifi状态
     */
    public static void setWifi(boolean net) {
        isWifi = net;
    }
}
