/* Stand-in for OkGo 3's AbsCallback (OkGo 3 is not served); results come from OkHttp. */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    /** Only logs, never throws: callers always call super.onError(response). */
    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response == null ? null : response.getException());
    }

    @Override
    public void onFinish() {
    }
}
