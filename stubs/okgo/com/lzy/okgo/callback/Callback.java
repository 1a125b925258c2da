/* Stand-in for OkGo 3's Callback (OkGo 3 is not served); results come from OkHttp. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

/** All methods are called on the main looper; onFinish after onSuccess or onError. */
public interface Callback<T> extends Converter<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
