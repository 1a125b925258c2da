/*
 * Shows a titled WebView for the string passed to start: a valid URL is loaded, and any other
 * string is rendered as HTML text.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

/**
 * 网页（协议、说明等）
 */
public class MineWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    /**
     * @param url   网页地址；不是地址时当作 HTML 文本显示（服务器返回的协议文本）
     * @param title 标题
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, MineWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_webview_activity);
        setTitleBar(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // URLUtil.isValidUrl checks for a known scheme prefix and returns false for null or empty
        // input, so plain HTML text takes the else branch.
        if (URLUtil.isValidUrl(url)) {
            webView.loadUrl(url);
        } else {
            // With a null base URL, relative links in the HTML have no site to resolve against;
            // the text is read as UTF-8.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
}
