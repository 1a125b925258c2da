/* Stand-in for the NetEase IM SDK's MixPushService (the vendors' push channels cannot be had here). */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {

    InvocationFuture<Void> enable(boolean enable);
}
