/* Stand-in for the NetEase IM SDK's InvocationFuture (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
