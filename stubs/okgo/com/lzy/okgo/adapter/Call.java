/* Stand-in for OkGo 3's adapter.Call (OkGo 3 is not served); one request ready to hand on to OkHttp. */
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;

public interface Call<T> {

    /** Enqueues on OkHttp and returns at once; the result reaches the callback on the main looper. */
    void execute(Callback<T> callback);

    /** Cancels the OkHttp call last started by execute, if any. */
    void cancel();
}
