/* Stand-in for the NetEase IM SDK's MixPushService implementation: keeps the on/off flag of the push channel. */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.MixPushService;

public class MixPushServiceImpl implements MixPushService {

    // 推送默认开启
    public volatile boolean enabled = true;

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return NimFuture.success(null);
    }
}
