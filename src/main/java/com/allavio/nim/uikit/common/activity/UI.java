package com.allavio.nim.uikit.common.activity;

import android.view.View;

/**
 * UI 组件的界面基类
 */
public abstract class UI extends BaseActivity {

    /**
     * findViewById，返回类型由调用处决定
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
