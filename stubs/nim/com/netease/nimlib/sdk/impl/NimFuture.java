/* Stand-in for the NetEase IM SDK's future objects: results reach the callback later on the main looper. */
package com.netease.nimlib.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class NimFuture<T> implements AbortableFuture<T> {

    private final int code;
    private final T result;
    private final Throwable exception;

    private RequestCallback<T> callback;
    private boolean ready;
    private boolean aborted;
    private boolean delivered;

    private NimFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
        // 结果在调用返回之后才“到达”
        post(() -> {
            synchronized (this) {
                ready = true;
            }
            deliver();
        });
    }

    public static <T> NimFuture<T> success(T result) {
        return new NimFuture<>(ResponseCode.RES_SUCCESS, result, null);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(code, null, null);
    }

    public static <T> NimFuture<T> exception(Throwable e) {
        return new NimFuture<>(0, null, e);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
            if (!ready) {
                return;
            }
        }
        post(this::deliver);
    }

    @Override
    public boolean abort() {
        // Here abort only stops the callback, and the call's effect has already happened, whereas
        // the real SDK cancels the pending request.
        synchronized (this) {
            aborted = true;
        }
        return true;
    }

    private void deliver() {
        RequestCallback<T> cb;
        synchronized (this) {
            if (!ready || aborted || delivered || callback == null) {
                return;
            }
            delivered = true;
            cb = callback;
        }
        if (exception != null) {
            cb.onException(exception);
        } else if (code == ResponseCode.RES_SUCCESS) {
            cb.onSuccess(result);
        } else {
            cb.onFailed(code);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
