/* Stand-in for OkGo 3's Callback (OkGo 3 is not served); results come from OkHttp. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

/** Both methods are called on the main looper. */
public interface Callback<T> extends Converter<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
