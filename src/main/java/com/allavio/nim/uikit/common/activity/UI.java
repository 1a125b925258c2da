/*
 * Base activity that adds a white status bar with dark icons, a generic findView and a destroyed
 * check.
 */
package com.allavio.nim.uikit.common.activity;

import android.view.View;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.common.util.sys.StatusBarUtil;

/**
 * UI 组件的页面基类：在 BaseActivity 上加查找控件和页面状态的小工具
 */
public abstract class UI extends BaseActivity {

    /**
     * 白色标题栏：白底状态栏、深色图标
     */
    protected void setWhiteBgActionBar() {
        setStatusBarBg(getResources().getColor(R.color.white));
        StatusBarUtil.StatusBarLightMode(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException at
        // the caller.
        return (T) findViewById(resId);
    }

    /**
     * 页面是否已销毁
     */
    public boolean isDestroyedCompatible() {
        // Activity.isDestroyed needs API 17 or higher.
        return isDestroyed();
    }
}
