/*
 * Adds only a start method; every screen behaviour is inherited, so any change to AboutActvivity
 * changes this screen as well.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 版本信息：沿用“关于”页面（简介与版本号），布局与绑定都来自 AboutActvivity
 */
public class VersionActvivity extends AboutActvivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VersionActvivity.class);
        context.startActivity(intent);
    }
}
