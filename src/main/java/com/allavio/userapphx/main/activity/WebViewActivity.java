package com.allavio.userapphx.main.activity;

/**
 * 网页（举报、投诉）：与 MineWebViewActivity 是同一个页面，WebViewActivity.start 打开的就是它
 */
public class WebViewActivity extends MineWebViewActivity {
}
