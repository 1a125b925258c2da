package com.allavio.userapphx.wxapi;

/**
 * 微信支付的结果由微信送到本界面，处理同 WXEntryActivity
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
