/* Stand-in for the NetEase IM SDK's AbortableFuture (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {

    boolean abort();
}
