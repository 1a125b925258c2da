/*
 * Generic over the item type, so a grid can hold URLs or other models; index in onItemImageClick
 * points into the list passed with it.
 */
package com.allavio.userapphx.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * 九宫格图片（NineGroupImageView）的适配器：怎么显示一张图，点了一张图做什么
 */
public abstract class NineGridImageViewAdapter<T> {

    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    public abstract void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
