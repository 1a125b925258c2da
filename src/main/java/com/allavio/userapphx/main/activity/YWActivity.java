package com.allavio.userapphx.main.activity;

import com.allavio.nim.uikit.common.activity.BaseActivity;

/**
 * 朋友圈页面的基类
 */
public class YWActivity extends BaseActivity {
}
