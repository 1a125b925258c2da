/*
 * Makes the status bar transparent and lets the window's content draw underneath it.
 */
package com.allavio.userapphx.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * 状态栏透明，内容（如顶部图片）延伸到状态栏下面
 */
public class MainActivityStatusBarUtil {

    /**
     * @param needOffsetView 需要下移一个状态栏高度的视图，调用方都传 null
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        // 状态栏背景的窗口标志已由 BaseActivity.setStatusBarBg 设好
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE keeps the insets reported to views the same whether or not the system bars
        // are shown, so content does not jump.
        View decorView = activity.getWindow().getDecorView();
        // 保留已有的标志（例如亮色状态栏图标），再让布局延伸到状态栏下
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
