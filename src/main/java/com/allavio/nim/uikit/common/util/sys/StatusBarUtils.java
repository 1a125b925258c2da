/*
 * Makes the status bar transparent with content laid out beneath it, optionally with dark icons,
 * and exposes the status bar height from ScreenUtil.
 */
package com.allavio.nim.uikit.common.util.sys;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 透明状态栏（内容画到状态栏下面）和状态栏高度
 */
public class StatusBarUtils {

    /**
     * @param darkText 状态栏图标是否用深色
     */
    public static void translucent(Activity activity, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the draws-backgrounds flag added for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces the whole set of system UI flags, so flags set earlier are lost. Below API 23,
        // darkText has no effect.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusbarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
