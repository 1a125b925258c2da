package com.allavio.userapphx.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Holds a title and an optional icon for one popup entry. mDrawable is null only when built from a
 * title alone or given a null drawable.
 */
public class ActionItem {

	public Drawable mDrawable;
    public CharSequence mTitle;

    /**
     * 使用资源 id 设置弹出window的标题和图标
     * @param context
     * @param titleId
     * @param drawableId
     */
    public ActionItem(Context context, int titleId, int drawableId) {
        // getText keeps any styling in the resource text, which is why the title is a
        // CharSequence.
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }
    /**
     * Replaces only the title; the icon set by the constructor stays.
     */
    public void setItemTv(CharSequence title){
    	mTitle = title;
    }
    /**
     * 
     * @param drawable  弹出的时候图标  
     * @param title
     */
    public ActionItem(Drawable drawable, CharSequence title) {
        mDrawable = drawable;
        mTitle = title;
    }
/**
 * 无图标的
 * @param title
 */
    public ActionItem(CharSequence title) {
        mDrawable = null;
        mTitle = title;
    }
    /**
     * @param context
     * @param title
     * @param drawableId
     */
    public ActionItem(Context context, CharSequence title, int drawableId) {
        mTitle = title;
        mDrawable = context.getResources().getDrawable(drawableId);
    }
}
